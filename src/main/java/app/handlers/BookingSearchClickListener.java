/*
 * Click handler for searching by booking code. An empty search field gets a snackbar prompt;
 * otherwise it logs an analytics event and asks the activity to search bookings by the entered
 * code.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;

import common.util.StringUtils;

import org.json.JSONException;

public class BookingSearchClickListener implements View.OnClickListener {

    public final MyBookingCustomerActivity activity;

    public BookingSearchClickListener(MyBookingCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.edSearch)) {
            activity.showSnackbar("Silahkan masukkan kode booking");
        } else {
            try {
                // The event bundle has one parameter whose key and value are both the event name.
                Bundle cari_bookingcode = new Bundle();
                cari_bookingcode.putString("cari_bookingcode", "cari_bookingcode");
                activity.firebaseAnalytics.logEvent("cari_bookingcode", cari_bookingcode);

                MyBookingCustomerActivity.searchBookingByCode(activity, activity.edSearch.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
