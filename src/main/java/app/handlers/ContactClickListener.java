/*
 * Contact button handler for a booking detail. If the package com.whatsapp is installed, it opens
 * a chat to the sub-console's phone number through that app. Otherwise it places a direct phone
 * call to the same number.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;

public class ContactClickListener implements View.OnClickListener {

    public final MyBookingDetailActivity activity;

    public ContactClickListener(MyBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PackageManager packageManager = activity.getPackageManager();
        boolean isWhatsappInstalled;
        // getPackageInfo throws NameNotFoundException when the package is absent, so the exception
        // itself signals that the app is not installed.
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            isWhatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isWhatsappInstalled = false;
        }

        if (isWhatsappInstalled) {
            Uri uri = Uri.parse("smsto:"+activity.booking.getSub_console().getPhone());
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.setPackage("com.whatsapp");
            // The smsto URI combined with setPackage limits the SENDTO intent to that one app; the
            // chooser is shown with an empty title.
            activity.startActivity(Intent.createChooser(intent, ""));
        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.booking.getSub_console().getPhone()));
            // ACTION_CALL needs the CALL_PHONE runtime permission; without it the click does
            // nothing, and no permission is requested here.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            activity.startActivity(callIntent);
        }
    }

}
