/*
 * Closes the rate-check dialog, logs a Firebase Analytics event named pickuppaket_cektarif whose
 * bundle carries that same string, and then opens CreateBookingActivity with bookingType set to
 * Pickup.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Controller.CheckRateActivity;
import com.lanviria.kirimaja.Controller.CreateBookingActivity;

public class CheckRateClickListener implements View.OnClickListener {
    public final CheckRateActivity activity;

    public CheckRateClickListener(CheckRateActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The dialog is dismissed first because the rate screen is not finished and stays on the
        // back stack under the new screen.
        activity.alertDialog.dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("pickuppaket_cektarif", "pickuppaket_cektarif");

        activity.mFirebaseAnalytics.logEvent("pickuppaket_cektarif", bundle);

        Intent intent = new Intent(activity.getApplicationContext(), CreateBookingActivity.class);
        intent.putExtra("bookingType", "Pickup");
        activity.startActivity(intent);
    }
}
