/*
 * Reports the result of a password-reset request back to ForgotPasswordActivity. The body is read
 * and parsed on the callback thread, and only the UI work is posted through runOnUiThread, since
 * OkHttp delivers these callbacks off the main thread. Both the failure and the response path
 * dismiss the activity's progressDialog before showing anything.
 */
package app.handlers;

import android.widget.Toast;

import com.lanviria.kirimaja.Controller.ForgotPasswordActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the reset request: on 200 or 201 the reply's "message" is toasted and the screen closes
 * (back to login); anything else shows the message.
 */
public class ForgotPasswordCallback implements Callback {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity activity) {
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
        final boolean success = response.code() == 200 || response.code() == 201;
        // Stays "Unknown Error" when the body is not JSON or has no "message" key, so even an
        // unreadable reply shows some text.
        String message = "Unknown Error";
        try {
            // string() consumes and closes the body, so it is read exactly once here.
            message = new JSONObject(response.body().string()).getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A final copy is needed so the anonymous Runnable can capture it.
        final String finalMessage = message;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                if (success) {
                    Toast.makeText(activity.context, finalMessage, Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    activity.showSnackbar(finalMessage);
                }
            }
        });
    }
}
