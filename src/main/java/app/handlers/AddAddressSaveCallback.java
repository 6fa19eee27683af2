/*
 * Handles the server reply to the save-address request on OkHttp's background thread, parsing the
 * body there before switching to the UI thread for every dialog, snackbar or navigation step. Each
 * branch dismisses the activity's progress dialog, so the caller is expected to show it before
 * enqueuing the call. A saved address ends the activity with RESULT_OK, a 401 triggers the
 * session-expired logout, and anything else shows the server's message.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.AddMyAddressActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddAddressSaveCallback implements Callback {
    private final AddMyAddressActivity activity;

    public AddAddressSaveCallback(AddMyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(() -> {
            activity.progressDialog.dismiss();
            activity.showSnackbar("Gagal simpan, silahkan coba lagi");
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        // Both 200 and 201 count as a completed request, but success is decided by the body, not
        // the status.
        if(response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED){
            boolean success = false;
            String message = "";
            String responseBody = response.body().string();
            try {
                JSONObject jo = new JSONObject(responseBody);
                // Success means the JSON has an "id". It is set before "message" is read, so a
                // body with an id but no message still counts as success, and the toast text stays
                // empty.
                success = jo.has("id");
                message = jo.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Lambdas need effectively final values, so the parsed results are copied into
            // single-element arrays.
            final boolean[] isSuccess = {success};
            final String[] messageText = {message};
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                if(isSuccess[0]){
                    Toast.makeText(activity.context, messageText[0], Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }else{
                    activity.showSnackbar(messageText[0]);
                }

            });
        }else if(response.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
            // The body is not read in this branch, so it is closed explicitly to release the
            // connection.
            response.close();
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.logoutSessionExpired();
            });
        }else{
            // If the body is not JSON or lacks "message", the snackbar shows the empty default
            // string.
            String message = "";
            String responseBody = response.body().string();
            try {
                JSONObject jo = new JSONObject(responseBody);
                message = jo.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String[] errorMessage = {message};
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.showSnackbar(errorMessage[0]);
            });
        }
    }
}
