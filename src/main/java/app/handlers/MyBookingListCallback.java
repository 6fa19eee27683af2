/*
 * Loads the user's bookings from a JSON array response and refreshes the activity's adapter.
 * Parsed bookings are added to activity.bookings directly on OkHttp's background thread. Only the
 * dialog dismissal and adapter notify move to the UI thread. An empty list, any non-200 status or
 * a network failure shows a snackbar, and 401 gets no separate handling.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingActivity;
import com.lanviria.kirimaja.Model.MyBooking;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyBookingListCallback implements Callback {
    private final MyBookingActivity activity;

    public MyBookingListCallback(MyBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(() -> {
            activity.progressDialog.dismiss();
            activity.showSnackbar("Server Error");
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if(response.code() == HttpURLConnection.HTTP_OK){
            String responseBody = response.body().string();
            JSONArray ja;
            try {
                ja = new JSONArray(responseBody);
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    // The fresh MyBooking is immediately replaced by the Gson result. Each array
                    // element is turned back into a string and mapped onto MyBooking by Gson.
                    MyBooking booking = new MyBooking();
                    booking = activity.gson.fromJson(String.valueOf(jo), MyBooking.class);

                    activity.bookings.add(booking);
                }
            } catch (JSONException e) {
                // A bad element stops the loop, keeping the bookings already added.
                e.printStackTrace();
            }

            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                // The size check covers the whole list, so entries from earlier loads also count
                // as results.
                if(activity.bookings.size() != 0){
                    activity.adapter.notifyDataSetChanged();
                }else{
                    activity.showSnackbar("Daftar pesanan tidak ditemukan");
                }

            });
        }else{
            response.close();
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Gagal mendapatkan data pesanan");
            });
        }
    }
}
