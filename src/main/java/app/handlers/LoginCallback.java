/*
 * Turns the login reply into either a stored session or an error for LoginActivity. The body is
 * parsed once on the callback thread. On 200, the token, user_type and the nested "user" object
 * (mapped to Profile with gson) are written to securePrefs; otherwise only "message" is read. The
 * outcome is then posted to the UI thread, which dismisses the progressDialog before navigating or
 * showing the snackbar.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.LoginActivity;
import com.lanviria.kirimaja.Model.Profile;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * On 200, stores the session (token, user type and the returned profile) in securePrefs and opens
 * HomeActivity on a new task; anything else shows the reply's "message".
 */
public class LoginCallback implements Callback {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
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
        // Only 200 counts as success here. The reset and profile-update callbacks also accept 201.
        final boolean success = response.code() == 200;
        String message = "Unknown Error";
        try {
            // Reading the body consumes it, so both branches work from this one parsed object.
            JSONObject resp = new JSONObject(response.body().string());
            if (success) {
                // The nested object is turned back into a string so gson can map it. If the "user"
                // key is missing, JSONException skips every write below.
                Profile profile = activity.gson.fromJson(resp.getJSONObject("user").toString(), Profile.class);
                SharedPreferences.Editor session = activity.securePrefs.edit();
                session.putBoolean("KIRIMAJA_LOGIN", true);
                session.putString("KIRIMAJA_TOKEN", resp.getString("token"));
                // The same user_type is stored under both KIRIMAJA_TYPE and KIRIMAJA_USERTYPE,
                // matching what UpdateProfileCallback writes.
                session.putString("KIRIMAJA_TYPE", resp.getString("user_type"));
                session.putString("KIRIMAJA_USERTYPE", resp.getString("user_type"));
                session.putString("KIRIMAJA_USERNAME", profile.getFullname());
                session.putString("KIRIMAJA_USERBRANCH", profile.getCity_code());
                session.putString("KIRIMAJA_USERADDRESS", profile.getAddress());
                session.putString("KIRIMAJA_USERPHONE", profile.getPhone());
                session.putString("KIRIMAJA_USEREMAIL", profile.getEmail());
                session.putString("KIRIMAJA_WELCOMEMSG", profile.getGreetings());
                // apply makes the values readable from securePrefs immediately. HomeActivity,
                // started below, sees the session even before the write reaches disk.
                session.apply();
            } else {
                // A failure reply without "message" throws here, and the text stays "Unknown
                // Error".
                message = resp.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String finalMessage = message;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                if (success) {
                    Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
                    // A new task without the login screen, so Back from Home leaves the app.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // Only this path leaves the user on the login screen, so they can try again.
                    activity.showSnackbar(finalMessage);
                }
            }
        });
    }
}
