/*
 * Handles the OkHttp response for the pickup booking list. On status 200 it parses the body's
 * "data" array into MyBooking objects with the activity's Gson, then on the UI thread appends them
 * to activity.bookings and refreshes the adapter. Status 401 ends the session through
 * logoutSessionExpired. Any other status, or a transport failure, shows a snackbar. Every path
 * dismisses activity.progressDialog on the UI thread, so the caller is expected to show it before
 * enqueuing the call.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingPickupActivity;
import com.lanviria.kirimaja.Model.MyBooking;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingPickupCallback implements Callback
{
    private final MyBookingPickupActivity activity;

    public BookingPickupCallback(MyBookingPickupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call req, IOException error)
    {
        // OkHttp calls onFailure on a background thread, so the dialog and snackbar work is posted
        // to the activity's UI thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(Call req, final Response res) throws IOException {
        if (res.code() == 200)
        {
            // string() reads the whole body and closes it, so this branch needs no explicit close.
            String json = res.body().string();
            // Results collect in a local list and reach activity.bookings only inside the UI
            // runnable, so the shared list is changed only on the UI thread.
            final List<MyBooking> parsed = new ArrayList<MyBooking>();

            try {
                JSONObject resObjects = new JSONObject(json);
                JSONArray resArray = resObjects.getJSONArray("data");


                for (int i = 0; i < resArray.length(); i++) {
                    JSONObject object = resArray.getJSONObject(i);
                    MyBooking booking = new MyBooking();

                    booking = this.activity.gson.fromJson(String.valueOf(object), MyBooking.class);



                    parsed.add(booking);
                }

            } catch (JSONException e) {
                // A parse error stops the loop but keeps the bookings parsed before it, and the UI
                // update below still runs.
                e.printStackTrace();
            }

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    activity.bookings.addAll(parsed);

                    activity.progressDialog.dismiss();


                    // The check uses the accumulated activity.bookings, not parsed. If earlier
                    // results are already there, an empty response still refreshes the adapter
                    // instead of showing the not-found message.
                    if (activity.bookings.size() != 0){
                        activity.adapter.notifyDataSetChanged();

                    }else{
                        activity.showSnackbar("Kode booking tidak ditemukan");
                    }

                }
            });
        }
        else if (res.code() == 401)
        {
            // The body is never read on this branch, so close() releases the connection.
            res.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }
        else
        {
            res.close();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data kiriman");
                }
            });
        }
    }
}
