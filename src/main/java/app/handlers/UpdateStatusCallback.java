/*
 * Processes the reply to a profile status update. On 200 or 201, the body is mapped to a Profile
 * with the activity's Gson. When a full name is present, the name, branch, address, phone, email
 * and user type are saved to the activity's securePrefs. The UI thread then shows a success toast,
 * opens the home screen and closes this one. Every other outcome, including a body with no full
 * name, ends with the same retry message, as a snackbar or a toast.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.UpdateStatusSohibActivity;
import com.lanviria.kirimaja.Model.Profile;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusCallback implements Callback {
    public final UpdateStatusSohibActivity activity;

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        int statusCode = response.code();
        Runnable runnable;

        if (statusCode == 200 || statusCode == 201) {
            String responseString = response.body().string();

            // A one-element array lets the Runnable read a flag set later inside the try.
            final boolean[] state = {false};

            try {
                // A body that isn't a JSON object throws JSONException here, leaving state false
                // and leading to the retry snackbar.
                JSONObject json = new JSONObject(responseString);
                Profile profile = new Profile();
                // Fields absent from the body stay null after Gson mapping, and a null full name
                // is treated as a failed update.
                profile = this.activity.gson.fromJson(json.toString(), Profile.class);
                if (profile.getFullname() != null) {
                    state[0] = true;

                    SharedPreferences.Editor editor = activity.securePrefs.edit();
                    editor.putString("KIRIMAJA_USERNAME", profile.getFullname());
                    editor.putString("KIRIMAJA_USERBRANCH", profile.getCity_code());
                    editor.putString("KIRIMAJA_USERADDRESS", profile.getAddress());
                    editor.putString("KIRIMAJA_USERPHONE", profile.getPhone());
                    editor.putString("KIRIMAJA_USEREMAIL", profile.getEmail());
                    editor.putString("KIRIMAJA_USERTYPE", profile.getUser_type());
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so HomeActivity sees the new values.
                    editor.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runnable = new Runnable() {
                @Override
                public void run() {
                    if (state[0]) {
                        Toast.makeText(activity.context, "Berhasil update profile", Toast.LENGTH_SHORT).show();

                        Intent i = new Intent(activity.getApplicationContext(), HomeActivity.class);
                        activity.startActivity(i);
                        activity.finish();
                    } else {
                        // The snackbar asks the user to retry.
                        activity.showSnackbar("Gagal update, silahkan coba lagi");
                    }
                }
            };

        } else {
            String responseString = response.body().string();
            String temp = "";

            try {
                JSONObject json = new JSONObject(responseString);
                temp = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runnable = new Runnable() {
                @Override
                public void run() {
                    // A non-2xx status shows a toast rather than the snackbar used for a 2xx body
                    // without a full name.
                    Toast.makeText(activity.context, "Gagal update, silahkan coba lagi", Toast.LENGTH_SHORT).show();
                }
            };
        }

        activity.runOnUiThread(runnable);
    }

    public UpdateStatusCallback(UpdateStatusSohibActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showSnackbar("Gagal update, silahkan coba lagi");
            }
        });
    }
}
