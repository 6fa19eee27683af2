/*
 * Click handler that empties the activity's booking list and reloads it from page 1, so the list
 * is rebuilt instead of being appended to.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;

public class BookingFilterResetListener implements View.OnClickListener {

    public final MyBookingCustomerActivity activity;

    public BookingFilterResetListener(MyBookingCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bookings.clear();
        MyBookingCustomerActivity.loadBookingPage(activity, 1);
    }
}
