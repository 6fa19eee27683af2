/*
 * Click handler on CheckRateActivity that opens the destination picker. The pick comes back to
 * CheckRateActivity's onActivityResult under request code 1.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.CheckRateActivity;
import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;

/**
 * Opens GuestDestinationPlaceActivity for a result with request code 1, the destination pick of
 * CheckRateActivity.
 */
public class GuestDestinationClickListener implements View.OnClickListener {
    private final CheckRateActivity activity;

    public GuestDestinationClickListener(CheckRateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The Intent is built from the application context, but the activity launches it so the
        // result returns to that activity.
        Intent i = new Intent(activity.getApplicationContext(), GuestDestinationPlaceActivity.class);
        activity.startActivityForResult(i, 1);
    }
}
