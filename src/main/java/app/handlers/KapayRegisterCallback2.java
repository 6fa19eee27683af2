/*
 * Processes the server reply to a registration request. For 200 or 201, the request counts as
 * accepted only when the JSON body has a code of 0. The handler then opens the verification screen
 * with the typed phone number and an "activation" action, and closes the registration screen.
 * Otherwise, and for any other status, it shows the body's message in a snackbar. Parsing runs on
 * the OkHttp thread, and all UI work is posted to the activity's UI thread.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.KapayRegisterActivity;
import com.lanviria.kirimaja.Controller.KapayVerificationActivity;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class KapayRegisterCallback2 implements Callback {
    public final KapayRegisterActivity activity;

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        String message = "";
        int statusCode = response.code();
        Activity activityRun;
        Runnable runnable;
        if (statusCode == 200 || statusCode == 201) {
            String responseString = response.body().string();
            boolean status = false;
            try {
                JSONObject json = new JSONObject(responseString);
                // A 2xx body with no code key, or a non-zero code, leaves status false and ends in
                // the snackbar branch.
                if (json.has("code")) {
                    if (json.getInt("code") == 0) {
                        status = true;
                    }
                }
                // message is read after the code check. If message is missing, the exception
                // leaves message empty but keeps status, so code 0 without message still succeeds.
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Copied into final locals because the anonymous Runnable can capture only effectively
            // final variables.
            String finalMessage = message;
            boolean finalStatus = status;

            activityRun = this.activity;
            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if (finalStatus) {
                        Intent i = new Intent(activity.getApplicationContext(), KapayVerificationActivity.class);
                        // The phone number is read from the field when the Runnable runs, not when
                        // the response arrived.
                        i.putExtra("phoneNumber", activity.edPhone.getText().toString());
                        i.putExtra("actionNext", "activation");
                        activity.startActivity(i);
                        activity.finish();
                    } else {
                        activity.showSnackbar(finalMessage);
                    }
                }
            };
        } else {
            // An error body that isn't JSON or lacks message leaves the snackbar text empty.
            String responseString = response.body().string();
            try {
                JSONObject json = new JSONObject(responseString);
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String finalMessage1 = message;
            activityRun = activity;
            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(finalMessage1);
                }
            };
        }
        activityRun.runOnUiThread(runnable);
    }

    public KapayRegisterCallback2(KapayRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }
}
