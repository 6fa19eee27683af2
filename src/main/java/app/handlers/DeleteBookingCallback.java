/*
 * Handles the OkHttp response to deleting a customer booking and updates
 * MyBookingCustomerDetailActivity on its UI thread. A 200 body is parsed as JSON and counts as
 * success only when it has a message key; that message is toasted before the app returns to the
 * booking list. A 401 ends the session. Any other code, a body without message, or a network
 * failure shows a snackbar. Every path dismisses the progress dialog.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;
import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DeleteBookingCallback implements Callback {
    public final MyBookingCustomerDetailActivity activity;

    public DeleteBookingCallback(MyBookingCustomerDetailActivity activity) {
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
        if (response.code() == 200) {
            // The body is read and parsed here on the callback thread; only the outcome is passed
            // to the UI thread.
            String responseData = response.body().string();
            String message = "";
            boolean success = false;
            try {
                JSONObject res = new JSONObject(responseData);
                // Success depends only on the presence of the message key, not on its value; a
                // body that fails to parse leaves success false and leads to the "Gagal hapus"
                // snackbar.
                if (res.has("message")) {
                    success = true;
                    message = res.getString("message");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Copied into final locals because success and message are reassigned above, and the
            // anonymous Runnable can only capture effectively final variables.
            final boolean finalSuccess = success;
            final String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if (finalSuccess) {
                        Toast.makeText(activity.context, finalMessage, Toast.LENGTH_SHORT).show();
                        // Goes back to the booking list and finishes this screen, so Back cannot
                        // return to the deleted booking.
                        activity.startActivity(new Intent(activity.getApplicationContext(), MyBookingCustomerActivity.class));
                        activity.finish();
                    } else {
                        activity.showSnackbar("Gagal hapus");
                    }
                }
            });
        } else if (response.code() == 401) {
            // Bodies that are not read are closed so the connection is released.
            response.body().close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            response.body().close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal hapus booking");
                }
            });
        }
    }
}
