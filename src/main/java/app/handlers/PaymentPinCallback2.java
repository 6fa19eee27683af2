/*
 * Handles the payment PIN response. A 200 or 202 counts as success: it toasts the server "message"
 * if there is one and restarts MyBookingSubConsoleActivity as the only activity of a new task. Any
 * other status shows the server message, or "Unknown Error" when none can be parsed.
 * progressDialog is dismissed on the UI thread on every path.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Controller.PaymentPinActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

public class PaymentPinCallback2 implements okhttp3.Callback {

    private final PaymentPinActivity activity;

    public PaymentPinCallback2(PaymentPinActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        // 202 is treated the same as 200; other 2xx codes fall into the error branch.
        if(response.code() == 200 || response.code() == 202){
            String body = response.body().string();
            String message = "";
            try {
                JSONObject json = new JSONObject(body);
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // The message is optional on success: an unparseable body leaves it empty and
                    // skips the toast, but navigation still happens.
                    if(!finalMessage.equals(""))
                        Toast.makeText(activity.context, finalMessage, Toast.LENGTH_LONG).show();
                    Intent it = new Intent(activity.getApplicationContext(), MyBookingSubConsoleActivity.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task, so Back after payment
                    // cannot return to the PIN screen or anything before it.
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(it);
                    activity.finish();
                }
            });
        } else {
            String body = response.body().string();
            // This default stays when the body is not JSON or lacks "message", so the snackbar
            // here is never empty.
            String message = "Unknown Error";
            try {
                JSONObject json = new JSONObject(body);
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(finalMessage);
                }
            });
        }
    }
}
