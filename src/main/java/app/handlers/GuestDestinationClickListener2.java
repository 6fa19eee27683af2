/*
 * Click handler on GuestBookingActivity that opens GuestDestinationPlaceActivity for the receiver
 * side.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestBookingActivity;
import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;

/**
 * Opens GuestDestinationPlaceActivity for the receiver district with request code 2.
 */
public class GuestDestinationClickListener2 implements View.OnClickListener {
    private final GuestBookingActivity activity;

    public GuestDestinationClickListener2(GuestBookingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // No bookingType extra is added here, unlike GuestPickupClickListener, which passes
        // "Pickup". Code 2 keeps this result apart from that listener's code 1.
        Intent i = new Intent(activity.getApplicationContext(), GuestDestinationPlaceActivity.class);
        activity.startActivityForResult(i, 2);
    }
}
