package app.handlers;

import com.lanviria.kirimaja.Controller.PackageEditActivity;
import com.lanviria.kirimaja.Model.Commodity;

import java.io.IOException;

import app.base.ApiActivity;
import f.c0;
import f.d_2;
import f.e_2;
import f.t;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills activity.commodities from a reply whose top level is a JSON array, not an object with a
 * "data" field.
 */
public class CommodityListCallback implements e_2
{
    private final PackageEditActivity activity;

    public CommodityListCallback(PackageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void b(d_2 req, IOException error)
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
    public void a(d_2 req, final c0 res) {
        if (res.d_4 == 200)
        {
            String json = res.h.H();

            try {
                JSONArray dataArray = new JSONArray(json);

                // Appends to the existing list. Parsing stops at the first bad entry and keeps
                // those before it.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject object = dataArray.getJSONObject(i);
                    Commodity commodity = new Commodity();

                    commodity = this.activity.gson.b(String.valueOf(object), Commodity.class);



                    this.activity.commodities.add(commodity);
                }

                String.valueOf(activity.commodities.size());
                t type = ApiActivity.jsonMediaType;


            } catch (JSONException e) {
                e.printStackTrace();
            }

            // On success only the dialog closes and nothing else is shown.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    activity.progressDialog.dismiss();


                }
            });
        }
        else
        {
            // Every value other than 200, including 401, shows the same message, and no logout
            // happens here.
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
