/*
 * OkHttp callback for the drop-point edit request. OkHttp runs it off the main thread, so each
 * outcome posts its UI work through runOnUiThread. On 201 Created the edit screen closes with
 * RESULT_OK, on 401 the session is logged out, and any other status or a network failure shows a
 * snackbar.
 */
package app.handlers;

import android.app.Activity;

import com.lanviria.kirimaja.Controller.DroppointEditActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class DroppointEditCallback implements Callback {
    public final DroppointEditActivity activity;

    public DroppointEditCallback(DroppointEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call httpRequest, final IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
        // The body is read before the status check, for every status.
        String strResponse = httpResponse.body().string();
        // Only 201 counts as success; a 200 falls into the generic error branch.
        if (httpResponse.code() == HttpURLConnection.HTTP_CREATED) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // RESULT_OK is set before finish, so the calling activity receives success.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        } else if (httpResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.logoutSessionExpired();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showSnackbar("Server error, silahkan coba lagi");
                }
            });
        }
    }
}
