/*
 * Click handler that reloads the sub-console booking list from its first page, dropping the
 * entries the activity currently holds.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class ClearListClickListener implements View.OnClickListener {

    public final MyBookingSubConsoleActivity activity;

    public ClearListClickListener(MyBookingSubConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list is emptied before loadBookingPage(1) is called.
        activity.bookings.clear();
        // Page 1 restarts paging, so the refreshed list is built from the top.
        activity.loadBookingPage(1);
    }

}
