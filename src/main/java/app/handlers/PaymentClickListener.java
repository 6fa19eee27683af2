/*
 * Click handler on SuccessOrderFoodActivity that sends the user to PaymentWebViewActivity with a
 * payment URL built from the activity's bookingId and token.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.PaymentWebViewActivity;
import com.lanviria.kirimaja.Controller.SuccessOrderFoodActivity;

/**
 * Opens the web payment page for the food order and leaves the success screen.
 */
public class PaymentClickListener implements View.OnClickListener {
    public final SuccessOrderFoodActivity activity;

    public PaymentClickListener(SuccessOrderFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
        i.putExtra("title", "Pembayaran");
        // The id goes in square brackets, the same form PaymentDetailClickListener uses. Example:
        // bookingId 42 gives "?bookingId=[42]&token=" followed by the token.
        i.putExtra("url", ApiActivity.paymentPayUrl + "?bookingId=[" + activity.bookingId + "]&token=" + activity.token);
        activity.startActivity(i);
        // Finishing after the start means Back from the payment page skips the success screen.
        activity.finish();
    }
}
