/*
 * Orders Package objects by ascending id using Double.compare, so ids compare numerically. Both
 * arguments must be Package instances, and the Activity constructor argument is ignored.
 */
package app.handlers;

import android.app.Activity;

import java.util.Comparator;

public class PackageIdComparator implements Comparator {
    public PackageIdComparator(Activity activity){}
    @Override
    public int compare(Object obj1, Object obj2)
    {
        com.lanviria.kirimaja.Model.Package first = (com.lanviria.kirimaja.Model.Package) obj1;
        com.lanviria.kirimaja.Model.Package second = (com.lanviria.kirimaja.Model.Package) obj2;
        return Double.compare(first.getId(), second.getId());
    }
}
