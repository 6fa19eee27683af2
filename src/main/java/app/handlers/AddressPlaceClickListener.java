/*
 * Click handler that opens the destination place picker from the add-address screen and expects a
 * result back under request code 1.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.AddMyAddressActivity;
import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;

public class AddressPlaceClickListener implements View.OnClickListener {

    public final AddMyAddressActivity activity;

    public AddressPlaceClickListener(AddMyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(activity.getApplicationContext(), GuestDestinationPlaceActivity.class);

        // The booking type extra is added only when the activity's pickupStatus is true; otherwise
        // the picker gets no such extra.
        if (activity.pickupStatus) i.putExtra("bookingType", "Pickup");
        activity.startActivityForResult(i, 1);
    }
}
