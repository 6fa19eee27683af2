/*
 * Click handler for paying later on the booking success screen. It logs an analytics event, opens
 * the home screen and finishes the success screen, so Back does not return to it.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.SuccessBookingActivity;

import common.util.StringUtils;

public class PayLaterClickListener implements View.OnClickListener {

    public final SuccessBookingActivity activity;

    public PayLaterClickListener(SuccessBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle kirim_bayar_nanti = StringUtils.createBundle("kirim_bayar_nanti", "kirim_bayar_nanti");
        activity.analytics.logEvent("kirim_bayar_nanti", kirim_bayar_nanti);
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
        activity.finish();
    }
}
