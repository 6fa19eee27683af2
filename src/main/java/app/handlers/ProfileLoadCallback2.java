/*
 * Loads the current profile into UpdateProfileCustomerActivity. On 200 Gson maps the JSON body
 * into activity.profile, then on the UI thread the city code, name and phone fields are filled and
 * the submit and upgrade buttons get their listeners. Status 401 logs out, while other statuses, a
 * parse error or a network failure show a snackbar. The buttons receive these listeners only after
 * a successful load.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.UpdateProfileCustomerActivity;
import com.lanviria.kirimaja.Model.Profile;

import java.io.IOException;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadCallback2 implements Callback
{
    private final UpdateProfileCustomerActivity activity;

    public ProfileLoadCallback2(UpdateProfileCustomerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call req, IOException error)
    {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(Call req, final Response res) throws IOException {
        // The body is read for every status, so it is always consumed and closed whatever branch
        // follows.
        String json = res.body().string();

        MediaType type = ApiActivity.jsonMediaType;

        int statusCode = res.code();

        if (statusCode == 200)
        {
            try{
                // Building a JSONObject first makes malformed JSON fail here with JSONException,
                // before Gson is used.
                JSONObject res1 = new JSONObject(json);

                activity.profile = new Profile();
                activity.profile = activity.gson.fromJson(res1.toString(), Profile.class);

            }catch (JSONException e) {
                e.printStackTrace();
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                        activity.showSnackbar("Gagal mendapatkan data profile");
                    }
                });
                // Returning skips the success runnable, which would otherwise read
                // activity.profile and wire the buttons after a failed parse.
                return;
            }
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    activity.progressDialog.dismiss();
                    String type = activity.profile.getUser_type();
                    activity.cityCode = activity.profile.getCity_code();

                    activity.edName.setText(activity.profile.getFullname());
                    activity.edPhone.setText(activity.profile.getPhone());

                    // These listeners are attached only on this success path, after
                    // activity.profile has been assigned.
                    activity.btnSubmit.setOnClickListener(new UpdateProfileClickListener(activity));
                    activity.btnUpgradeAccount.setOnClickListener(new UpgradeClickListener(activity));
                }
            });
        }
        else if (statusCode == 401)
        {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }
        else
        {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data profile");
                }
            });
        }
    }
}
