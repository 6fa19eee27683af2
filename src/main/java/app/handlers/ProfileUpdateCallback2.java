/*
 * Handles the response to a profile update request. On 200 or 201, the body must parse into a
 * Profile with a full name. If it does, the UI thread opens a new progress dialog and requests the
 * current user's data with the stored token, passing that response to UpdateProfileCallback. A 401
 * closes the response and logs out, and other statuses show the server's message.
 */
package app.handlers;

import android.app.ProgressDialog;

import com.lanviria.kirimaja.Controller.UpdateProfileActivity;
import com.lanviria.kirimaja.Model.Profile;

import app.base.ApiActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileUpdateCallback2 implements okhttp3.Callback {
    private final UpdateProfileActivity activity;

    public ProfileUpdateCallback2(UpdateProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        // A network failure closes the progress dialog and shows a retry prompt on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Gagal daftar, silahkan coba lagi");
            }
        });
        }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        String body;
        switch (response.code()) {
            case 200:
            case 201:
                body = response.body().string();
                // isValid stays false when the body is not JSON or when the parsed profile's full
                // name is null.
                boolean isValid = false;
                try {
                    JSONObject object = new JSONObject(body);
                    new Profile();
                    if (activity.gson.fromJson(object.toString(), Profile.class).getFullname() != null) {
                        isValid = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A final copy is needed because the anonymous Runnable may only capture
                // effectively final locals.
                boolean finalIsValid = isValid;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();

                        if (finalIsValid) {
                            // A fresh dialog replaces the one just dismissed, so progress stays
                            // visible during the follow-up request.
                            activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
                            activity.progressDialog.show();
                            // The token is read from secure preferences under KIRIMAJA_TOKEN and
                            // defaults to an empty string when absent.
                            String token = activity.securePrefs.getString("KIRIMAJA_TOKEN", "");
                            okhttp3.Request request = ApiActivity.getRequestWithToken(ApiActivity.meUrl, token);
                            okhttp3.Call call = ApiActivity.httpClient.newCall(request);
                            UpdateProfileCallback callback = new UpdateProfileCallback(activity);
                            call.enqueue(callback);

                        } else {
                            // An invalid body asks the user to retry.
                            activity.showSnackbar("Gagal update, silahkan coba lagi");
                        }
                    }
                });

                break;

            case 401:
                // The 401 branch never reads the body, so it closes the response directly to
                // release it.
                response.close();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                        activity.logoutSessionExpired();
                    }
                });
                break;

            default:
                body = response.body().string();
                // message stays an empty string if the body is not JSON or lacks a message key,
                // since getString throws JSONException in that case.
                String message = "";
                try {
                    JSONObject object = new JSONObject(body);
                    message = object.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String finalMessage = message;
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
