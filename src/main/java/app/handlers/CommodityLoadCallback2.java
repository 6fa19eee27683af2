package app.handlers;

import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;
import com.lanviria.kirimaja.Model.Commodity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import f.c0;
import f.d_2;
import f.e_2;

public class CommodityLoadCallback2 implements e_2 {
    public final PackageEditSubConsoleActivity activity;

    public CommodityLoadCallback2(PackageEditSubConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2 rq, IOException ex) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });

    }

    @Override
    public void a(d_2 req, c0 response) {
        // Only 200 is treated as success.
        if (response.d_4 == 200) {
            String body = response.h.H();

            try {
                // Items are appended to activity.commodities without clearing it first. A parse
                // error stops the loop, but items already added are kept.
                JSONArray data = new JSONArray(body);

                for (int i=0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    Commodity commodity = new Commodity();
                    String json = String.valueOf(object);
                    commodity = activity.gson.b(json,Commodity.class);
                    activity.commodities.add(commodity);
                }

            }catch (org.json.JSONException e) {
                e.printStackTrace();
            }

            // The progress dialog is dismissed even when parsing failed.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.progressDialog.dismiss();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data");
                }
            });

        }
    }
}
