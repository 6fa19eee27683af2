package app.handlers;

import com.lanviria.kirimaja.Controller.SubconsoleTermsActivity;
import com.lanviria.kirimaja.Model.SubconsoleTerms;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import f.c0;
import f.d_2;
import f.e_2;

/**
 * Fills activity.terms from the sub-console terms reply, then refreshes the list or reports that
 * no terms were found.
 */
public class SubconsoleTermsCallback2 implements e_2 {

    public final SubconsoleTermsActivity activity;

    public SubconsoleTermsCallback2(SubconsoleTermsActivity activity) {
        this.activity = activity;
    }

    // Request failed without a response
    @Override
    public void b(d_2 request, IOException e) {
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
    public void a(d_2 request, c0 response) {
        // Only 200 is accepted. Any other value shows the fetch-failure message.
        if (response.d_4 == 200) {
            String responseStr2 = response.h.H();
            try {
                JSONArray array = new JSONArray(responseStr2);
                // Items are appended to activity.terms and nothing is cleared first, so entries
                // already in the list stay.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    SubconsoleTerms model = new SubconsoleTerms();
                    model = activity.jsonMapper.b(String.valueOf(jsonObject), SubconsoleTerms.class);
                    // Every term starts unchecked.
                    model.setChecked(false);

                    activity.terms.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    // An empty array, or one that fails at its first item, shows the not-found
                    // message.
                    if (activity.terms.size() != 0) {
                        // notify the list that its data changed
                        activity.termsAdapter.a.a();
                    } else {
                        activity.showSnackbar("Syarat sub-console tidak ditemukan");
                    }
                }
            });
        } else {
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
