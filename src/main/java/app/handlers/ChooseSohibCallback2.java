/*
 * OkHttp callback that appends Sohib records from a JSON array body to the activity's shared
 * sohibs list. On a 200 response each array element is mapped with the activity's Gson instance on
 * the OkHttp thread. The result is then posted to the UI thread, where the progress dialog is
 * dismissed and either the adapter is notified or an empty-result snackbar is shown. A network
 * failure or any other status code only dismisses the dialog and shows an error snackbar.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.ChooseSohibActivity;
import com.lanviria.kirimaja.Model.Sohib;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class ChooseSohibCallback2 implements Callback{
    public final ChooseSohibActivity activity;

    public ChooseSohibCallback2(ChooseSohibActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        // OkHttp runs callbacks off the main thread, so dialog and snackbar calls are posted with
        // runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if (response.code() == 200) {
            // string() reads the whole body and closes it, so this branch needs no separate close.
            String re = response.body().string();
            try {
                JSONArray mDataArray = new JSONArray(re);
                for(int i = 0; i < mDataArray.length(); i++){
                    JSONObject item = mDataArray.getJSONObject(i);
                    Sohib response_sohib = new Sohib();
                    // Each JSONObject is turned back into text for Gson, and results are appended,
                    // so entries from earlier loads stay in sohibs.
                    response_sohib = activity.gson.fromJson(item.toString(), Sohib.class);
                    activity.sohibs.add(response_sohib);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // The check counts the whole list, so leftovers from a previous load also
                    // count as found.
                    if(activity.sohibs.size() != 0){
                        activity.sohibAdapter.notifyDataSetChanged();
                    }else{
                        activity.showSnackbar("Sohib tidak ditemukan");
                    }
                }
            });
        }else{
            // The body is never read here, so the response is closed to release the connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal, silahkan  coba lagi");
                }
            });
        }
    }

}
