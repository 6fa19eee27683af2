/*
 * OkHttp callback for a booking-code lookup on the customer booking screen. On HTTP 200 it maps
 * each object of the response's "data" array to a MyBookingCustomer with the activity's Gson,
 * flags those whose id matches a booking_id in activity.cartPayments, and appends them to
 * activity.bookings. UI work such as dismissing the progress dialog, refreshing the adapter or
 * showing a snackbar is posted with runOnUiThread, because OkHttp calls back on a background
 * thread. A 401 logs the session out, while other codes and network failures show an error
 * snackbar.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;
import com.lanviria.kirimaja.Model.MyBookingCustomer;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingCodeCallback implements okhttp3.Callback {

    public final MyBookingCustomerActivity activity;

    public BookingCodeCallback(MyBookingCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        String responseData;
        JSONObject jsonObjectResp;
        JSONObject jsonObject;
        JSONArray jsonArray;
        MyBookingCustomer pickup;

        if (response.code() == HttpURLConnection.HTTP_OK) {
            responseData = response.body().string();
            try {
                jsonObjectResp = new JSONObject(responseData);
                jsonArray = jsonObjectResp.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);

                    pickup = new MyBookingCustomer();
                    // The Gson result replaces the empty object built on the line above.
                    pickup = activity.gson.fromJson(String.valueOf(jsonObject), MyBookingCustomer.class);

                    // Every cart entry is scanned, so a booking matched more than once just sets
                    // the flag again.
                    if (activity.cartPayments.size() != 0) {
                        for (int cart = 0; cart < activity.cartPayments.size(); cart++) {
                            if (activity.cartPayments.get(cart).getBooking_id() == pickup.getId()) {
                                pickup.setCartAdded(true);
                            }
                        }
                    }

                    // Appended straight to the activity's list, which the runnable below reports
                    // to the adapter.
                    activity.bookings.add(pickup);
                }
            } catch (JSONException e) {
                // A parse error stops the loop but still falls through to the UI update, so
                // bookings parsed before the error are shown.
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    // check list
                    if (activity.bookings.size() != 0) activity.adapter.notifyDataSetChanged();
                    else activity.showSnackbar("Kode booking tidak ditemukan");
                }
            });
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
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

                    activity.showSnackbar("Gagal mendapatkan data kiriman");
                }
            });
        }
        // Closes the response on every branch; in the 200 branch the body was already consumed by
        // string().
        response.close();
    }
}
