package app.handlers;

import android.content.Intent;

import com.lanviria.kirimaja.Controller.KapayRegisterActivity;
import com.lanviria.kirimaja.Controller.KapayRegisterFormActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import common.util.StringUtils;
import f.c0;
import f.d_2;
import f.e_2;

/**
 * Parses the reply on the calling thread. Only the outcome is posted to the UI thread, where the
 * progress dialog is always dismissed.
 */
public class KapayRegisterCallback implements e_2 {
    public final KapayRegisterActivity activity;

    public KapayRegisterCallback(KapayRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2 r, c0 response) {
        // Values 200 and 201 both take the success path.
        if(response.d_4 == 200 || response.d_4 == 201) {
            String body = response.h.H();

            boolean hasCodeZero = false;

            try {
                JSONObject data = new JSONObject(body);

                // Anything other than an integer "code" of 0 leads to the registration form,
                // including a body that is not JSON.
                if (data.has("code") && data.getInt("code") == 0) {
                    hasCodeZero = true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            final boolean is_login = hasCodeZero;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    if(is_login) {
                        try {
                            KapayRegisterActivity.login(activity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(activity.getApplicationContext(), KapayRegisterFormActivity.class);
                        StringUtils.putEditTextExtra(activity.edPhone, intent, "phoneNumber");
                        activity.startActivity(intent);
                        // The register screen is finished, so going back skips it.
                        activity.finish();
                    }
                }
            });
        } else {
            String body = response.h.H();

            // Kept when the body is not JSON or has no "message" field.
            String message = "Unknown Error";

            try {
                JSONObject data = new JSONObject(body);

                message = data.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String messageText = message;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(messageText);
                }
            });
        }
    }

    @Override
    public void b(d_2 req, IOException ex) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }
}
