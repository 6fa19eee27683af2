/*
 * Loads the master sub-console list. A 200 body, which must be a top-level JSON array, is mapped
 * row by row with the activity's Gson into SubConsoleList objects added to activity.subConsoles.
 * The adapter is then refreshed on the UI thread. Other statuses close the response and show a
 * retry snackbar, and every path dismisses progressDialog.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MasterSubConsoleListActivity;
import com.lanviria.kirimaja.Model.SubConsoleList;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

public class SubConsoleListCallback implements okhttp3.Callback {
    private final MasterSubConsoleListActivity activity;

    public SubConsoleListCallback(MasterSubConsoleListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        if(response.code() == 200){
            String body = response.body().string();

            try {
                // The body itself must be an array; an object body throws JSONException, and
                // nothing is added.
                JSONArray array = new JSONArray(body);

                for(int i=0;i<array.length();i++){
                    JSONObject arr = array.getJSONObject(i);
                    SubConsoleList subconsole = new SubConsoleList();

                    subconsole = activity.gson.fromJson(String.valueOf(arr), SubConsoleList.class);
                    // Rows go into the shared list on OkHttp's thread before the UI-thread
                    // refresh. The list is not cleared, so a second load appends to what is there,
                    // and rows parsed before a JSONException are kept.
                    activity.subConsoles.add(subconsole);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.subConsoleAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // The body is never read on this path, so it is closed explicitly.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal, silahkan coba lagi");
                }
            });
        }
    }
}
