/*
 * Loads the profile for the sohib status screen and sets up its toggle. A 200 reply is parsed with
 * the activity's Gson into activity.profile. Then, on the UI thread, the titles and button text
 * are set from the profile's open-for-drop flag, and the submit button is wired to
 * SohibToggleClickListener. Unparseable JSON, other status codes and network failures only dismiss
 * the progress dialog and show a snackbar, and no button listener is attached on those paths.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.UpdateStatusSohibActivity;
import com.lanviria.kirimaja.Model.Profile;

import java.io.IOException;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class ProfileLoadCallback3 implements Callback {
    public final UpdateStatusSohibActivity activity;

    public ProfileLoadCallback3(UpdateStatusSohibActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call req, IOException e) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });

    }

    @Override
    public void onResponse(Call req, Response response) throws IOException {
        // The body is read before the status check, so it is consumed on both the success and
        // error paths.
        String body = response.body().string();

        if (response.code() == 200) {
            try
            {
                JSONObject object = new JSONObject(body);
                activity.profile = new Profile();
                activity.profile = activity.gson.fromJson(object.toString(), Profile.class);

            }catch (org.json.JSONException e)
            {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.progressDialog.dismiss();
                        activity.showSnackbar("Gagal mendapatkan data profile");
                    }
                });
                // Returning here keeps the success UI update from running with a profile this
                // reply did not set.
                return;
            }

            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.progressDialog.dismiss();
                    // openStatus ends up the opposite of the current open-for-drop flag, matching
                    // the button label: false with "Non - Aktif", true with "Aktif".
                    boolean sohib = false;
                    if(activity.profile.isOpen_for_drop()) {
                        activity.tvTitle1.setText("Status anda sebagai sohib Aktif");
                        activity.tvTitle2.setText("Klik tombol dibawah untuk non-aktifkan status");
                        activity.btnSubmit.setText("Non - Aktif");
                    } else {
                        sohib = true;
                        activity.tvTitle1.setText("Status anda sebagai sohib Tidak Aktif");
                        activity.tvTitle2.setText("Klik tombol dibawah untuk aktifkan status");
                        activity.btnSubmit
                                .setText("Aktif");
                    }

                    activity.openStatus = sohib;
                    // The listener is attached only after openStatus is set.
                    activity.btnSubmit.setOnClickListener(new SohibToggleClickListener(activity));

                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data profile");
                }
            });

        }
    }
}
