/*
 * Handles the response of a request sent from ChooseSohibActivity. Status 201 returns RESULT_OK to
 * the caller and closes the activity, and 401 logs the user out as an expired session. Any other
 * status, or a network failure, shows a retry snackbar. Each branch dismisses
 * activity.progressDialog on the UI thread.
 */
package app.handlers;

import android.app.Activity;

import com.lanviria.kirimaja.Controller.ChooseSohibActivity;

import java.io.IOException;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class ChooseSohibCallback implements Callback
{
    private final ChooseSohibActivity activity;

    public ChooseSohibCallback(ChooseSohibActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call req, IOException error)
    {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(Call req, final Response res) throws IOException {
        // The body is read before branching so it is consumed and closed on every status, even
        // though its text is not used afterwards.
        String json = res.body().string();


        int statusCode = res.code();

        if (statusCode == 201)
        {

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    activity.progressDialog.dismiss();
                    // setResult has to come before finish so the calling activity's
                    // onActivityResult receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }
        else if (statusCode == 401)
        {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }
        else
        {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Server error, silahkan coba lagi");
                }
            });
        }
    }
}
