/*
 * OkHttp callback for a profile update request. On 200 or 201, the returned profile is parsed with
 * the activity's Gson, and if it has a full name its fields are saved to securePrefs. The UI then
 * reports success or failure and reloads the profile. A 401 ends the session. Other statuses and
 * network failures close the dialog, reload the profile and report failure, so the screen is
 * refreshed after a failed attempt.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.ProfilePageActivity;
import com.lanviria.kirimaja.Model.Profile;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class ProfileUpdateCallback implements Callback {

    public final ProfilePageActivity activity;

    public ProfileUpdateCallback(ProfilePageActivity activity) {
        this.activity = activity;
    }

    // Request failed without a response
    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.loadProfile();
                activity.showSnackbar("Gagal update, silahkan coba lagi");
            }
        });
    }

    // Server answered the profile update
    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if (response.code() == 200 || response.code() == 201) {
            String responseString = response.body().string();
            // Captured locals must be effectively final, so a one-element array carries the result
            // from this background thread into the Runnable.
            final boolean[] statusProfile = {false};
            try {
                JSONObject object = new JSONObject(responseString);
                Profile model = new Profile();
                model = activity.gson.fromJson(object.toString(), Profile.class);
                // A null full name counts as a failed update: nothing is saved, and even a 200
                // response ends in the failure snackbar.
                if (model.getFullname() != null) {
                    statusProfile[0] = true;
                    SharedPreferences.Editor prefsEditor = activity.securePrefs.edit();
                    prefsEditor.putString("KIRIMAJA_USERNAME", model.getFullname());
                    // The city code is stored under the branch key; apply() writes the editor's
                    // changes without blocking this thread.
                    prefsEditor.putString("KIRIMAJA_USERBRANCH", model.getCity_code());
                    prefsEditor.putString("KIRIMAJA_USERADDRESS", model.getAddress());
                    prefsEditor.putString("KIRIMAJA_USERPHONE", model.getPhone());
                    prefsEditor.putString("KIRIMAJA_USEREMAIL", model.getEmail());
                    prefsEditor.putString("KIRIMAJA_USERTYPE", model.getUser_type());
                    prefsEditor.apply();
                }
            } catch (JSONException e) {
                // A malformed body leaves statusProfile false, so the user sees the failure
                // message.
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if (statusProfile[0]) {
                        // Success shows a Toast and failure a snackbar; both paths then reload the
                        // profile.
                        Toast.makeText(activity.context, "Berhasil Update", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.showSnackbar("Gagal update, silahkan coba lagi");
                    }
                    activity.loadProfile();
                }
            });
        } else if (response.code() == 401) {
            // The 401 body is never read, so the response is closed here; unlike the other
            // branches, this one does not reload the profile.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            String responseStr = response.body().string();
            try {
                JSONObject object = new JSONObject(responseStr);
                String code = object.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.loadProfile();
                    // Server-side failures use a Toast, while a failed request uses a snackbar.
                    Toast.makeText(activity.context, "Gagal update, silahkan coba lagi", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
