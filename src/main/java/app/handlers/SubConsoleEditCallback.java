/*
 * OkHttp callback for a sub-console edit request. A 201 dismisses the request dialog, returns
 * RESULT_OK to the caller and finishes the edit screen. A 401 logs the session out as expired. Any
 * other status or a network failure shows a snackbar. Every path dismisses requestDialog on the UI
 * thread.
 */
package app.handlers;

import android.app.Activity;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;

import java.io.IOException;

public class SubConsoleEditCallback implements okhttp3.Callback {

    public final SubConsoleEditActivity activity;

    public SubConsoleEditCallback(SubConsoleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.requestDialog.dismiss();
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // The body is read before the status check on every response; string() consumes and closes
        // it, so no branch needs to close it.
        String log = response.body().string();

        int code = response.code();
        // Only 201 counts as success; a 200 reply goes to the generic error branch.
        if (code == 201) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.requestDialog.dismiss();
                    // RESULT_OK tells the screen that started this one for a result that the edit
                    // went through.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        } else if (code == 401) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    activity.requestDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.requestDialog.dismiss();
                    activity.showSnackbar("Server error, silahkan coba lagi");
                }
            });
        }
    }
}
