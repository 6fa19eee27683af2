package app.handlers;

import com.lanviria.kirimaja.Controller.UpdateProfileCustomerActivity;
import com.lanviria.kirimaja.Model.Profile;

import java.io.IOException;

import app.base.ApiActivity;
import f.c0;
import f.d_2;
import f.e_2;
import f.t;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the profile into the customer update form. The submit and upgrade buttons get their
 * listeners only after a 200 reply.
 */
public class ProfileLoadCallback2 implements e_2
{
    private final UpdateProfileCustomerActivity activity;

    public ProfileLoadCallback2(UpdateProfileCustomerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void b(d_2 req, IOException error)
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
    public void a(d_2 req, final c0 res) {
        String json = res.h.H();

        t type = ApiActivity.jsonMediaType;

        int statusCode = res.d_4;

        if (statusCode == 200)
        {
            try{
                JSONObject res1 = new JSONObject(json);

                // If the body is not JSON, the exception skips both assignments and profile keeps
                // its earlier value.
                activity.profile = new Profile();
                activity.profile = activity.helper.b(res1.toString(), Profile.class);

            }catch (JSONException e) {
                e.printStackTrace();
            }
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    activity.progressDialog.dismiss();
                    String type = activity.profile.getUser_type();
                    // cityCode is set before the listeners are attached below.
                    activity.cityCode = activity.profile.getCity_code();

                    activity.edName.setText(activity.profile.getFullname());
                    activity.edPhone.setText(activity.profile.getPhone());

                    // Because listeners are attached here, taps before a 200 reply do nothing.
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
            // Any value other than 200 and 401 shows the profile load error.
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
