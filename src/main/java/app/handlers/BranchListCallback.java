/*
 * Runs on OkHttp's callback thread. A 200 reply is parsed there into a local list of MasterBranch
 * objects with the activity's Gson, and only the finished list is handed to the UI thread. There
 * it is appended to both branches, which the adapter shows, and allBranches, so both lists gain
 * the same rows. Any other code, 401 included, only shows a retry message.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Model.MasterBranch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the branch list of MasterBranchActivity into both the shown list and the filter source.
 */
public class BranchListCallback implements okhttp3.Callback {

    public final MasterBranchActivity activity;

    public BranchListCallback(MasterBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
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
        if (response.code() == 200) {
            String mResponse = response.body().string();
            final List<MasterBranch> parsed = new ArrayList<>();
            try {
                // The body must be a JSON array. If it is an object, or an element is not an
                // object, the JSONException ends the loop, and the branches parsed up to that
                // point are still shown.
                JSONArray json = new JSONArray(mResponse);
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jResult = json.getJSONObject(i);
                    // Each element is turned back into text and mapped by Gson, so field names
                    // follow MasterBranch's Gson mapping.
                    MasterBranch masterBranch = activity.gson.fromJson(String.valueOf(jResult), MasterBranch.class);
                    parsed.add(masterBranch);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // addAll appends to whatever the lists already hold. Changing them here on the
                    // UI thread keeps the adapter's data from changing under it.
                    activity.branches.addAll(parsed);
                    activity.allBranches.addAll(parsed);
                    activity.progressDialog.dismiss();
                    // An empty result, including a parse failure on the first element, shows a
                    // not-found message instead of refreshing the list.
                    if (activity.branches.size() != 0) {
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        activity.showSnackbar("Lokasi tidak ditemukan");
                    }
                }
            });
        } else {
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
