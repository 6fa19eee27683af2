package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;

import java.io.IOException;

import f.c0;
import f.d_2;
import f.e_2;

/**
 * Handles the reply to a booking change on the sub-console detail screen. On 200 the booking is
 * reloaded from the server.
 */
public class BookingDetailSubConsolCallback implements e_2 {

    public final MyBookingDetailSubConsolActivity activity;

    public BookingDetailSubConsolCallback(MyBookingDetailSubConsolActivity activity) {
        this.activity = activity;
    }

    // Request failed without a response
    @Override
    public void b(d_2 request, IOException e) {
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
    public void a(d_2 request, c0 response) {
        String responseStr = "";
        responseStr = response.h.H();
        // Only 200 is a success. A 401 logs the user out, and anything else shows a retry message.
        if (response.d_4 == 200) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    activity.loadBooking();
                }
            });
        } else if (response.d_4 == 401) {
            activity.progressDialog.dismiss();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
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
