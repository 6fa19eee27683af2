/*
 * Runs on OkHttp's callback thread. A 200 body is parsed there into either a price or a message,
 * and the result is passed in final copies to a Runnable on the UI thread. A price opens the
 * dialog_check_rate dialog with origin, destination and rate, held in the activity's
 * layoutInflater, inflatedView and alertDialog fields. A message becomes a toast. A 401 ends the
 * session through logoutSessionExpired, and any other code shows a retry message.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.CheckRateActivity;
import com.lanviria.kirimaja.R;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Shows the rate from CheckRateActivity's branch to destinationCode in a dialog, or the server's
 * message when the route is not served. The loading dialog is dismissed on every path.
 */
public class CheckRateCallback implements okhttp3.Callback {

    public final CheckRateActivity activity;
    public final String destinationCode;

    public CheckRateCallback(CheckRateActivity activity, String destinationCode) {
        this.activity = activity;
        this.destinationCode = destinationCode;
    }

    @Override
    public void onFailure(okhttp3.Call call, final IOException exception) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Gagal mendapat harga");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.code() == HttpURLConnection.HTTP_OK) {
            String bodyString = response.body().string();
            double price = 0.0;
            String message = "";
            // isPrice tells the UI step whether to use the price or the message, since price
            // starts at 0.0 and cannot itself mark that no price was found.
            boolean isPrice = false;

            try {
                // the server answers with an object carrying a message or an array of prices
                Object json = new JSONTokener(bodyString).nextValue();
                if (json instanceof JSONObject) {
                    message = ((JSONObject) json).getString("message");
                } else if (json instanceof JSONArray) {
                    // Only the first element is used. An empty array throws JSONException, and the
                    // catch turns that into the failure message.
                    JSONObject objPrice = ((JSONArray) json).getJSONObject(0);
                    // Price1st is read as a string and then converted, so "15000" gives 15000.0.
                    price = Double.parseDouble(objPrice.getString("Price1st"));
                    isPrice = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // This is the same text as a network failure, so the user sees one message for
                // both.
                message = "Gagal mendapat harga";
            }
            // The Runnable can only capture effectively final locals, hence these copies.
            final double priceValue = price;
            final String messageText = message;
            final boolean showPrice = isPrice;
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    activity.loadingDialog.dismiss();

                    if (showPrice) {
                        activity.layoutInflater = activity.getLayoutInflater();
                        // Inflated with a null parent because the AlertDialog provides the window.
                        // The text views are filled before the dialog is built, so a price of
                        // 15000.0 shows as "15.000/Kg", with the drop-point field's text as the
                        // origin.
                        activity.inflatedView = activity.layoutInflater.inflate(R.layout.dialog_check_rate, null);
                        ((TextView) activity.inflatedView.findViewById(R.id.tvOrigin)).setText(activity.edDropPoint.getText());
                        ((TextView) activity.inflatedView.findViewById(R.id.tvDestination)).setText(destinationCode);
                        ((TextView) activity.inflatedView.findViewById(R.id.tvPrice)).setText(ApiActivity.formatCurrency(priceValue)+"/Kg");
                        View btnPickup = activity.inflatedView.findViewById(R.id.btnPickup);
                        btnPickup.setOnClickListener(new CheckRateClickListener(activity));
                        // Booking needs a login, so a guest only sees the rate.
                        btnPickup.setVisibility(activity.loggedIn ? View.VISIBLE : View.GONE);
                        // The dialog is kept in alertDialog on the activity, replacing any earlier
                        // one, so other code of the activity can reach it.
                        activity.alertDialog = new AlertDialog.Builder(activity).setView(activity.inflatedView).create();
                        activity.alertDialog.show();
                    } else {
                        activity.showSnackbar(messageText);
                    }
                }
            });
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The body is not read on this path or the next, so the response is closed here.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.showSnackbar("Gagal, Silahkan coba lagi");
                }
            });
        }
    }
}
