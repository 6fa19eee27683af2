/*
 * Handles the search button on the booking sub-console screen. With an empty search box it shows a
 * snackbar asking for a booking code. Otherwise it logs an analytics event and passes the entered
 * text to the activity's static booking-code search.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

import org.json.JSONException;

public class BookingSearchClickListener3 implements View.OnClickListener {
    public final MyBookingSubConsoleActivity activity;

    public BookingSearchClickListener3(MyBookingSubConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length box counts as empty, so input made only of spaces passes this check
        // and is searched.
        if (this.activity.edSearch.getText().toString().isEmpty()) {
            this.activity.showSnackbar("Silahkan masukkan kode booking");
        }
        else {
            try {
                Bundle bundleParams = new Bundle();
                bundleParams.putString("cari_bookingcode", "cari_bookingcode");

                this.activity.analytics.logEvent("cari_bookingcode", bundleParams);
                MyBookingSubConsoleActivity.searchByBookingCode(this.activity, this.activity.edSearch.getText().toString());
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
