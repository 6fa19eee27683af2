/*
 * OkHttp callback that loads the sub-console terms list. On HTTP 200 the body is read as a JSON
 * array, and each element is mapped with the activity's jsonMapper into an unchecked
 * SubconsoleTerms. On the main thread the results are appended to the activity's terms list and
 * its adapter is notified, or a not-found message is shown if the list is empty. Any other status
 * or a network failure closes the loading dialog and shows an error.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.SubconsoleTermsActivity;
import com.lanviria.kirimaja.Model.SubconsoleTerms;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class SubconsoleTermsCallback2 implements Callback {

    public final SubconsoleTermsActivity activity;

    public SubconsoleTermsCallback2(SubconsoleTermsActivity activity) {
        this.activity = activity;
    }

    // Request failed without a response
    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    // Server answered the terms request
    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if (response.code() == 200) {
            String responseStr2 = response.body().string();
            // Items are collected in a local list and added to activity.terms only on the main
            // thread, so the adapter's backing list is never changed from the network thread.
            final List<SubconsoleTerms> parsed = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(responseStr2);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    SubconsoleTerms model = new SubconsoleTerms();
                    model = activity.jsonMapper.fromJson(String.valueOf(jsonObject), SubconsoleTerms.class);
                    // Every term starts unchecked, whatever the server sent.
                    model.setChecked(false);

                    parsed.add(model);
                }
            } catch (JSONException e) {
                // If parsing stops partway, the terms parsed before the bad element are still
                // added.
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    // addAll appends rather than replaces, so the size check counts earlier
                    // entries too: with three terms already listed, an empty reply still goes to
                    // the adapter-refresh branch.
                    activity.terms.addAll(parsed);
                    if (activity.terms.size() != 0) {
                        // notify the list that its data changed
                        activity.termsAdapter.notifyDataSetChanged();
                    } else {
                        activity.showSnackbar("Syarat sub-console tidak ditemukan");
                    }
                }
            });
        } else {
            // The body of a non-200 response is not read, so it is closed here to release the
            // connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan syarat sub-console");
                }
            });
        }
    }
}
