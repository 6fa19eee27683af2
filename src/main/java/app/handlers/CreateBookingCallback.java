/*
 * Handles the reply to a request made from the booking creation screen whose answer describes a
 * promo code. OkHttp calls it on a background thread, so every UI change is posted with
 * runOnUiThread, and each path first dismisses the activity's progress dialog. A 200 reply with a
 * message stores the promo value, optional cap and type on the activity, then asks the user to
 * confirm before opening the price booking step. A 401 logs the session out, and any other status
 * toasts the server's message or a default text and logs an analytics event.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.CreateBookingActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateBookingCallback implements okhttp3.Callback {

    public final CreateBookingActivity activity;


    public CreateBookingCallback(CreateBookingActivity activity) {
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

        // Only status 200 counts as success here; 201 and every other status except 401 fall to
        // the final branch and are reported as a failed voucher.
        if (response.code() == 200) {
            String getResponse = null;
            // An OkHttp body can be read only once, and string() consumes and closes it.
            getResponse = response.body().string();

            final String jsonResponse = getResponse;
            boolean getCode = false;


            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);

                // A 200 reply counts as a valid promo only when it has a message key; without that
                // key getCode stays false and the user sees the failure snackbar.
                if (jsonObject.has("message")) {
                    getCode = true;
                    jsonObject.getString("message");

                    // A missing value, max_amount or type key throws JSONException after getCode
                    // is already true. The confirmation dialog still appears, with only the fields
                    // set before the missing key updated.
                    activity.promoCodeValue = Double.parseDouble(jsonObject.getString("value"));

                    if (jsonObject.getString("max_amount") != "null") {
                        activity.promoCodeValueMax = Double.parseDouble(jsonObject.getString("max_amount"));
                    }

                    activity.promoCodeType = jsonObject.getString("type");
                }

            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            // Copied into a final local because the anonymous Runnable can capture only
            // effectively final variables.
            final boolean showConfirmation = getCode;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    if (showConfirmation) {
                        // The dialog is built on activity.context. Setuju opens the price booking
                        // step, while Tidak has a null listener and only dismisses the dialog.
                        new AlertDialog.Builder(activity.context)
                                .setTitle("Konfirmasi")
                                .setMessage("Dengan menekan tombol Setuju, Saya telah memberikan informasi dengan benar sesuai dengan isi dan nilai aktual Barang/Paket. KirimAja tidak bertanggung jawab atas konsekuensi dari ketidaksesuaian Barang/Paket")
                                .setPositiveButton("Setuju", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CreateBookingActivity.openPriceBooking(activity);
                                    }
                                })
                                .setNegativeButton("Tidak", null)
                                .show();

                    }
                    else {
                        activity.showSnackbar("Gagal");
                    }

                }
            });

        }
        else if (response.code() == 401) {
            // The 401 body is never read, so the response is closed explicitly to release its
            // connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });


        }
        else {
            String getResponse = null;
            getResponse = response.body().string();
            final String jsonResponse = getResponse;
            // This default is shown when an error body is not JSON or has no message key; for
            // example, a 500 reply with an HTML body toasts this text.
            String errorMessage = "Voucher tidak valid";

            try {
                JSONObject jsonObject = new JSONObject(jsonResponse);

                if (jsonObject.has("message")) {
                    errorMessage = jsonObject.getString("message");
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            final String toastMessage = errorMessage;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    Bundle bundleParamsFB = new Bundle();
                    bundleParamsFB.putString("popup_voucher_gagal", "popup_voucher_gagal");

                    activity.firebaseAnalytics.logEvent("popup_voucher_gagal", bundleParamsFB);
                    Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
}
