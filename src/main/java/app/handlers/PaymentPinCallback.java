/*
 * Handles the reply to the PIN step of a payment. On 200 or 202 it dismisses the progress dialog
 * and calls PaymentPinActivity.submitPayment on the UI thread, so the payment is sent only after
 * this step succeeds. Any other status shows the body's message in a snackbar, and a network
 * failure shows a fixed server-error message.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.PaymentPinActivity;

import app.base.ApiActivity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentPinCallback implements Callback {
    public final PaymentPinActivity activity;

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        String message;
        Runnable runnable;
        int statusCode = response.code();
        if (statusCode == 200 || statusCode == 202) {
            String responseString = response.body().string();

            try {
                JSONObject json = new JSONObject(responseString);
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    try {
                        // A JSONException from submitPayment is only logged here, after the
                        // progress dialog is already dismissed.
                        PaymentPinActivity.submitPayment(activity);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
        } else {
            String responseString = response.body().string();
            // A one-element array lets the Runnable read text assigned later; it stays empty when
            // the body isn't JSON or has no message.
            final String[] finalMessage = {""};
            try {
                JSONObject json = new JSONObject(responseString);
                finalMessage[0] = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(finalMessage[0]);
                }
            };
        }
        // Posting to the UI thread is required because OkHttp calls onResponse on a background
        // thread.
        activity.runOnUiThread(runnable);
    }

    public PaymentPinCallback(PaymentPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }
}
