/*
 * OkHttp callback for submitting a priced booking. A 201 response is mapped with Gson to
 * BookingSuccess; then, on the UI thread, the stored campaign value is cleared and a success
 * screen is started. The screen gets the booking code, formatted sender and receiver blocks, the
 * receipt items, drop point, pickup status, schedule and lead time. A 401 ends the session, any
 * other status shows the server's message when present or a default failure text, and a network
 * failure shows the exception's localized message.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;

import com.lanviria.kirimaja.Controller.PriceBookingActivity;
import com.lanviria.kirimaja.Controller.SuccessBookingActivity;
import com.lanviria.kirimaja.Model.BookingSuccess;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceBookingCallback implements okhttp3.Callback {
    public final PriceBookingActivity activity;

    public PriceBookingCallback(PriceBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar(e.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        // Only 201 counts as success here; a 200 falls into the generic error branch below.
        if (response.code() == HttpURLConnection.HTTP_CREATED) {
            activity.progressDialog.dismiss();
            String responseData = response.body().string();
            JSONObject jsonObject;
            BookingSuccess bookingSuccess = null;
            try {
                jsonObject = new JSONObject(responseData);
                com.google.gson.Gson parser = new com.google.gson.Gson();
                bookingSuccess = new BookingSuccess();
                // The JSONObject step checks that the body is valid JSON, since malformed text
                // raises JSONException and leads to the failure snackbar; Gson then maps the
                // re-serialized object.
                bookingSuccess = parser.fromJson(String.valueOf(jsonObject), BookingSuccess.class);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showSnackbar("Gagal melakukan pemesanan");
                    }
                });
                // Returning here starts no screen; the progress dialog was already dismissed at
                // the top of this branch.
                return;
            }
            final BookingSuccess finalBookingSuccess = bookingSuccess;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String senderAddressSecond;
                    Intent intent;

                    // A null third origin address line becomes an empty string, so the
                    // concatenation never inserts the text "null".
                    senderAddressSecond = finalBookingSuccess.getBooking_origin_addr_3() == null ? "" : finalBookingSuccess.getBooking_origin_addr_3();

                    intent = new Intent(activity.getApplicationContext(), SuccessBookingActivity.class);
                    intent.putExtra("bookingCode", finalBookingSuccess.getBooking_code());
                    intent.putExtra("sender",
                            finalBookingSuccess.getBooking_origin_name() + " - " + finalBookingSuccess.getBooking_origin_phone() + "\n" +
                                    finalBookingSuccess.getBooking_origin_addr_1() + "\n" +
                                    finalBookingSuccess.getBooking_origin_city() + "\n" + senderAddressSecond);
                    // The receiver block uses the same layout without a third address line.
                    intent.putExtra("receiver",
                            finalBookingSuccess.getBooking_destination_name() + " - " + finalBookingSuccess.getBooking_destination_phone() + "\n" +
                                    finalBookingSuccess.getBooking_destination_addr_1() + "\n" +
                                    finalBookingSuccess.getBooking_destination_city());
                    // The cast assumes receiptItems holds a Serializable list type, as Intent
                    // extras require.
                    intent.putExtra("priceBookingList", (Serializable) activity.receiptItems);
                    intent.putExtra("bookingSuccess", finalBookingSuccess);
                    intent.putExtra("DeliveryPointName", activity.dropPointName);
                    intent.putExtra("pickupStatus", finalBookingSuccess.getPickup_status());
                    intent.putExtra("scheduleDate", finalBookingSuccess.getSchedule_date());
                    intent.putExtra("scheduleTime", finalBookingSuccess.getSchedule_time());
                    intent.putExtra("leadTime", activity.leadTime);
                    // The selected sohib is attached only for customer users; userType must be
                    // non-null because equals is called on it.
                    if (activity.userType.equals("customer")) {
                        intent.putExtra("sohib", activity.selectedSohib);
                    }

                    // reset campaign
                    SharedPreferences.Editor editor = activity.securePrefs.edit();
                    // Clears the stored campaign once the booking succeeds; apply writes to disk
                    // asynchronously.
                    editor.putString("KIRIMAJA_CAMPAIGN", "");
                    editor.apply();

                    activity.startActivity(intent);
                }
            });

        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The 401 body is never read, so the response is closed before logging out.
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
            String responseData = response.body().string();
            JSONObject jsonObject;
            // This default text is kept when the error body is not JSON or has no message key.
            String message = "Gagal melakukan pemesanan";
            try {
                jsonObject = new JSONObject(responseData);
                if (jsonObject.has("message")) message = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final String finalMessage = message;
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
