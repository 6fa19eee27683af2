/*
 * Guards the order button. A basePrice of exactly 0 blocks submission with a snackbar, and any
 * other value, including a negative one, calls the activity's static submitBooking.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.PriceBookingActivity;

import org.json.JSONException;

public class PriceBookingOrderClickListener implements View.OnClickListener {
    private final PriceBookingActivity activity;

    public PriceBookingOrderClickListener(PriceBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.basePrice == 0){
            activity.showSnackbar("Gagal melakukan pemesanan");
        }else{
            try {
                PriceBookingActivity.submitBooking(activity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
