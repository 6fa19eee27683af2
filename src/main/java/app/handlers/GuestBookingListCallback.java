/*
 * Handles the guest booking list response. On 200 it parses the "data" array into GuestBooking
 * objects on OkHttp's thread. Then, on the UI thread, it dismisses progressDialog, appends the
 * objects to activity.bookings, and either refreshes the adapter or shows a not-found snackbar.
 * Every outcome dismisses the progress dialog, and all view work goes through runOnUiThread
 * because OkHttp runs Callback methods on its worker threads.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.GuestListBookingActivity;
import com.lanviria.kirimaja.Model.GuestBooking;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestBookingListCallback implements okhttp3.Callback {
    private final GuestListBookingActivity activity;

    public GuestBookingListCallback(GuestListBookingActivity activity){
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
        // Only 200 counts as success; any other status, including other 2xx codes, takes the error
        // branch.
        if(response.code() == 200){
            String body = response.body().string();
            final List<GuestBooking> parsed = new ArrayList<GuestBooking>();

            try {
                JSONObject json = new JSONObject(body);
                // Rows sit under a top-level "data" key; a missing key or a non-object row throws
                // JSONException and skips the remaining rows.
                JSONArray data = json.getJSONArray("data");

                for(int i=0;i<data.length();i++){
                    JSONObject row = data.getJSONObject(i);
                    GuestBooking booking = new GuestBooking();
                    // Each row is turned back into a JSON string and mapped to GuestBooking by the
                    // activity's Gson instance.
                    booking = activity.gson.fromJson(String.valueOf(row), GuestBooking.class);
                    // Rows are appended on the UI thread and the list is not cleared. Rows parsed
                    // before a JSONException are still appended.
                    parsed.add(booking);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.bookings.addAll(parsed);
                    // Tests the whole list, so a response with no rows still refreshes the
                    // adapter, without the snackbar, when earlier rows are present.
                    if((activity.bookings.size() != 0)){
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        activity.showSnackbar("Daftar pesanan tidak ditemukan");
                    }
                }
            });
        } else {
            // The body is not read on this path, so it is closed explicitly to release the
            // connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data pesanan");
                }
            });
        }
    }
}
