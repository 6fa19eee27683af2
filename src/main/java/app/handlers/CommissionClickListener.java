package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyComissionActivity;

import org.json.JSONException;

/**
 * Each tap loads activity.nextPage of Sohib commissions for the date range already chosen; the
 * sub-console twin is CommissionClickListener2.
 */
public class CommissionClickListener implements View.OnClickListener {
    public final MyComissionActivity activity;

    public CommissionClickListener(MyComissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.loadSohibCommissions(activity.nextPage, activity.rangeStartDate, activity.rangeEndDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
