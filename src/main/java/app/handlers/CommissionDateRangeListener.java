/*
 * Connects the commission screen's date-range picker to MyComissionActivity. The first tap stores
 * the start date in both the API and the display format and shows it. Completing the range does
 * the same for the end date, closes the popup and reloads commissions from page one. selectedType
 * decides which list is cleared and reloaded: "sohib", or sub-console for any other value.
 */
package app.handlers;

import android.os.Handler;

import com.archit.calendardaterangepicker.customviews.CalendarListener;
import com.lanviria.kirimaja.Controller.MyComissionActivity;

import java.util.Calendar;

import org.json.JSONException;

public class CommissionDateRangeListener implements CalendarListener {
    public final MyComissionActivity activity;

    public CommissionDateRangeListener(MyComissionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFirstDateSelected(Calendar startDate) {
        activity.rangeStartDate = activity.apiDateFormat.format(startDate.getTime());
        activity.displayStartDate = activity.displayDateFormat.format(startDate.getTime());
        activity.tvStartDate.setText("Tanggal Awal : " + activity.displayStartDate);
    }
    @Override
    public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
        activity.rangeEndDate = activity.apiDateFormat.format(endDate.getTime());
        activity.displayEndDate = activity.displayDateFormat.format(endDate.getTime());
        activity.tvEndDate.setText("Tanggal Akhir : " + activity.displayEndDate);

        // Posting with zero delay defers the dismiss to a later pass of the current thread's
        // looper, after this picker callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.datePopup.dismiss();
            }
        }, 0);

        try {
            // Paging restarts: page 1 loads now, nextPage 2 is what the load-more click asks for
            // next, and lastPage goes back to 0.
            activity.nextPage = 2;
            activity.lastPage = 0;
            activity.currentPage = 1;

            if (activity.selectedType.equals("sohib")) {
                activity.commissions.clear();
                activity.loadSohibCommissions(activity.currentPage, activity.rangeStartDate, activity.rangeEndDate);
            } else {
                activity.subConsoleCommissions.clear();
                activity.loadSubConsoleCommissions(activity.currentPage, activity.rangeStartDate, activity.rangeEndDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
