/*
 * Opens the tracking screen for the current booking, passing its shipment AWB as the "connote"
 * extra. The booking and its shipment must be non-null when the view is clicked.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Controller.TrackingConnoteActivity;

public class TrackConnoteClickListener implements View.OnClickListener {

    public final MyCartPaymentDetailActivity activity;

    public TrackConnoteClickListener(MyCartPaymentDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), TrackingConnoteActivity.class);
        intent.putExtra("connote", activity.booking.getShipment().getAwb());
        activity.startActivity(intent);
    }
}
