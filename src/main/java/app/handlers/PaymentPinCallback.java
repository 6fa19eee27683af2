package app.handlers;

import com.lanviria.kirimaja.Controller.PaymentPinActivity;

import app.base.ApiActivity;

import f.c0;
import f.d_2;
import f.e_2;
import f.t;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the PIN check response. On success it moves on to submitPayment on the UI thread.
 */
public class PaymentPinCallback implements e_2 {
    public final PaymentPinActivity activity;

    @Override
    public void a(d_2 request, c0 response) {
        String message;
        Runnable runnable;
        int statusCode = response.d_4;
        // Only 200 and 202 count as success. Any other status, 201 included, shows the server's
        // message.
        if (statusCode == 200 || statusCode == 202) {
            String responseString = response.h.H();
            t JSON = ApiActivity.jsonMediaType;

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
                        // Payment is submitted after the progress dialog closes. Its JSONException
                        // is only logged.
                        PaymentPinActivity.submitPayment(activity);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
        } else {
            String responseString = response.h.H();
            // A one-element array lets the Runnable read a value set inside the try block.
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
        activity.runOnUiThread(runnable);
    }

    public PaymentPinCallback(PaymentPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2 request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }
}
