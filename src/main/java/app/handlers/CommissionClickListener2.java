/*
 * Loads the next page of sub-console commissions when clicked, passing the activity's nextPage and
 * its current start and end dates; a JSONException from the load is only printed.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyComissionActivity;

import org.json.JSONException;

public class CommissionClickListener2 implements View.OnClickListener {
    public final MyComissionActivity activity;

    public CommissionClickListener2(MyComissionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        try {
            activity.loadSubConsoleCommissions(activity.nextPage, activity.rangeStartDate, activity.rangeEndDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
