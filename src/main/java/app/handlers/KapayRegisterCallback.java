/*
 * Handles the server reply to a registration check started from the registration screen. If a 200
 * or 201 reply's JSON has a numeric "code" equal to 0, the user goes into the login flow. Any
 * other successful reply opens the registration form with the entered phone number. Error statuses
 * show the server's "message" text and network failures show a generic error, and each path
 * dismisses the progress dialog on the UI thread.
 */
package app.handlers;

import android.content.Intent;

import com.lanviria.kirimaja.Controller.KapayRegisterActivity;
import com.lanviria.kirimaja.Controller.KapayRegisterFormActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import common.util.StringUtils;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class KapayRegisterCallback implements Callback {
    public final KapayRegisterActivity activity;

    public KapayRegisterCallback(KapayRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call r, Response response) throws IOException {
        if(response.code() == 200 || response.code() == 201) {
            String body = response.body().string();

            // Stays false when the body is not JSON or has no code of 0, which sends the user to
            // the registration form.
            boolean hasCodeZero = false;

            try {
                JSONObject data = new JSONObject(body);

                if (data.has("code") && data.getInt("code") == 0) {
                    hasCodeZero = true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable can capture it.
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
                        // Hands the edPhone field to the form intent under the "phoneNumber" key.
                        StringUtils.putEditTextExtra(activity.edPhone, intent, "phoneNumber");
                        activity.startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back from the form
                        // does not return here.
                        activity.finish();
                    }
                }
            });
        } else {
            String body = response.body().string();

            // Kept when the error body is not JSON or has no string "message" field.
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
    public void onFailure(Call req, IOException ex) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }
}
