/*
 * OkHttp callback for a branch list request. On HTTP 200 it parses the body as a JSON array,
 * builds one MasterBranch per element with the activity's Gson and appends it to
 * activity.branches. It then dismisses the progress dialog on the UI thread and requests a
 * shipping price from the receiverKecamatan extra and activity.branchDesc. Any other status or a
 * network failure dismisses the dialog and shows a snackbar. The list is only appended to, so
 * repeated loads accumulate entries.
 */
package app.handlers;

import android.app.ProgressDialog;

import com.lanviria.kirimaja.Controller.GuestSubConsoleActivity;
import com.lanviria.kirimaja.Model.MasterBranch;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchLoadCallback implements okhttp3.Callback {

    public final GuestSubConsoleActivity activity;
    public final ProgressDialog dialog;

    public BranchLoadCallback(GuestSubConsoleActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        // OkHttp calls this off the main thread, so dialog and snackbar work is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        Runnable runnable;
        int code = response.code();
        if (code == 200) {
            // string() reads the whole body and closes it, which is why only the non-200 branch
            // calls close.
            String mResponse = response.body().string();
            try {
                JSONArray json = new JSONArray(mResponse);
                MasterBranch mMasterBranch;
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jResult = json.getJSONObject(i);
                    MasterBranch masterBranch = new MasterBranch();
                    masterBranch = activity.gson.fromJson(String.valueOf(jResult), MasterBranch.class);
                    mMasterBranch = masterBranch;
                    activity.branches.add(mMasterBranch);
                }
            } catch (JSONException e) {
                // A malformed array stops parsing at the bad element; branches added before it
                // stay in the list and the price request still runs.
                e.printStackTrace();
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    for (int i = 0; i < activity.branches.size(); i++) {
                        if (activity.branches.get(i).getName().equals(activity.branchDesc)) {
                            activity.branches.get(i).getCode();
                        }
                    }
                    try {
                        GuestSubConsoleActivity.requestShippingPrice(activity, activity.intent.getStringExtra("receiverKecamatan"), activity.branchDesc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            activity.runOnUiThread(runnable);
        } else {
            // The unread body is closed here to release the connection.
            response.close();
            runnable = new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    activity.showSnackbar("Gagal, silahkan coba lagi");
                }
            };
            activity.runOnUiThread(runnable);
        }
    }
}
