/*
 * OkHttp callback that loads a booking for the success screen and decides whether its payment link
 * is shown. On 200 the body is parsed into activity.myBooking on the background thread. The UI
 * thread then dismisses the loading dialog, sets tvAPayment's visibility and attaches
 * PayBookingClickListener. A 401 logs the session out, other statuses show an error, and every
 * path dismisses the loading dialog.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.SuccessBookingActivity;
import com.lanviria.kirimaja.Model.MyBooking;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class MyBookingLoadCallback implements Callback {

    public final SuccessBookingActivity activity;

    public MyBookingLoadCallback(SuccessBookingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call httpRequest, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
        if (httpResponse.code() == HttpURLConnection.HTTP_OK) {
            String strResponse = httpResponse.body().string();
            try {
                // The body is parsed with org.json and turned back into a string for Gson; a
                // JSONException is only printed, and myBooking keeps its earlier value.
                JSONObject dataBooking = new JSONObject(strResponse);
                activity.myBooking = activity.gson.fromJson(String.valueOf(dataBooking), MyBooking.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Posted after parsing, so the UI block reads the myBooking assigned above.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();

                    // For picked-up bookings the pay link depends only on whether payment is
                    // unpaid; no validity check applies.
                    if (activity.myBooking.isPickup_status()){
                        if (!activity.myBooking.getPayment().isPaid()){
                            activity.tvAPayment.setVisibility(View.VISIBLE);
                        } else {
                            activity.tvAPayment.setVisibility(View.GONE);
                        }
                    } else {

                        // Bookings with a delivery point are judged by isValid, those without by
                        // isValid_booking, and in both cases the link shows only if the booking is
                        // valid and unpaid. Example: no delivery point, isValid_booking true and
                        // payment unpaid gives VISIBLE.
                        if (activity.myBooking.getDelivery_point() != null){
                            if (activity.myBooking.isValid() && !activity.myBooking.getPayment().isPaid()){
                                activity.tvAPayment.setVisibility(View.VISIBLE);
                            } else {
                                activity.tvAPayment.setVisibility(View.GONE);
                            }
                        } else {
                            if (activity.myBooking.isValid_booking() && !activity.myBooking.getPayment().isPaid()){
                                activity.tvAPayment.setVisibility(View.VISIBLE);
                            } else {
                                activity.tvAPayment.setVisibility(View.GONE);
                            }
                        }

                    }

                    // The listener is attached even when the link is hidden.
                    activity.tvAPayment.setOnClickListener(new PayBookingClickListener(activity));
                }
            });
        } else if (httpResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Non-200 responses close the body without reading it.
            httpResponse.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            httpResponse.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan my booking");
                }
            });
        }
    }
}
