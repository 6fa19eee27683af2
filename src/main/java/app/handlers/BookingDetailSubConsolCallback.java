/*
 * OkHttp callback for a booking request sent from the sub-console booking detail screen. It closes
 * the activity's progress dialog in every outcome, then on HTTP 200 reloads the booking, on 401
 * ends the session, and on any other status or a network failure shows a retry snackbar. OkHttp
 * calls these methods off the main thread, so UI work is posted with runOnUiThread.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class BookingDetailSubConsolCallback implements Callback {

    public final MyBookingDetailSubConsolActivity activity;

    public BookingDetailSubConsolCallback(MyBookingDetailSubConsolActivity activity) {
        this.activity = activity;
    }

    // Request failed without a response
    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    // Server answered the booking update
    @Override
    public void onResponse(Call request, Response response) throws IOException {
        String responseStr = "";
        // Calling string() reads the whole body and closes it, whatever the status code.
        responseStr = response.body().string();
        if (response.code() == 200) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    // loadBooking refreshes the detail screen so it shows the booking as the
                    // server now holds it.
                    activity.loadBooking();
                }
            });
        } else if (response.code() == 401) {
            activity.progressDialog.dismiss();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A 401 means the stored session was rejected, so the user is logged out.
                    activity.logoutSessionExpired();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Server error, silahkan coba lagi");
                }
            });
        }
    }
}
