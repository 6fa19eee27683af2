/*
 * Handles the response to a package edit request and reports back on the UI thread. A network
 * failure or an unexpected status closes the progress dialog and shows a message. A 201 returns
 * RESULT_OK to the caller and finishes the screen, and a 401 ends the expired session.
 */
package app.handlers;

import android.app.Activity;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.PackageEditActivity;

import app.base.ApiActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageEditCallback implements okhttp3.Callback {
    private final PackageEditActivity activity;

    public PackageEditCallback(PackageEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        final String message;

        // The body is read once, up front, on the network callback thread, because the default
        // branch needs it for the error text.
        String body = response.body().string();

        switch (response.code()) {
            case 201:
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                        // Setting RESULT_OK before finish tells the screen that started this one
                        // that the edit was saved.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
                break;
            case 401:
                activity.progressDialog.dismiss();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.logoutSessionExpired();
                    }
                });
                break;

            default:
                message = "Server error, silahkan coba lagi";
                // The fallback text is kept unless the body parses as JSON and has a message key;
                // for example, a body of {"message":"x"} shows x instead.
                String msg = message;
                try {
                    JSONObject object = new JSONObject(body);
                    if(object.has("message")){
                        msg = object.getString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String finalMsg = msg;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        activity.progressDialog.dismiss();
                        Toast.makeText(activity.context, finalMsg, Toast.LENGTH_LONG).show();
                    }
                });
        }
    }
}
