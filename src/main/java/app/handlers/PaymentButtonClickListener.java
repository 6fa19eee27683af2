package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;

import org.json.JSONException;

public class PaymentButtonClickListener implements View.OnClickListener {
    private final MyBookingCustomerActivity activity;
    public PaymentButtonClickListener(MyBookingCustomerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Sends the checked bookings to the cart in "payment" mode, which then opens the cart.
            MyBookingCustomerActivity.submitCartPayment(activity, "payment");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
