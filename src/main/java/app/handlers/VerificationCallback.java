/*
 * OkHttp callback for the verification request. On 200 or 202, a body that parses as a JSON object
 * opens PinActivity and finishes the verification screen, while a body that does not parse shows
 * "Unknown Error". Other statuses show the body's message, or "Unknown Error" when it cannot be
 * read. Network failures show a server error. The progress dialog is dismissed on every path.
 */
package app.handlers;

import android.content.Intent;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.KapayVerificationActivity;
import com.lanviria.kirimaja.Controller.PinActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCallback implements okhttp3.Callback {

    public final KapayVerificationActivity activity;

    public VerificationCallback(KapayVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, final IOException exception) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        int code = response.code();
        // Starts false and becomes true only when a 2xx body parses as a JSON object.
        boolean isSuccess = false;
        if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_ACCEPTED) {
            String bodyString = response.body().string();
            String message = "";
            try {
                JSONObject json = new JSONObject(bodyString);
                // a parsable JSON body counts as success
                isSuccess = true;
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
                // If the object parses but lacks message, isSuccess is already true, so navigation
                // still happens and this text is not shown.
                message = "Unknown Error";
            }
            final boolean isSuccess1 = isSuccess;
            final String messageText = message;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if (isSuccess1) {
                        // The next screen is started before finish, so the verification screen
                        // leaves the back stack once the PIN screen is up.
                        Intent intent = new Intent(activity.getApplicationContext(), PinActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        // Reached only when the body did not parse as a JSON object, so
                        // messageText is "Unknown Error" here.
                        activity.showSnackbar(messageText);
                    }
                }
            });
        } else {
            final String errorMessage;
            // Defaults to Unknown Error, so an error body that is not JSON or has no message still
            // gives readable text.
            String message = "Unknown Error";
            String bodyString = response.body().string();
            try {
                JSONObject json = new JSONObject(bodyString);
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            errorMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(errorMessage);
                }
            });
        }
    }
}
