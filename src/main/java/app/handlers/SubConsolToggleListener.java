package app.handlers;

import android.widget.CompoundButton;

import com.lanviria.kirimaja.Controller.ProfilePageActivity;

import org.json.JSONException;

/**
 * Sends the sub-console's open status when the user flips the switch; ProfileUpdateCallback then
 * reloads the profile.
 */
public class SubConsolToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfilePageActivity activity;

    public SubConsolToggleListener(ProfilePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.openStatus = isChecked;
        try {
            ProfilePageActivity.submitOpenStatus(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
