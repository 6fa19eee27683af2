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
            // Starts the pickup request in "payment" mode. A JSONException is only logged, so the
            // tap then shows nothing.
            MyBookingSubConsoleActivity.requestPickup(activity, "payment");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
