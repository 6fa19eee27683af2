package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.PinActivity;

import app.base.ApiActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the PIN check and, when it succeeds, moves to the home screen.
 */
public class PinVerificationCallback implements f.e_2 {
    public final PinActivity activity;

    public PinVerificationCallback(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(f.d_2 request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void a(f.d_2 request, f.c0 response) {
        String getResponse = null;
        // Both 200 and 202 count as success. Their message, or an empty string, is shown as a
        // toast.
        if ((response.d_4 == 200) || (response.d_4 == 202)) {
            getResponse = response.h.H();
            final String jsonResponse = getResponse;
            String newMessage = "";

            f.t jsonMediaType = ApiActivity.jsonMediaType;

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);
                newMessage = jsonObject.getString("message");

            }
            catch (JSONException e) {
                e.printStackTrace();

            }

            final String toastMessage = newMessage;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
                    // Clearing the task makes Home the only screen on the stack, so Back cannot
                    // return to the PIN screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();

                }
            });

        }
        else {
            // For every other response, the body's "message" is shown, or an empty string if it
            // cannot be read.
            getResponse = response.h.H();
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
