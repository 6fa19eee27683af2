/*
 * Receives the OkHttp result of a booking status update and reports it on the UI thread of
 * MyBookingDetailSubConsolActivity. Every branch dismisses the activity's progress dialog. A 200
 * shows a toast chosen by the status given to the constructor and then reloads the booking. A 401
 * logs the session out, and any other code or a network failure shows a snackbar.
 */
package app.handlers;

import android.widget.Toast;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BookingStatusCallback2 implements Callback {
    public final MyBookingDetailSubConsolActivity activity;
    /**
     * The status that was sent with the request; it only selects the success message.
     */
    public final String status;

    public BookingStatusCallback2(
            MyBookingDetailSubConsolActivity activity,
            String status
    ) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // UI work is posted with runOnUiThread because OkHttp calls back on a worker
                // thread.
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        // The body is read in full before the code is checked, which also closes it for every
        // branch.
        String responseData = response.body().string();

        if (response.code() == 200) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    String message = "";
                    // A status other than the three checked here leaves message empty, so the
                    // toast shows no text.
                    if (status == "accepted") {
                        message = "Berhasil Terima Pesanan";
                    } else if (status == "received") {
                        message = "Berhasil Terima Paket";
                    } else if (status == "rejected") {
                        message = "Berhasil Tolak Pesanan";
                    }
                    Toast.makeText(activity.context,message, Toast.LENGTH_SHORT).show();
                    // loadBooking runs only on success, after the dialog is gone and the toast is
                    // queued.
                    activity.loadBooking();
                }
            });
        } else if (response.code() == 401) {
            activity.progressDialog.dismiss();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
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
