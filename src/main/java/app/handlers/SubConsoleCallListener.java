/*
 * Calls the sub-console of the booking shown on the detail screen when the button is tapped.
 * ACTION_CALL dials directly without the dialer's confirmation, so CALL_PHONE must be granted;
 * without it the tap does nothing and no permission is requested.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;

import androidx.core.content.ContextCompat;

public class SubConsoleCallListener implements View.OnClickListener {

    public final MyBookingDetailActivity activity;

    public SubConsoleCallListener(MyBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The booking and its sub-console must be loaded before the tap, or this chain throws.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.activity.booking.getSub_console().getPhone()));

        // Only place the call when the call permission has been granted
        if (ContextCompat.checkSelfPermission(this.activity.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        this.activity.startActivity(intent);
    }
}
