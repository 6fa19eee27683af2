/*
 * Handles the booking delete response for MyBookingDetailActivity. On success it shows the server
 * message, opens MyBookingSubConsoleActivity and closes the detail screen. A 401 ends the session
 * through logoutSessionExpired, and other failures show a snackbar. Each path dismisses loadDialog
 * on the UI thread before anything else.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBookingDeleteCallback implements okhttp3.Callback {
    private final MyBookingDetailActivity activity;

    public MyBookingDeleteCallback(MyBookingDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        if(response.code() == 200){
            String body = response.body().string();

            boolean status = false;
            String message = "";
            try {
                JSONObject json = new JSONObject(body);
                // Success is decided by the presence of a "message" key alone, whatever its text;
                // a 200 body without it shows "Gagal hapus" instead of "Gagal hapus booking".
                if(json.has("message")){
                    status = true;
                    message = json.getString("message");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final boolean finalStatus = status;
            final String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadDialog.dismiss();
                    if(finalStatus){
                        Toast.makeText(activity.context, finalMessage, Toast.LENGTH_SHORT).show();
                        // The detail screen finishes after starting the list, so Back does not
                        // return to the deleted booking.
                        activity.startActivity(new Intent(activity.getApplicationContext(), MyBookingSubConsoleActivity.class));
                        activity.finish();
                    } else {
                        activity.showSnackbar("Gagal hapus");
                    }
                }
            });
        } else if (response.code() == 401){
            // The body is not read on this path, so it is closed explicitly.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadDialog.dismiss();
                    activity.showSnackbar("Gagal hapus booking");
                }
            });
        }
    }
}
