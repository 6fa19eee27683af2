/*
 * OkHttp callback that fills the booking activity's commodity list. On HTTP 200 it parses the body
 * as a JSON array, appends one Gson-built Commodity per element to activity.commodities, then
 * dismisses the progress dialog on the UI thread. Non-200 responses close the body and show a
 * snackbar, and network failures show a server error snackbar. The progress dialog is dismissed on
 * every path, so the caller must have shown it before enqueuing the call.
 */
package app.handlers;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.CreateBookingActivity;
import com.lanviria.kirimaja.Model.Commodity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommodityLoadCallback implements okhttp3.Callback {

    public final CreateBookingActivity activity;

    public CommodityLoadCallback(CreateBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, final IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        int code = response.code();
        if (code == 200) {
            // string() consumes and closes the body, so this path needs no explicit close.
            String mResponse = response.body().string();
            try {
                JSONArray json = new JSONArray(mResponse);
                Commodity mCommodity;
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jResult = json.getJSONObject(i);
                    Commodity commodity = new Commodity();
                    commodity = activity.gson.fromJson(String.valueOf(jResult), Commodity.class);
                    mCommodity = commodity;
                    activity.commodities.add(mCommodity);
                }
            } catch (JSONException e) {
                // On a malformed array, commodities parsed before the bad element stay in the list
                // and the dialog is still dismissed.
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                }
            });
        } else {
            // Closing the unread body releases the connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data");
                }
            });
        }
    }
}
