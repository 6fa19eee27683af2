package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.SuccessBookingActivity;
import com.lanviria.kirimaja.Model.MyBooking;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import f.c0;
import f.d_2;
import f.e_2;
import f.t;

/**
 * Handles the booking load response. Every branch dismisses the loading dialog on the UI thread.
 */
public class MyBookingLoadCallback implements e_2 {

    public final SuccessBookingActivity activity;

    public MyBookingLoadCallback(SuccessBookingActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(d_2 httpRequest, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void a(d_2 httpRequest, c0 httpResponse) {
        // Only 200 fills myBooking. 401 ends the session, and any other status shows an error.
        if (httpResponse.d_4 == HttpURLConnection.HTTP_OK) {
            String strResponse = httpResponse.h.H();
            t mediaType = ApiActivity.jsonMediaType;
            // A parse error is only logged, so the assignment is skipped and myBooking keeps
            // whatever value it held before.
            try {
                JSONObject dataBooking = new JSONObject(strResponse);
                activity.myBooking = activity.gson.b(String.valueOf(dataBooking), MyBooking.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Views may only be touched on the UI thread, so all view updates are posted through
            // runOnUiThread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();

                    // The pay link shows only for unpaid bookings. Pickup bookings skip the
                    // validity check, delivery-point bookings use isValid, and the rest use
                    // isValid_booking. PayBookingClickListener follows the same split.
                    if (activity.myBooking.isPickup_status()){
                        if (!activity.myBooking.getPayment().isPaid()){
                            activity.tvAPayment.setVisibility(View.VISIBLE);
                        } else {
                            activity.tvAPayment.setVisibility(View.GONE);
                        }
                    } else {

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

                    // The listener is reattached after every successful load and reads myBooking
                    // from the activity on each click.
                    activity.tvAPayment.setOnClickListener(new PayBookingClickListener(activity));
                }
            });
        } else if (httpResponse.d_4 == HttpURLConnection.HTTP_UNAUTHORIZED) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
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
