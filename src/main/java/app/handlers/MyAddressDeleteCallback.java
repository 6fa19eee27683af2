/*
 * Handles the reply to an address delete request. A successful delete reloads the list through
 * fetchAddresses with an empty argument, and any other outcome shows a snackbar. JSON parsing runs
 * on OkHttp's thread and UI work on the main thread. No progress dialog is touched in any branch.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyAddressActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAddressDeleteCallback implements Callback {
    private final MyAddressActivity activity;

    public MyAddressDeleteCallback(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(() -> activity.showSnackbar("Gagal hapus, silahkan coba lagi"));
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if(response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED){
            boolean success = false;
            String message = "";
            String responseBody = response.body().string();
            try {
                JSONObject jo = new JSONObject(responseBody);
                // Success is judged by the presence of "message", so any 200 or 201 body carrying
                // it triggers a reload. The message text itself is then not shown.
                success = jo.has("message");
                message = jo.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final boolean[] isSuccess = {success};
            final String[] messageText = {message};
            activity.runOnUiThread(() -> {
                if(isSuccess[0]){
                    activity.fetchAddresses("");
                }else{
                    activity.showSnackbar(messageText[0]);
                }

            });
        }else{
            // Every status other than 200 and 201, including 401, lands here. A body without a
            // readable "message" yields an empty snackbar.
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
