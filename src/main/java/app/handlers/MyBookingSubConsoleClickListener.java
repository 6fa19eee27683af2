/*
 * Requests the next page of sub-console bookings by passing the activity's current nextPage to
 * loadSubConsolePage. This listener never changes nextPage itself.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class MyBookingSubConsoleClickListener implements View.OnClickListener {
    private final MyBookingSubConsoleActivity activity;

    public MyBookingSubConsoleClickListener(MyBookingSubConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadSubConsolePage(activity.nextPage);
    }
}
