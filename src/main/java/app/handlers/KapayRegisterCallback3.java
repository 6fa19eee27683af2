/*
 * Handles the Kapay registration response. On 200 or 201, a body "code" of 0 sends the user to
 * KapayVerificationActivity with the entered form values; any other result shows the server's
 * "message" in a snackbar. Parsing runs on OkHttp's thread, and the outcome reaches runOnUiThread
 * through final copies. Each branch dismisses progressDialog first.
 */
package app.handlers;

import android.content.Intent;

import com.lanviria.kirimaja.Controller.KapayRegisterFormActivity;
import com.lanviria.kirimaja.Controller.KapayVerificationActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

public class KapayRegisterCallback3 implements okhttp3.Callback {
    private final KapayRegisterFormActivity activity;

    public KapayRegisterCallback3(KapayRegisterFormActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        if(response.code() == 200 || response.code() == 201){
            String body = response.body().string();

            boolean status = false;
            String message = "";
            try {
                JSONObject json = new JSONObject(body);
                if(json.has("code")){
                    // status becomes true only when a "code" key exists and equals 0; a missing
                    // key leaves it false.
                    status = json.getInt("code") == 0;
                }
                // The message is read after the code, so if "code" is 0 but "message" is absent,
                // the JSONException leaves status true and the flow still moves on to
                // verification.
                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            final boolean finalStatus = status;
            final String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if(finalStatus){
                        // The next screen receives the form field values as they are when the
                        // response arrives, plus actionNext "register".
                        Intent it = new Intent(activity.getApplicationContext(), KapayVerificationActivity.class);
                        it.putExtra("phoneNumber", activity.edPhone.getText().toString());
                        it.putExtra("firstName", activity.edName.getText().toString());
                        it.putExtra("lastName", activity.edLastName.getText().toString());
                        it.putExtra("email", activity.edEmail.getText().toString());
                        it.putExtra("actionNext", "register");
                        activity.startActivity(it);
                        // finish removes the form from the back stack, so Back from verification
                        // does not return to it.
                        activity.finish();
                    } else {
                        // Can be an empty string when the body had no readable message.
                        activity.showSnackbar(finalMessage);
                    }
                }
            });
        } else {
            // Bodies with other statuses are still read for a "message"; if it cannot be parsed,
            // the snackbar shows an empty string.
            String body = response.body().string();
            String message = "";
            try {
                JSONObject json = new JSONObject(body);
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(finalMessage);
                }
            });
        }
    }
}
