/*
 * Validates the booking search box and starts a search by booking code on the pickup booking
 * screen when clicked; an empty box only shows a prompt.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingPickupActivity;

import common.util.StringUtils;

import org.json.JSONException;

public class BookingSearchClickListener2 implements View.OnClickListener {
    private final MyBookingPickupActivity activity;

    public BookingSearchClickListener2(MyBookingPickupActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // An empty search box stops here, so no search is started with blank text.
        if(StringUtils.isEmpty(activity.edSearch)){
            activity.showSnackbar("Silahkan masukkan kode booking");
            return;
        }

        try {
            MyBookingPickupActivity.searchBooking(activity, activity.edSearch.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
