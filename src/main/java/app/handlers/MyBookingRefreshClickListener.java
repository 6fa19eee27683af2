/*
 * Click handler that asks the booking list screen to load the page held in its nextPage field; the
 * activity tracks that page number, not this class.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class MyBookingRefreshClickListener implements View.OnClickListener {
    public final MyBookingSubConsoleActivity activity;

    public MyBookingRefreshClickListener(MyBookingSubConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadBookingPage(activity.nextPage);
    }
}
