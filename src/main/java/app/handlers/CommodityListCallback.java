/*
 * Loads the commodity list for PackageEditActivity. On status 200 the body is parsed as a
 * top-level JSON array, and each element is mapped by Gson into a Commodity appended to
 * activity.commodities. Any other status, or a network failure, shows a snackbar. Every path
 * dismisses progressDialog on the UI thread.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.PackageEditActivity;
import com.lanviria.kirimaja.Model.Commodity;

import java.io.IOException;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommodityListCallback implements Callback
{
    private final PackageEditActivity activity;

    public CommodityListCallback(PackageEditActivity activity)
    {
        this.activity = activity;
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
        if (res.code() == 200)
        {
            String json = res.body().string();

            try {
                // This response is a bare JSON array, not an object wrapping a data field.
                JSONArray dataArray = new JSONArray(json);

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject object = dataArray.getJSONObject(i);
                    Commodity commodity = new Commodity();

                    commodity = this.activity.gson.fromJson(String.valueOf(object), Commodity.class);



                    // Items are appended on the callback thread before the UI runnable is posted,
                    // and each load adds to whatever the list already holds.
                    this.activity.commodities.add(commodity);
                }



            } catch (JSONException e) {
                // A parse error stops the loop but keeps the commodities already added, and the
                // dialog is still dismissed below.
                e.printStackTrace();
            }

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    activity.progressDialog.dismiss();


                }
            });
        }
        else
        {
            // The body is not read on this branch, so closing it releases the connection.
            res.body().close();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data");
                }
            });
        }
    }
}
