/*
 * Handles the registration response for RegisterActivity. On 200 or 201 it reads message and
 * checks the JSON body for a user key. With a user, it shows a non-cancelable dialog whose button
 * is handled by RegisterSuccessDialogListener with the message; otherwise it shows the message as
 * a snackbar. Other statuses show the body's message, a network failure shows a fixed snackbar,
 * and every path dismisses progressDialog on the UI thread.
 */
package app.handlers;

import android.app.AlertDialog;

import com.lanviria.kirimaja.Controller.RegisterActivity;

import java.io.IOException;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterCallback implements Callback
{
    private final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity)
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
                activity.showSnackbar("Gagal daftar, silakan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(Call req, final Response res) throws IOException {
        String json = "";

        if (res.code() == 200 || res.code() == 201)
        {
            json = res.body().string();

            boolean isUser = false;
            String jmessage = "";
            try {
                JSONObject jObject = new JSONObject(json);
                // has runs before getString, so a body with user but no message still sets isUser
                // to true before the exception is caught.
                isUser = jObject.has("user");
                jmessage = jObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // These final copies let the anonymous Runnable capture the parsed values.
            final boolean userObject = isUser;
            final String message = jmessage;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if (userObject == true){
                        // successful registration: offer the upgrade to Sohib
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Perhatian");
                        builder.setMessage("Nikmati komisi sampai dengan 50% dengan menjadi Sohib ExampleShip!")
                                .setCancelable(false)
                                .setPositiveButton("Tutup", new RegisterSuccessDialogListener(activity, message));
                        builder.create().show();
                    }else{
                        activity.showSnackbar(message);
                    }
                }
            });
        }
        else
        {
            json = res.body().string();


            String jmessage = "";
            try {
                JSONObject jObject = new JSONObject(json);
                // If the error body is not JSON or has no message, the snackbar shows an empty
                // string.
                jmessage = jObject.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String message = jmessage;

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(message);

                }
            });
        }
    }
}
