/*
 * Each tap starts the destination picker for a result on behalf of UpdateProfileActivity, so the
 * chosen place returns to that activity and not to this listener.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.UpdateProfileActivity;

/**
 * Opens GuestDestinationPlaceActivity for a result with request code 2, which
 * UpdateProfileActivity.onActivityResult reads as "dataOrigin".
 */
public class DestinationOpenClickListener implements View.OnClickListener {
    private final UpdateProfileActivity activity;

    public DestinationOpenClickListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The application context only names the target class; the activity starts it, so the
        // result goes back to that activity.
        Intent i = new Intent(activity.getApplicationContext(), GuestDestinationPlaceActivity.class);
        activity.startActivityForResult(i, 2);
    }
}
