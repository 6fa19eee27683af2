/*
 * Handles HomeActivity's profile fetch with three outcomes keyed on the status code: 200, 401 and
 * everything else. On 200 the body is mapped to Profile with the activity's gson and copied into
 * securePrefs under KIRIMAJA_* keys before the greeting label is set. On 401 control passes to the
 * activity's logoutSessionExpired. Any other code only shows a snackbar.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Model.Profile;

import java.io.IOException;

import app.base.ApiActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Loads the logged-in user's profile, stores it in securePrefs and shows its greeting; 401 logs
 * out. Every branch closes the progress dialog, which the user cannot cancel.
 */
public class HomeProfileCallback implements Callback {
    public final HomeActivity activity;

    public HomeProfileCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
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
            String re = response.body().string();
            // The whole body is the profile object. This differs from LoginCallback, where the
            // profile sits under "user".
            final Profile profile = activity.gson.fromJson(re, Profile.class);

            // The prefs are written on the callback thread before the UI hop. Screens that later
            // read these keys therefore see the new profile.
            SharedPreferences.Editor saveProfile = activity.securePrefs.edit();
            saveProfile.putString("KIRIMAJA_USERNAME", profile.getFullname());
            // The branch key stores the profile's city code.
            saveProfile.putString("KIRIMAJA_USERBRANCH", profile.getCity_code());
            saveProfile.putString("KIRIMAJA_USERADDRESS", profile.getAddress());
            saveProfile.putString("KIRIMAJA_USERPHONE", profile.getPhone());
            saveProfile.putString("KIRIMAJA_USEREMAIL", profile.getEmail());
            saveProfile.putString("KIRIMAJA_USERTYPE", profile.getUser_type());
            saveProfile.putString("KIRIMAJA_WELCOMEMSG", profile.getGreetings());
            // apply updates the in-memory values at once and writes to disk in the background.
            saveProfile.apply();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.tvGreeting.setText(profile.getGreetings());
                }
            });
        } else if (response.code() == 401) {
            // The body is not read on this path, so it is closed here to free the connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // The dialog is dismissed first so it does not stay on screen while the
                    // session is ended.
                    activity.logoutSessionExpired();
                }
            });
        } else {
            // Same as the 401 path: the unread body is closed before the UI hop.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // Means "failed to get profile data"; the server's own message is not shown.
                    activity.showSnackbar("Gagal mendapatkan data profile");
                }
            });
        }
    }
}
