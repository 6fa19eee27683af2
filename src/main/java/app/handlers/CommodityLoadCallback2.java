/*
 * Handles the asynchronous OkHttp reply to a commodity list request for the package edit screen.
 * On HTTP 200 the body is parsed as a JSON array. Each element is mapped to a Commodity through
 * the activity's Gson instance and appended to the activity's commodities list, then the progress
 * dialog is dismissed on the UI thread. Any other status, or a network failure, dismisses the
 * dialog and shows a snackbar instead.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;
import com.lanviria.kirimaja.Model.Commodity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class CommodityLoadCallback2 implements Callback {
    public final PackageEditSubConsoleActivity activity;

    public CommodityLoadCallback2(PackageEditSubConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call rq, IOException ex) {
        // OkHttp calls back on a worker thread, so dialog and snackbar work is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });

    }

    @Override
    public void onResponse(Call req, Response response) throws IOException {
        if (response.code() == 200) {
            String body = response.body().string();

            try {
                JSONArray data = new JSONArray(body);

                for (int i=0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    Commodity commodity = new Commodity();
                    // Each element is turned back into JSON text so Gson can map it onto a
                    // Commodity.
                    String json = String.valueOf(object);
                    commodity = activity.gson.fromJson(json,Commodity.class);
                    activity.commodities.add(commodity);
                }

            }catch (org.json.JSONException e) {
                // A malformed element ends the loop but keeps the commodities already added, and
                // the dialog is still dismissed below.
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.progressDialog.dismiss();
                }
            });
        } else {
            // The body is not read on this path, so it is closed here to release the connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data");
                }
            });

        }
    }
}
