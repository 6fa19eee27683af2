/*
 * Processes the server's answer to the PIN screen's request. A 200 or 202 reply counts as success
 * whatever its body holds: the message is toasted and the app restarts at HomeActivity in a fresh
 * task. Any other status shows the body's message in a snackbar, and a network failure shows a
 * fixed server-error snackbar. All UI work runs through runOnUiThread because OkHttp delivers
 * callbacks on a background thread.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.PinActivity;

import app.base.ApiActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PinVerificationCallback implements okhttp3.Callback {
    public final PinActivity activity;

    public PinVerificationCallback(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        String getResponse = null;
        // 201 and other 2xx codes are not accepted here and fall to the error branch.
        if ((response.code() == 200) || (response.code() == 202)) {
            getResponse = response.body().string();
            final String jsonResponse = getResponse;
            String newMessage = "";


            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);
                // A body that has no message, or is not JSON, still counts as success and toasts
                // an empty string.
                newMessage = jsonObject.getString("message");

            }
            catch (JSONException e) {
                e.printStackTrace();

            }

            final String toastMessage = newMessage;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back
                    // from the home screen does not return to the PIN screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();

                }
            });

        }
        else {
            getResponse = response.body().string();
            final String jsonResponse = getResponse;
            String newMessage = "";

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);
                newMessage = jsonObject.getString("message");

            }
            catch (JSONException e) {
                e.printStackTrace();

            }

            final String errorMessage = newMessage;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(errorMessage);
                }
            });

        }
    }
}
