/*
 * OkHttp callback for the guest shipment tracking lookup. On HTTP 200 the body is parsed with the
 * activity's Gson into a TrackingConnote stored on the activity. Then, on the main thread, a
 * "success" message fills in the sender and receiver text and lists the milestones vertically,
 * while any other message is shown as a snackbar. A 401 ends the session, and other statuses or
 * network failures show an error.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviria.kirimaja.Adapter.TrackingConnoteAdapter;
import com.lanviria.kirimaja.Controller.GuestTrackingActivity;
import com.lanviria.kirimaja.Model.TrackingConnote;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class GuestTrackingCallback implements Callback {

    public final GuestTrackingActivity activity;

    public GuestTrackingCallback(GuestTrackingActivity activity) {
        this.activity = activity;
    }

    // Request failed without a response
    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Error");
            }
        });
    }

    // Server answered the tracking request
    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if (response.code() == 200) {
            String responseStr = response.body().string();
            // Parsing happens on the OkHttp thread, and the result goes into the activity field
            // that the UI runnable below reads.
            activity.trackingConnote = activity.gson.fromJson(responseStr, TrackingConnote.class);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // The comparison is exact and case-sensitive, so only the literal "success"
                    // shows the constraintConnote panel.
                    if (activity.trackingConnote.getMessage().equals("success")) {
                        if (activity.trackingConnote.getMessage().equals("success")) {
                            activity.constraintConnote.setVisibility(View.VISIBLE);
                            // Each party block is name and phone joined by " - ", then address,
                            // then city, one per line.
                            activity.tvSender.setText(activity.trackingConnote.getHeader().getShippercontact() + " - " + activity.trackingConnote.getHeader().getShippertelp() + "\n" + activity.trackingConnote.getHeader().getShipperaddress() + "\n" + activity.trackingConnote.getHeader().getShippercity());
                            activity.tvReceiver.setText(activity.trackingConnote.getHeader().getConsigneename() + " - " + activity.trackingConnote.getHeader().getConsigneephone() + "\n" + activity.trackingConnote.getHeader().getConsigneeaddress() + "\n" + activity.trackingConnote.getHeader().getConsigneecity());
                            // Every successful response creates a new layout manager and a new
                            // TrackingConnoteAdapter, replacing any list shown before.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(activity.context, RecyclerView.VERTICAL, false);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            activity.rvData.setLayoutManager(layoutManager);
                            activity.adapter = new TrackingConnoteAdapter(activity.context, activity.trackingConnote.getMiletones());
                            activity.rvData.setAdapter(activity.adapter);
                        } else {
                            activity.constraintConnote.setVisibility(View.GONE);
                        }
                    } else {
                        // For a 200 response whose message is not "success", the server's own
                        // message text is shown to the user.
                        activity.showSnackbar(activity.trackingConnote.getMessage());
                    }
                }
            });
        } else if (response.code() == 401) {
            // The body of this response is never read, so it is closed here to release the
            // connection.
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        } else {
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal, silahkan coba lagi");
                }
            });
        }
    }
}
