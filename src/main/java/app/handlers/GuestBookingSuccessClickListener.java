/*
 * Click listener on the guest booking success screen that starts PraLoginActivity and then
 * finishes the current activity, so pressing back from the new screen does not return here.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestBookingSuccessActivity;
import com.lanviria.kirimaja.Controller.PraLoginActivity;

public class GuestBookingSuccessClickListener implements View.OnClickListener{
    public final GuestBookingSuccessActivity activity;

    public GuestBookingSuccessClickListener(GuestBookingSuccessActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), PraLoginActivity.class));
        activity.finish();
    }
}
