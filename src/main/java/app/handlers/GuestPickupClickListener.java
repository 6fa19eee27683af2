package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestBookingActivity;
import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;

/**
 * Opens the pickup district picker for the sender with request code 1. The picked name is split
 * into kecamatan, district and branch when the form is submitted.
 */
public class GuestPickupClickListener implements View.OnClickListener {
    private final GuestBookingActivity activity;

    public GuestPickupClickListener(GuestBookingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(activity.getApplicationContext(), GuestDestinationPlaceActivity.class);
        i.putExtra("bookingType", "Pickup");
        activity.startActivityForResult(i, 1);
    }
}
