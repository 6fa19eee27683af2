/*
 * Keeps the Kapay history date range in step with the calendar picker. Each chosen date is stored
 * twice in fields the activity shares with this listener: once in API format and once in display
 * format. A start date alone only updates its label; completing the range also closes the picker
 * popup and reloads the history using the API-formatted pair.
 */
package app.handlers;

import android.os.Handler;

import com.archit.calendardaterangepicker.customviews.CalendarListener;
import com.lanviria.kirimaja.Controller.KapayDetailsActivity;

import common.util.StringUtils;

import java.util.Calendar;

import org.json.JSONException;

/**
 * Date range picker listener: onFirstDateSelected records the start date, and onDateRangeSelected
 * records the end date and reloads the history for the range.
 */
public class KapayDateRangeListener implements CalendarListener {
    private final KapayDetailsActivity activity;

    public KapayDateRangeListener(KapayDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFirstDateSelected(Calendar startDate) {
        activity.startDateApi = activity.apiDateFormat.format(startDate.getTime());
        activity.startDateDisplay = activity.displayDateFormat.format(startDate.getTime());

        StringBuilder tb = StringUtils.builder("Tanggal Awal : ");
        StringUtils.setLabelText(tb, activity.startDateDisplay, activity.tvStartDate);
    }

    @Override
    public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
        activity.endDateApi = activity.apiDateFormat.format(endDate.getTime());
        activity.endDateDisplay = activity.displayDateFormat.format(endDate.getTime());
        activity.tvEndDate.setText(StringUtils.builder("Tanggal Akhir : ").append(activity.endDateDisplay).toString());
        // Posting with zero delay runs the dismissal on a later turn of this thread's message
        // loop, after the picker's callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.popupWindow.dismiss();
            }
        }, 0);

        try {
            // Existing history entries are cleared before the range request is sent with the start
            // and end dates just stored.
            activity.historyList.clear();
            KapayDetailsActivity.loadHistory(activity, activity.startDateApi, activity.endDateApi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
