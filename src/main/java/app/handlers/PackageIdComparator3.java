/*
 * Orders Package objects by ascending id, for use in sorting. The constructor ignores its activity
 * argument.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;

import java.util.Comparator;

public class PackageIdComparator3 implements Comparator{
    public PackageIdComparator3(MyBookingCustomerDetailActivity myBookingCustomerDetailActivity) {
    }

    @Override
    public int compare(Object o1, Object o2) {

        com.lanviria.kirimaja.Model.Package speed1 = (com.lanviria.kirimaja.Model.Package)o1;
        com.lanviria.kirimaja.Model.Package speed2 = (com.lanviria.kirimaja.Model.Package)o2;

        // Items that are not Package throw ClassCastException at the casts above. For ids 3 and 7,
        // Double.compare returns a negative value, and equal ids return 0.
        return Double.compare(speed1.getId(), speed2.getId());
    }

}
