/*
 * Opens the tracking screen for the booking shown in the detail activity, passing its shipment's
 * AWB under the extra "connote".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Controller.TrackingConnoteActivity;

public class TrackingClickListener implements View.OnClickListener {
    public final MyBookingDetailActivity activity;

    public TrackingClickListener(MyBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), TrackingConnoteActivity.class);
        // The booking and its shipment must be non-null when the button is tapped, because getAwb
        // is reached through both.
        intent.putExtra("connote", activity.booking.getShipment().getAwb());
        activity.startActivity(intent);
    }
}
