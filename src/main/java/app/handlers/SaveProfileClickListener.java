package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.UpdateProfileActivity;

import org.json.JSONException;

import common.util.StringUtils;

/**
 * Checks the profile form and sends it. In upgrade mode name and phone are hidden, so only the
 * address and district are required there.
 */
public class SaveProfileClickListener implements View.OnClickListener {
    public final UpdateProfileActivity activity;

    public SaveProfileClickListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean upgrade = activity.action.equals("upgrade");
        if (StringUtils.isEmpty(activity.edAddress) || activity.edKecamatan.getText().length() == 0
                || (!upgrade && (StringUtils.isEmpty(activity.edName) || StringUtils.isEmpty(activity.edPhone)))) {
            activity.showSnackbar("Silahkan masukan semua data");
        } else if (!upgrade && activity.edPhone.length() <= 5) {
            activity.showSnackbar("No Telp. tidak valid");
        } else {
            try {
                UpdateProfileActivity.submitProfile(activity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
