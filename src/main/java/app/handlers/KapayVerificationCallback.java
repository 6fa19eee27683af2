/*
 * Handles the reply to a verification request. On success it opens PinActivity and closes the
 * verification screen; otherwise it shows a message from the server or a fallback. The body is
 * parsed on OkHttp's thread, results reach the UI thread through single-element arrays, and every
 * path dismisses the activity's progress dialog.
 */
package app.handlers;

import android.content.Intent;

import com.lanviria.kirimaja.Controller.KapayVerificationActivity;
import com.lanviria.kirimaja.Controller.PinActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class KapayVerificationCallback implements Callback {
    private final KapayVerificationActivity activity;

    public KapayVerificationCallback(KapayVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(() -> {
            activity.progressDialog.dismiss();
            activity.showSnackbar("Server Error");
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        final Boolean[] isSuccess = {false};
        final String[] message = {""};
        // A status of 200 or 202 only means the request was handled. Success also needs the body's
        // "code" to equal 0.
        if(response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_ACCEPTED){
            String responseBody = response.body().string();

            try {
                JSONObject jo = new JSONObject(responseBody);
                // has() guards the lookup, so a body with no "code" is treated as failure rather
                // than throwing. The message is still read afterwards.
                if(jo.has("code") && jo.getInt("code") == 0){
                    isSuccess[0] = true;
                }
                // isSuccess is already set before this read, so a body with code 0 but no
                // "message" still leads to PinActivity.
                message[0] = jo.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                if(isSuccess[0]){
                    Intent it = new Intent(activity.getApplicationContext(), PinActivity.class);
                    activity.startActivity(it);
                    activity.finish();
                }else{
                    activity.showSnackbar(message[0]);
                }
            });
        }else{
            String responseBody = response.body().string();
            try {
                JSONObject jo = new JSONObject(responseBody);
                message[0] = jo.getString("message");
            } catch (JSONException e) {
                // A non-JSON error body gets a fixed fallback text here, while the success branch
                // would show an empty string.
                message[0] = "Unknown Error";
                e.printStackTrace();
            }

            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.showSnackbar(message[0]);
            });
        }
    }
}
