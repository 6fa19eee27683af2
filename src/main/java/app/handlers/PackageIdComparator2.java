/*
 * Raw Comparator that orders Package objects by ascending id using Double.compare; any other
 * element type fails with a ClassCastException.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Model.Package;

import java.util.Comparator;

public class PackageIdComparator2 implements Comparator {

    public PackageIdComparator2(MyCartPaymentDetailActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        Package first = (Package) o1;
        Package second = (Package) o2;
        return Double.compare(first.getId(), second.getId());
    }
}
