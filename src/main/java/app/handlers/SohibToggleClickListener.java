/*
 * Status button handler that calls UpdateStatusSohibActivity.updateStatus for its activity; a
 * JSONException from that call is only printed, and nothing is shown to the user.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.UpdateStatusSohibActivity;

import org.json.JSONException;

public class SohibToggleClickListener implements View.OnClickListener {
    public final UpdateStatusSohibActivity activity;

    public SohibToggleClickListener(UpdateStatusSohibActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            UpdateStatusSohibActivity.updateStatus(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
