/*
 * Loads the sub-console terms for the registration screen from an OkHttp response whose body is a
 * JSON array. Each element is mapped to SubconsoleTerms with the activity's Gson and marked
 * unchecked, and the list is built off the UI thread. Only the UI-thread step appends it to
 * termsList and refreshes the adapter. Non-200 codes and network failures show a snackbar.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.RegisterActivity;
import com.lanviria.kirimaja.Model.SubconsoleTerms;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SubconsoleTermsCallback3 implements Callback {
    public final RegisterActivity activity;

    public SubconsoleTermsCallback3(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showSnackbar("Server Error");
            }
        });
    }
    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if (response.code() == 200) {

            String res = response.body().string();
            // parsed is final so the Runnable can capture it; if parsing stops with a
            // JSONException, only the terms read before that point are kept.
            final List<SubconsoleTerms> parsed = new ArrayList<>();

            try {
                JSONArray jsonArray = new JSONArray(res);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                    SubconsoleTerms term = new SubconsoleTerms();
                    // Each element is turned back into JSON text and read by Gson, and the result
                    // replaces the instance created on the line above.
                    term = activity.gson.fromJson(String.valueOf(jsonobject), SubconsoleTerms.class);
                    // Every term starts unchecked, so the user must tick each one before
                    // TermsCheckClickListener lets registration go on.
                    term.setChecked(false);
                    parsed.add(term);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Appends to whatever termsList already holds rather than replacing it.
                    activity.termsList.addAll(parsed);
                    // An empty array shows "not found" instead of refreshing the terms adapter.
                    if (activity.termsList.size() != 0) {
                        activity.termsAdapter.notifyDataSetChanged();
                    } else {
                        activity.showSnackbar("Syarat sub-console tidak ditemukan");
                    }
                }
            });
        } else {
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showSnackbar("Gagal mendapatkan syarat sub-console");
                }
            });
        }
    }
}
