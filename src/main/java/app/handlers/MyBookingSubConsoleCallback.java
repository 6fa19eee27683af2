/*
 * Handles the response of a cart request from MyBookingSubConsoleActivity, and source decides what
 * follows. On 200 it shows the body's message field, refetches badge counts, and then either opens
 * MyCartPaymentActivity (source "payment") or reloads the cart. On 406 it logs an analytics event
 * and runs the same message-then-navigate path without refreshing badges. Status 401 logs out, and
 * other statuses either go to payment or show a snackbar. All paths dismiss loadingDialog on the
 * UI thread.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.json.JSONException;
import org.json.JSONObject;
import common.util.StringUtils;

public class MyBookingSubConsoleCallback implements Callback
{
    private final MyBookingSubConsoleActivity activity;
    /**
     * source is compared with equals inside the UI runnables, so it must not be null. Only the
     * exact value "payment" switches to the payment screen.
     */
    private final String source;

    public MyBookingSubConsoleCallback(MyBookingSubConsoleActivity activity, String source)
    {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onFailure(Call req, IOException error)
    {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(Call req, final Response res) throws IOException {
        if (res.code() == 200)
        {
            String json = res.body().string();

            // Stays empty if the body is not JSON or has no message field, in which case the
            // snackbar shows an empty string.
            String jmessage = "";
            try {
                JSONObject jObject = new JSONObject(json);
                jmessage = jObject.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // jmessage is reassigned above, so it needs a final copy before the anonymous Runnable
            // can capture it.
            final String message = jmessage;

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    // Only the 200 branch refreshes the badge counts.
                    activity.fetchBadgeCounts();

                    activity.showSnackbar(message);

                    if (source.equals("payment")){
                        activity.startActivity(new Intent(activity.getApplicationContext(), MyCartPaymentActivity.class));
                        // finish removes this screen, so going back from the payment screen does
                        // not return to it.
                        activity.finish();
                    }else{
                        MyBookingSubConsoleActivity.reloadCart(activity);
                    }

                }
            });
        }
        else if (res.code() == 406)
        {
            String json = res.body().string();

            // The event is logged before parsing, so it fires even when the body is not valid
            // JSON.
            Bundle bundle = StringUtils.createBundle("popup_maks_carting", "popup_maks_carting");
            this.activity.analytics.logEvent("popup_maks_carting", bundle);

            String jmessage = "";
            try {
                JSONObject jObject = new JSONObject(json);
                jmessage = jObject.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String message = jmessage;

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.showSnackbar(message);
                    if (source.equals("payment")){
                        activity.startActivity(new Intent(activity.getApplicationContext(), MyCartPaymentActivity.class));
                        activity.finish();
                    }else{
                        MyBookingSubConsoleActivity.reloadCart(activity);
                    }
                }
            });
        }
        else if (res.code() == 401)
        {
            res.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }
        else
        {
            res.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    // With source "payment", a failure still moves on to the payment screen, and
                    // no message is shown.
                    if (source.equals("payment")){
                        activity.startActivity(new Intent(activity.getApplicationContext(), MyCartPaymentActivity.class));
                        activity.finish();
                    }else{
                        activity.showSnackbar("Gagal mendapatkan data kiriman");
                    }
                }
            });
        }
    }
}
