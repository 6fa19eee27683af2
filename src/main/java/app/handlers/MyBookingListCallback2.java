package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Model.MyBooking;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import f.c0;
import f.d_2;
import f.e_2;

/**
 * Reads bookings from the "data" array of a JSON object body into activity.bookings, then
 * refreshes the list or reports no match.
 */
public class MyBookingListCallback2 implements e_2 {
    public final MyBookingSubConsoleActivity activity;

    public MyBookingListCallback2(MyBookingSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(d_2 request, IOException e) {
        // UI calls go through runOnUiThread so they run on the main thread, whatever thread calls
        // this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void a(d_2 request, c0 response) {
        if(response.d_4 == 200){
            String responString = response.h.H();
            try {
                JSONObject respJson = new JSONObject(responString);
                // A body without a "data" array throws JSONException here, so nothing is added
                // from this reply.
                JSONArray mDataArray = respJson.getJSONArray("data");
                for(int i = 0; i < mDataArray.length(); i++){
                    JSONObject item = mDataArray.getJSONObject(i);
                    MyBooking response_sendorder = new MyBooking();
                    response_sendorder = activity.jsonParser.fromJson(String.valueOf(item), MyBooking.class);
                    activity.bookings.add(response_sendorder);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    // Not-found depends on the whole list, so entries already in bookings suppress
                    // it even when this reply added none.
                    if(activity.bookings.size() != 0){
                        activity.bookingAdapter.a.a();
                    }else{
                        activity.showSnackbar("Kode booking tidak ditemukan");
                    }
                }
            });
        }else if(response.d_4 == 401){

            // 401 ends the session rather than showing an error.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }else{
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data kiriman");
                }
            });
        }
    }
}
