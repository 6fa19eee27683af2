/*
 * Click handler on ProfilePageActivity that opens UpdateProfileActivity to edit the current
 * profile.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.ProfilePageActivity;
import com.lanviria.kirimaja.Controller.UpdateProfileActivity;

/**
 * Opens the profile form in edit mode; UpdateProfileActivity reads "actionEdit" without a null check.
 */
public class ProfileEditClickListener implements View.OnClickListener {
    public final ProfilePageActivity activity;

    public ProfileEditClickListener(ProfilePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), UpdateProfileActivity.class);
        i.putExtra("actionEdit", "edit");
        // The page's userType is passed under "userTypeVal" alongside the mode flag.
        i.putExtra("userTypeVal", activity.userType);
        // Started without a result request, so the profile page stays in the back stack
        // underneath.
        activity.startActivity(i);
    }
}
