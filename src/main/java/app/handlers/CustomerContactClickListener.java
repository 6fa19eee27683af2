/*
 * Contacts the booking's sub-console by its phone number. If WhatsApp is installed, it opens a
 * message to that number in WhatsApp; otherwise it places a direct call, but only when the call
 * permission is held. isPackageInstalled decides which path runs.
 */
package app.handlers;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;

public class CustomerContactClickListener implements View.OnClickListener {
    private final MyBookingCustomerDetailActivity activity;

    public CustomerContactClickListener(MyBookingCustomerDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if(isPackageInstalled(activity, "com.whatsapp")){
            // setPackage limits the send intent to WhatsApp, and the chooser wraps it with an
            // empty title.
            Uri smsUri = Uri.parse("smsto:"+activity.booking.getSub_console().getPhone());
            Intent i = new Intent(Intent.ACTION_SENDTO, smsUri);
            i.setPackage("com.whatsapp");
            activity.startActivity(Intent.createChooser(i, ""));
        }else {
            Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+activity.booking.getSub_console().getPhone()));
            // Without the call permission nothing happens
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            activity.startActivity(i);
        }

    }
    /**
     * Returns true when the package manager finds the package; NameNotFoundException means it is
     * not installed.
     */
    private  boolean isPackageInstalled(Activity activity, String packageName) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
