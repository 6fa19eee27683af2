/*
 * OkHttp callback for a shipping price request on the guest sub-console screen. A 200 body is
 * either an object, whose message is shown in a snackbar, or an array whose first element's
 * Price1st becomes activity.price and is shown as a per-kilogram currency label. A 401 dismisses
 * the dialog and logs the session out as expired. Any other status or a network failure shows a
 * snackbar. Parsing happens on the callback thread, and only final copies of the results reach the
 * UI runnable.
 */
package app.handlers;

import android.app.ProgressDialog;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.GuestSubConsoleActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PriceCallback implements okhttp3.Callback {

    public final GuestSubConsoleActivity activity;
    public final ProgressDialog dialog;

    public PriceCallback(GuestSubConsoleActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(okhttp3.Call call, final IOException exception) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                activity.showSnackbar("Gagal mendapat harga");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.code() == HttpURLConnection.HTTP_OK) {
            String bodyString = response.body().string();
            // These defaults decide the outcome when parsing fails: isFarPrice stays false, so the
            // snackbar branch runs with message, which is empty unless an object's message was
            // read.
            double price = 0.0;
            String message = "";
            boolean isFarPrice = false;

            try {
                // the server answers with an object carrying a message or an array of prices
                Object json = new JSONTokener(bodyString).nextValue();
                // nextValue only peeks at the top-level type; the array branch then parses the
                // same text again as a JSONArray.
                if (json instanceof JSONObject) {
                    message = ((JSONObject) json).getString("message");
                } else if (json instanceof JSONArray) {

                    // Set only after the price is read, so an empty array or a missing price does
                    // not take the price path.
                    JSONArray jsonArray = new JSONArray(bodyString);
                    JSONObject objPrice = jsonArray.getJSONObject(0);
                    // Price1st is read as a string and then parsed, so "12500" gives 12500.0.
                    price = Double.parseDouble(objPrice.getString("Price1st"));
                    isFarPrice = true;

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The locals are copied into finals because the anonymous runnable can capture only
            // effectively final values.
            final double priceValue = price;
            final String messageText = message;
            final boolean isPrice = isFarPrice;
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    dialog.dismiss();

                    if (isPrice) {
                        activity.price = priceValue;
                        // For a price of 12500.0 the label is formatCurrency(12500.0) followed by
                        // /Kg.
                        activity.tvBooking.setText(ApiActivity.formatCurrency(priceValue)+"/Kg");
                    } else {
                        activity.showSnackbar(messageText);
                    }
                }
            });
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The unread body is closed before logout so the connection is released.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    activity.showSnackbar("Gagal, Silahkan coba lagi");
                }
            });
        }
    }
}
