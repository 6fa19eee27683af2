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
        // Reloads the booking page for the activity's current bookingType.
        MyBookingCustomerActivity.loadBookingPage(activity, activity.bookingType);
    }
}
