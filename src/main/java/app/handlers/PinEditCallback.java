/*
 * OkHttp callback for the PIN edit request. On 200 or 202 it reads the body's message, toasts it,
 * opens KapayDetailsActivity and finishes the PIN edit screen. On any other status it shows the
 * body's message in a snackbar, and on a network failure a fixed server error. The progress dialog
 * is dismissed on every path.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.KapayDetailsActivity;
import com.lanviria.kirimaja.Controller.PinEditActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PinEditCallback implements okhttp3.Callback {

    public final PinEditActivity activity;

    public PinEditCallback(PinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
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

        // 202 is handled exactly like 200, so an accepted reply also counts as success.
        if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_ACCEPTED) {
            String mResponse = response.body().string();
            String message = "";
            try {
                JSONObject json = new JSONObject(mResponse);
                message = json.getString("message");
            } catch (JSONException e) {
                // If the body is not a JSON object or lacks message, message stays empty and an
                // empty toast is still shown before navigating.
                e.printStackTrace();
            }
            final String successMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, successMessage, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity.getApplicationContext(), KapayDetailsActivity.class);
                    activity.startActivity(intent);
                    // Finishing removes the edit screen, so Back from the details screen does not
                    // return to it.
                    activity.finish();
                }
            });
        } else {
            String message = "";
            // Error bodies are read too, since the server's message is the text shown to the user.
            String mResponse = response.body().string();
            try {
                JSONObject json = new JSONObject(mResponse);
                message = json.getString("message");
            } catch (JSONException e) {
                // A non-JSON error body leaves message empty, so the snackbar shows blank text.
                e.printStackTrace();
            }
            final String errorMessage = message;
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
