/*
 * OkHttp callback that appends bookings from the "data" array of a JSON object body to the
 * activity's bookings list. Parsing happens on the OkHttp thread. Every outcome then posts to the
 * UI thread, which dismisses loadingDialog first. A 200 either notifies bookingAdapter or reports
 * that no booking code was found. A 401 ends the session through logoutSessionExpired. Any other
 * code or a network failure shows an error snackbar.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Model.MyBooking;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class MyBookingListCallback2 implements Callback {
    public final MyBookingSubConsoleActivity activity;

    public MyBookingListCallback2(MyBookingSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if(response.code() == 200){
            // string() reads the body fully and closes it.
            String responString = response.body().string();
            try {
                // The body must be an object with a "data" array; a missing key throws
                // JSONException, nothing is added, and an empty list then shows the not-found
                // message.
                JSONObject respJson = new JSONObject(responString);
                JSONArray mDataArray = respJson.getJSONArray("data");
                for(int i = 0; i < mDataArray.length(); i++){
                    JSONObject item = mDataArray.getJSONObject(i);
                    MyBooking response_sendorder = new MyBooking();
                    // Each item is turned back into text with String.valueOf and mapped by
                    // jsonParser; results are appended to whatever bookings already holds.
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
                    if(activity.bookings.size() != 0){
                        activity.bookingAdapter.notifyDataSetChanged();
                    }else{
                        activity.showSnackbar("Kode booking tidak ditemukan");
                    }
                }
            });
        }else if(response.code() == 401){
            // The body is not read on this path, so closing the response releases the connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }else{
            response.close();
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
