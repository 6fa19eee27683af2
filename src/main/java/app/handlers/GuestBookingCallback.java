/*
 * OkHttp callback for a guest booking request sent from the sub-console selection screen. HTTP 201
 * means the booking was created: the body is parsed into a GuestBookingSuccess model, and its
 * sender, receiver and getSohib() details are passed as extras to the success screen. A 401 ends
 * the session. Other statuses and network failures close the dialog and show an error. Callbacks
 * arrive off the main thread, so UI changes are posted with runOnUiThread.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.Intent;

import com.lanviria.kirimaja.Controller.GuestBookingSuccessActivity;
import com.lanviria.kirimaja.Controller.GuestSubConsoleSelectedActivity;
import com.lanviria.kirimaja.Model.GuestBookingSuccess;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import com.google.gson.Gson;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class GuestBookingCallback implements Callback {

    public final GuestSubConsoleSelectedActivity activity;
    /**
     * The dialog is handed in rather than read from the activity, and every branch dismisses this
     * same instance.
     */
    public final ProgressDialog progressDialog;

    public GuestBookingCallback(GuestSubConsoleSelectedActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    // Request failed without a response
    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Network failures show the exception's own localized message, unlike the fixed
                // text used for server errors.
                activity.showSnackbar(e.getLocalizedMessage());
            }
        });
    }

    // Server answered the booking request
    @Override
    public void onResponse(Call request, Response response) throws IOException {
        final String responseString;
        if (response.code() == 201) {
            progressDialog.dismiss();
            responseString = response.body().string();
            GuestBookingSuccess model = null;
            try {
                // Parsing into a JSONObject first makes malformed JSON raise a JSONException,
                // which leads to the error snackbar; Gson then maps the re-serialized object onto
                // the model.
                JSONObject object = new JSONObject(responseString);
                Gson gson;
                gson = new Gson();
                model = new GuestBookingSuccess();
                model = gson.fromJson(String.valueOf(object), GuestBookingSuccess.class);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showSnackbar("Gagal melakukan pemesanan");
                    }
                });
                // Returning here skips the navigation below, which needs a parsed model.
                return;
            }

            // The anonymous Runnable can capture only a final or effectively final local, and
            // model is reassigned above, so it is copied here.
            final GuestBookingSuccess finalModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity.getApplicationContext(), GuestBookingSuccessActivity.class);
                    intent.putExtra("bookingCode", finalModel.getBooking_code());
                    intent.putExtra("sender", finalModel.getBooking_origin_name() + " - " + finalModel.getBooking_origin_phone() + "\n" + finalModel.getBooking_origin_addr_1() + "\n" + finalModel.getBooking_origin_city());
                    intent.putExtra("receiver", finalModel.getBooking_destination_name() + " - " + finalModel.getBooking_destination_phone() + "\n" + finalModel.getBooking_destination_addr_1() + "\n" + finalModel.getBooking_destination_city());
                    intent.putExtra("sohibName", finalModel.getSohib().getFullname());
                    intent.putExtra("sohibPhone", finalModel.getSohib().getPhone());
                    intent.putExtra("sohibAddress", finalModel.getSohib().getAddress());
                    // The three location getters are joined with ", " into one line.
                    intent.putExtra("sohibKecamatan", finalModel.getSohib().getKecamatan() + ", " + finalModel.getSohib().getKota() + ", " + finalModel.getSohib().getProvinsi());
                    activity.startActivity(intent);
                }
            });
        } else if (response.code() == 401) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    activity.showSnackbar("Gagal melakukan pemesanan");
                }
            });
        }
        // The 401 and other-status branches never read the body, so closing here releases their
        // connections.
        response.close();
    }
}
