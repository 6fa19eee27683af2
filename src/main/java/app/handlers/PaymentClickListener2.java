package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

import org.json.JSONException;

public class PaymentClickListener2 implements View.OnClickListener {
    private final MyBookingSubConsoleActivity activity;
    public PaymentClickListener2(MyBookingSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Sends the checked bookings to the cart in "payment" mode. A JSONException is only
            // logged, so the tap then shows nothing.
            MyBookingSubConsoleActivity.submitCartPayment(activity, "payment");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
