/*
 * Fills HomeActivity's greeting label from the "greetings" field of a 200 reply. Parsing happens
 * on the callback thread, and only the setText is posted to the UI thread.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.HomeActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

/**
 * Shows the server's welcome message to a logged-out user. Other codes and failures leave the
 * greeting as it is.
 */
public class HomeGreetingCallback implements okhttp3.Callback {
    public final HomeActivity activity;

    public HomeGreetingCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        if (response.code() == 200) {
            String bodyString = response.body().string();
            try {
                JSONObject body = new JSONObject(bodyString);
                // A missing "greetings" key throws JSONException, so the label keeps its current
                // text.
                final String greetings = body.getString("greetings");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.tvGreeting.setText(greetings);
                    }
                });
            } catch (JSONException e) {
                // Only logged; no message is shown to the user.
                e.printStackTrace();
            }
        } else {
            // The body is not read on this path, so it is closed to release the connection. The
            // 200 branch needs no close because string() already closes it.
            response.close();
        }
    }
}
