/*
 * Opens connote tracking for the booking shown on the customer detail screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;
import com.lanviria.kirimaja.Controller.TrackingConnoteActivity;

public class TrackingConnoteClickListener implements View.OnClickListener {
    private final MyBookingCustomerDetailActivity activity;

    public TrackingConnoteClickListener(MyBookingCustomerDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), TrackingConnoteActivity.class);
        // The shipment's AWB number travels under the extra key connote, so booking.getShipment()
        // must be non-null at click time.
        i.putExtra("connote", activity.booking.getShipment().getAwb());
        activity.startActivity(i);
    }
}
