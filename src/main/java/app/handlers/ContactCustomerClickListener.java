/*
 * Contacts the customer of the shown booking. When WhatsApp is installed it opens a WhatsApp
 * message to the customer's phone; otherwise it falls back to a direct phone call, which needs the
 * CALL_PHONE permission.
 */
package app.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;

public class ContactCustomerClickListener implements View.OnClickListener {

    public final MyBookingDetailSubConsolActivity activity;

    public ContactCustomerClickListener(MyBookingDetailSubConsolActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line means WhatsApp is installed.
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        if (app_installed){
            //Send wa
            Uri gmmIntentUri = Uri.parse("smsto:" + activity.bookingDetail.getBooking().getUser().getPhone());
            Intent intent = new Intent(Intent.ACTION_SENDTO, gmmIntentUri);
            // setPackage ties the smsto: intent to WhatsApp, and the chooser wraps it with an
            // empty title.
            intent.setPackage("com.whatsapp");
            activity.startActivity(Intent.createChooser(intent, ""));
        } else {
            //If not app
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.bookingDetail.getBooking().getUser().getPhone()));
            // The fallback call starts only when CALL_PHONE is already granted.
            if (ContextCompat.checkSelfPermission(activity.context,
                    android.Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Permission is not granted
            } else {
                activity.startActivity(intent);
            }
        }
    }

}
