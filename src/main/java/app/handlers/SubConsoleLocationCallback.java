/*
 * Fetches sub-console locations and shows them in the drop-point list of the edit screen. Each
 * JSON entry becomes a MasterDropPoint added straight to subConsoleList on OkHttp's thread. On the
 * UI thread, the loading dialog is dismissed and, if anything was found, dropPointList is replaced
 * with those entries and the adapter refreshed. Non-200 statuses and network failures only show a
 * snackbar.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;
import com.lanviria.kirimaja.Model.MasterDropPoint;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SubConsoleLocationCallback implements Callback {
    private final SubConsoleEditActivity activity;

    public SubConsoleLocationCallback(SubConsoleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(()-> {
            activity.loadingDialog.dismiss();
            activity.showSnackbar("Server Error");
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if(response.code() == HttpURLConnection.HTTP_OK){
            String responseBody = response.body().string();
            JSONArray ja;
            try {
                ja = new JSONArray(responseBody);
                // A JSONException ends the loop, keeping the entries already added.
                for (int i = 0; i<ja.length(); i++){
                    JSONObject jo = ja.getJSONObject(i);
                    MasterDropPoint subConsole = new MasterDropPoint();
                    subConsole.setId(jo.getInt("id"));
                    subConsole.setName(jo.getString("fullname"));
                    subConsole.setAddress(jo.getString("address"));
                    // The MasterDropPoint fields carry other data here: kecamatan goes into
                    // operational_day, kota into operational_time, and the phone field holds the
                    // literal "subconsole".
                    subConsole.setOperational_day(jo.getString("kecamatan"));
                    subConsole.setOperational_time(jo.getString("kota"));
                    subConsole.setPhone_number("subconsole");
                    // isNull is true for both a missing key and JSON null, and either case gives
                    // image id 0.
                    if(!jo.isNull("identity_card")){
                        subConsole.setImageProfileId(jo.getJSONObject("identity_card").getInt("id"));
                    }else{
                        subConsole.setImageProfileId(0);
                    }
                    activity.subConsoleList.add(subConsole);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(()->{
                activity.loadingDialog.dismiss();
                // subConsoleList is only appended to here, so its size includes any entries it
                // already held.
                if(activity.subConsoleList.size() != 0){
                    // dropPointList is cleared first so that its previous contents are not mixed
                    // with the sub-console entries.
                    activity.dropPointList.clear();
                    activity.dropPointList.addAll(activity.subConsoleList);
                    activity.dropPointAdapter.notifyDataSetChanged();
                }else{
                    activity.showSnackbar("Lokasi tidak ditemukan");
                }
            });
        }else{
            response.close();
            activity.runOnUiThread(()->{
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Gagal, silahkan  coba lagi");
            });
        }
    }
}
