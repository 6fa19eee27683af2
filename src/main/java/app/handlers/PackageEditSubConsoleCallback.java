/*
 * Handles the response of a package edit submitted from PackageEditSubConsoleActivity. Status 201
 * returns RESULT_OK and closes the screen, and 401 logs out. Status 406 shows the server's message
 * in a long Toast, and any other status or a network failure shows a retry snackbar. The body is
 * read up front so the 406 branch can parse it and every branch leaves it consumed. progressDialog
 * is dismissed on the UI thread in each case.
 */
package app.handlers;

import android.app.Activity;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;

import java.io.IOException;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageEditSubConsoleCallback implements Callback
{
    private final PackageEditSubConsoleActivity activity;

    public PackageEditSubConsoleCallback(PackageEditSubConsoleActivity activity)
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
        String json = res.body().string();


        int statusCode = res.code();

        if (statusCode == 201)
        {

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    activity.progressDialog.dismiss();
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
        else if (statusCode == 406)
        {
            // This is the fallback text when the 406 body is not JSON or has no message field.
            String message = "Server error, silahkan coba lagi";
            try {
                JSONObject jObject = new JSONObject(json);
                // The has check avoids a JSONException for a missing key, so the fallback text
                // stays in place.
                if(jObject.has("message"))
                    message = jObject.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String jmessage = message;

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // This branch alone reports through a Toast built with activity.context rather
                    // than showSnackbar.
                    Toast.makeText(activity.context, jmessage, Toast.LENGTH_LONG).show();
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
