/*
 * OkHttp callback for deleting a payment cart item. On 200 or 201 a response carrying a "message"
 * key counts as success and the activity reloads its cart items; any other status shows the
 * server's message in a toast, and a network failure shows a fixed retry toast. All UI calls are
 * posted with runOnUiThread because OkHttp invokes these methods off the main thread.
 */
package app.handlers;

import android.widget.Toast;

import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCartCallback implements okhttp3.Callback {
    public final MyCartPaymentActivity activity;

    public DeleteCartCallback(MyCartPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.activityContext, "Gagal hapus, silahkan coba lagi", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        String responseData;
        String message = "";
        boolean isSuccess = false;
        JSONObject jsonObject;
        if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED) {
            responseData = response.body().string();
            try {
                jsonObject = new JSONObject(responseData);
                // Success depends only on the key being present, not on its text. When the key is
                // missing, getString throws, the flag stays false and the toast shows the empty
                // default message.
                isSuccess = jsonObject.has("message");
                message = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The values are copied into final locals so the anonymous Runnable can capture them.
            final boolean finalIsSuccess = isSuccess;
            final String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On success the list is reloaded from the server instead of removing the row
                    // locally.
                    if (finalIsSuccess) activity.loadCartItems();
                    else Toast.makeText(activity.activityContext, finalMessage, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            responseData = response.body().string();
            try {
                jsonObject = new JSONObject(responseData);
                // If the error body is not JSON or has no message key, the toast text stays empty.
                message = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String finalMessage1 = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.activityContext, finalMessage1, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
