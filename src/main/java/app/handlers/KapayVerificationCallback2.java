/*
 * Handles the reply to a verification request sent from KapayVerificationActivity and, on success,
 * starts the next step named by the activity's actionNext. OkHttp calls it off the main thread, so
 * each outcome is posted with runOnUiThread, which dismisses the progress dialog first. A 200 or
 * 201 body with code 0 continues to registration or an OTP resend. Any other reply shows the
 * server's message in a snackbar.
 */
package app.handlers;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.KapayVerificationActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class KapayVerificationCallback2 implements okhttp3.Callback {

    public final KapayVerificationActivity activity;

    public KapayVerificationCallback2(KapayVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        String getResponse = null;
        if ((response.code() == 200) || (response.code() == 201)) {
            getResponse = response.body().string();
            final String jsonResponse = getResponse;
            String newMessage = "";
            boolean getCode = false;



            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);

                // The reply is valid only when code is present and equals 0; for example, code 1
                // and a missing code key both leave getCode false.
                if ((!jsonObject.has("code")) || (jsonObject.getInt("code") != 0)) {
                    getCode = false;
                }
                else {
                    getCode = true;
                }
                // The message is read after the code check, so a missing message does not undo
                // getCode; it only leaves newMessage empty.
                newMessage = jsonObject.getString("message");

            }
            catch (JSONException e) {
                e.printStackTrace();

            }

            final boolean codeValid = getCode;
            final String resultMessage = newMessage;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    // On success the server message is not shown; control passes straight to the
                    // next request.
                    if (codeValid) {

                        try {
                            // actionNext must be non-null here. Any value other than register or
                            // activation makes a valid code do nothing visible beyond closing the
                            // progress dialog.
                            if (activity.actionNext.equals("register")) {
                                KapayVerificationActivity.submitRegistration(activity);
                            }
                            else if (activity.actionNext.equals("activation")) {
                                KapayVerificationActivity.resendOtp(activity);
                            }

                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        activity.showSnackbar(resultMessage);
                    }
                }
            });

        }
        else {
            // If an error body is not JSON or lacks a message, the snackbar is shown with empty
            // text.
            getResponse = response.body().string();
            final String jsonResponse = getResponse;
            String newMessage = "";


            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);
                newMessage = jsonObject.getString("message");

            }
            catch (JSONException e) {
                e.printStackTrace();

            }

            final String errorMessage = newMessage;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar(errorMessage);
                }
            });

        }
    }
}
