/*
 * Starts a direct phone call to the sub-console phone number of the booking, but only when
 * CALL_PHONE is already granted; without it the click does nothing and no permission is requested.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;

public class CallSubConsolClickListener implements View.OnClickListener {
    public final MyBookingCustomerDetailActivity activity;

    public CallSubConsolClickListener(MyBookingCustomerDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The tel: URI uses the phone value exactly as stored on the booking and is built before
        // the permission check.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.booking.getSub_console().getPhone()));

        if (ContextCompat.checkSelfPermission(activity.context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            activity.startActivity(intent);
        }
    }
}
