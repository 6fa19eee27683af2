package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.UpdateProfileActivity;
import com.lanviria.kirimaja.Model.Profile;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * On 200 or 201, stores the returned profile in securePrefs and goes to HomeActivity; 401 logs
 * out, and anything else shows a retry toast.
 */
public class UpdateProfileCallback implements Callback{
    public final UpdateProfileActivity activity;

    public UpdateProfileCallback(UpdateProfileActivity activity){this.activity = activity;}

    @Override
    public void onFailure(Call request, IOException e) {
        // A network failure keeps the user on this screen so the update can be retried.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Gagal update, silahkan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        // Both 201 and 200 count as success.
        if (response.code() == 201 || response.code() == 200){
            String re = response.body().string();
            boolean profileSaved = false;

            try {
                JSONObject resp = new JSONObject(re);
                Profile response_sendorder = new Profile();
                response_sendorder = activity.gson.fromJson(resp.toString(), Profile.class);
                // A null fullname means the profile is unusable: nothing is saved and success
                // stays false.
                if(response_sendorder.getFullname() != null) {
                    profileSaved = true;

                    SharedPreferences.Editor saveProfile = activity.securePrefs.edit();
                    saveProfile.putString("KIRIMAJA_USERNAME", response_sendorder.getFullname());
                    saveProfile.putString("KIRIMAJA_USERBRANCH", response_sendorder.getCity_code());
                    saveProfile.putString("KIRIMAJA_USERADDRESS", response_sendorder.getAddress());
                    saveProfile.putString("KIRIMAJA_USERPHONE", response_sendorder.getPhone());
                    saveProfile.putString("KIRIMAJA_USEREMAIL", response_sendorder.getEmail());
                    saveProfile.putString("KIRIMAJA_TYPE", response_sendorder.getUser_type());
                    saveProfile.putString("KIRIMAJA_USERTYPE", response_sendorder.getUser_type());
                    saveProfile.putString("KIRIMAJA_WELCOMEMSG", response_sendorder.getGreetings());
                    // apply writes to disk in the background, but later reads from the same prefs
                    // see the new values at once.
                    saveProfile.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the Runnable below can read it.
            final boolean success = profileSaved;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if(success){
                        Toast.makeText(activity.context, "Berhasil update profile", Toast.LENGTH_SHORT).show();
                        activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
                        activity.finish();
                    }else{
                        activity.showSnackbar("Gagal update, silahkan coba lagi");
                    }
                }
            });
        }else if(response.code() == 401){
            // 401 logs out as an expired session instead of showing the retry message.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }else {
            String re = response.body().string();
            final String msg;
            try {
                JSONObject resp = new JSONObject(re);
                msg = resp.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity.context, "Gagal update, silahkan coba lagi", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
