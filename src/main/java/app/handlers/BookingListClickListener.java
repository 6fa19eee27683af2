/*
 * Click handler that asks the customer booking screen for another page of bookings, using the page
 * number the activity keeps.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;

public class BookingListClickListener implements View.OnClickListener {

    public final MyBookingCustomerActivity activity;

    public BookingListClickListener(MyBookingCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Loads the booking page held in the activity's nextPage.
        MyBookingCustomerActivity.loadBookingPage(activity, activity.nextPage);
    }
}
