/*
 * Runs on OkHttp's callback thread. It reads the reply there and posts every screen change to the
 * UI thread of MyBookingCustomerActivity, dismissing its progress dialog on every path. Codes 200
 * and 406 share one path, and 406 also logs a "popup_maks_carting" analytics event. A 401 ends the
 * session through logoutSessionExpired. Any other code leaves the cart list as it is, and for
 * source "payment" it still opens MyCartPaymentActivity.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;
import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.json.JSONException;
import org.json.JSONObject;
import common.util.StringUtils;

/**
 * Handles the customer's cart reply. Source "payment" moves on to MyCartPaymentActivity and closes
 * this screen, and any other source reloads the list from page 1.
 */
public class BookingStatusCallback implements Callback
{
    private final MyBookingCustomerActivity activity;
    private final String source;

    public BookingStatusCallback(MyBookingCustomerActivity activity, String source)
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
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(Call req, final Response res) throws IOException {
        if (res.code() == 200 || res.code() == 406)
        {
            // A body can be read only once, so it is read here, before the 406 check, and then
            // reused for the message.
            String json = res.body().string();
            if (res.code() == 406) {
                Bundle bundle = StringUtils.createBundle("popup_maks_carting", "popup_maks_carting");
                this.activity.firebaseAnalytics.logEvent("popup_maks_carting", bundle);
            }

            String jmessage = "";
            try {
                // A reply without a "message" string leaves the toast text empty, and the rest of
                // the path still runs.
                jmessage = new JSONObject(json).getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String message = jmessage;

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(message);
                    if (source.equals("payment")){
                        activity.startActivity(new Intent(activity.getApplicationContext(), MyCartPaymentActivity.class));
                        activity.finish();
                    }else{
                        // loadBookingPage appends, so the list is emptied before reloading.
                        activity.bookings.clear();
                        // The page counter goes back to 1 along with the emptied list, so the next
                        // load starts from the first page.
                        activity.currentPage = 1;
                        activity.loadCart();
                    }
                }
            });
        }
        else if (res.code() == 401)
        {
            // The body is not read on this path or the last one, so the response is closed here to
            // release its connection.
            res.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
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
                    activity.progressDialog.dismiss();
                    // A failed cart reply still opens the payment screen for source "payment", but
                    // only shows a failure message for other sources.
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
