/*
 * OkHttp callback for one page of the customer's booking list. On HTTP 200 it parses "data" into a
 * local page list, flags bookings already in activity.cartPayments, and records current_page,
 * current_page + 1 and last_page on the activity. The page is appended to activity.bookings only
 * inside the runOnUiThread block, so the adapter's list changes on the UI thread. A 401 closes the
 * body and logs out; other codes, parse errors and network failures dismiss the progress dialog
 * and show an error snackbar.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;
import com.lanviria.kirimaja.Model.MyBookingCustomer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingListCallback implements okhttp3.Callback {

    public final MyBookingCustomerActivity activity;

    public BookingListCallback(MyBookingCustomerActivity activity) {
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
            // Items are collected locally first, so a JSON error midway discards the whole page
            // instead of leaving part of it in activity.bookings.
            final List<MyBookingCustomer> page = new ArrayList<>();
            try {
                jsonObjectResp = new JSONObject(responseData);
                jsonArray = jsonObjectResp.getJSONArray("data");
                // nextPage holds current_page + 1 and lastPage holds last_page. For example,
                // current_page 2 with last_page 5 gives nextPage 3.
                int currentPage = jsonObjectResp.getInt("current_page");
                int lastPage = jsonObjectResp.getInt("last_page");
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);

                    pickup = new MyBookingCustomer();
                    pickup = activity.gson.fromJson(String.valueOf(jsonObject), MyBookingCustomer.class);

                    // Any cart entry whose booking_id equals this booking's id sets cartAdded, the
                    // same rule as the booking-code lookup.
                    if (activity.cartPayments.size() != 0) {
                        for (int cart = 0; cart < activity.cartPayments.size(); cart++) {
                            if (activity.cartPayments.get(cart).getBooking_id() == pickup.getId()) {
                                pickup.setCartAdded(true);
                            }
                        }
                    }

                    page.add(pickup);
                }
                // The page counters are written only after every item parsed, so a failed page
                // leaves the previous paging state unchanged.
                activity.currentPage = currentPage;
                activity.nextPage = currentPage + 1;
                activity.lastPage = lastPage;
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                        activity.showSnackbar("Gagal mendapatkan data kiriman");
                    }
                });
                // Returning here skips the success runnable, so the page is neither appended nor
                // shown.
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    // The load-more image is hidden once the current page reaches the last:
                    // current_page 5 with last_page 5 hides it, while 4 with 5 shows it.
                    activity.imgLoadSohib.setVisibility(activity.currentPage >= activity.lastPage ? View.GONE : View.VISIBLE);


                    activity.bookings.addAll(page);

                    // check list
                    if (activity.bookings.size() != 0) activity.adapter.notifyDataSetChanged();
                    else activity.showSnackbar("Daftar kiriman tidak ditemukan");
                }
            });
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The non-200 branches never read the body, so it is closed here to release the
            // connection.
            response.body().close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    activity.logoutSessionExpired();
                }
            });
        } else {
            response.body().close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    activity.showSnackbar("Gagal mendapatkan data kiriman");
                }
            });
        }
    }
}
