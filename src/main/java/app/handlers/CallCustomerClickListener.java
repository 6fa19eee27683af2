/*
 * Click handler that phones the user on the activity's current booking detail. It starts the call
 * directly with ACTION_CALL, and only when the CALL_PHONE permission is already granted.
 */
package app.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;

public class CallCustomerClickListener implements View.OnClickListener {

    public final MyBookingDetailSubConsolActivity activity;

    public CallCustomerClickListener(MyBookingDetailSubConsolActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
// The number is read from the booking detail at click time, so it follows whichever detail the
// activity holds then.
Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse( "tel:" + activity.bookingDetail.getBooking().getUser().getPhone()));
        if (ContextCompat.checkSelfPermission(activity.context,
                android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
        } else {
            activity.startActivity(intent);
        }
    }
}
