/*
 * Checks CheckRateActivity's search form before asking for a rate. The district text is checked
 * first, then the branch pick, and only when both pass is the static fetchRate called with the
 * typed text.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.CheckRateActivity;

import org.json.JSONException;

/**
 * Asks the rate from the picked branch to the picked destination.
 */
public class SearchClickListener2 implements View.OnClickListener {

    public final CheckRateActivity activity;

    public SearchClickListener2(CheckRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.edSearch.getText().toString().isEmpty()) {
            activity.showSnackbar("Masukan kecamatan");
        } else if (activity.originCode == null || activity.edDropPoint.getText().toString().isEmpty()) {
            activity.showSnackbar("Pilih drop point");
        } else {
            try {
                // fetchRate gets the activity itself plus the trimmed-free search text exactly as
                // typed.
                CheckRateActivity.fetchRate(activity, activity.edSearch.getText().toString());
            } catch (JSONException e) {
                // A JSONException from fetchRate is only logged; no message is shown.
                e.printStackTrace();
            }
        }
    }
}
