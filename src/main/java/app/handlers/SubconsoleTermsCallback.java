/*
 * Handles the reply to a sub-console registration. When the body has a "user" key, the server
 * message is toasted, LoginActivity starts and this screen finishes; otherwise the message is
 * shown in a snackbar. Parsing runs on OkHttp's thread, and results reach the UI thread through
 * single-element arrays. No progress dialog is involved.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.LoginActivity;
import com.lanviria.kirimaja.Controller.SubconsoleTermsActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SubconsoleTermsCallback implements Callback{
    private final SubconsoleTermsActivity activity;

    public SubconsoleTermsCallback(SubconsoleTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        // A network failure only shows a retry snackbar and changes no state.
        activity.runOnUiThread(() -> activity.showSnackbar("Gagal daftar, silahkan coba lagi"));
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if(response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED){
            boolean success = false;
            String message = "";
            String responseBody = response.body().string();
            try {
                JSONObject jo = new JSONObject(responseBody);
                // The "user" key decides success. It is set before "message" is read, so a missing
                // message still leads to login with an empty toast.
                success = jo.has("user");
                message = jo.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final boolean[] isSuccess = {success};
            final String[] messageText = {message};

            activity.runOnUiThread(() -> {
                if(isSuccess[0]){
                    Toast.makeText(activity.context, messageText[0], Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }else{
                    activity.showSnackbar(messageText[0]);
                }

            });
        }else{
            // Every other status, 401 included, shows the error body's "message", or an empty
            // string if the body cannot be parsed.
            String message = "";
            String responseBody = response.body().string();
            try {
                JSONObject jo = new JSONObject(responseBody);
                message = jo.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String[] errorMessage = {message};
            activity.runOnUiThread(() -> activity.showSnackbar(errorMessage[0]));
        }
    }
}
