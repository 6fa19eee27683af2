/*
 * Handles the HTTP reply to a destination search. On OkHttp's background thread it reads the
 * status and body and parses a JSON array of places, each with name, code and id. It then posts a
 * Runnable to the activity's UI thread that dismisses the progress dialog and updates the list or
 * shows a message. A 401 goes to the activity's unauthorized handling, and other statuses and
 * network failures show a snackbar. The activity's destinations list is shared with its adapter,
 * so changing it and notifying the adapter happen on the UI thread.
 */
package app.handlers;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;
import com.lanviria.kirimaja.Model.DestinationPlace;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestDestinationCallback implements Callback {
    public final GuestDestinationPlaceActivity activity;

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        Runnable runnable;
        int statusCode = response.code();
        if (statusCode == 200) {
            // body().string() consumes the whole body, so it can be read only once.
            String responseString = response.body().string();
            MediaType JSON = ApiActivity.jsonMediaType;
            final List<DestinationPlace> places = new ArrayList<DestinationPlace>();
            JSONArray json = null;
            // If any element is malformed or lacks a key, parsing stops there, but places already
            // added stay, so a partial list can still be shown.
            try {
                json = new JSONArray(responseString);
                JSONObject data = null;

                json.toString();

                for (int i = 0; i < json.length(); i++) {
                    data = json.getJSONObject(i);
                    DestinationPlace place = new DestinationPlace();
                    place.setName(data.getString("name"));
                    place.setCode(data.getString("code"));
                    place.setId(data.getInt("id"));
                    places.add(place);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // addAll appends to whatever destinations already holds, so the size check
                    // below counts old and new entries together.
                    activity.destinations.addAll(places);
                    if (activity.destinations.size() == 0) {
                        // bookingType must be non-null here, or equals() throws on the UI thread.
                        if (activity.bookingType.equals("Pickup")) {
                            // For pickup bookings, the empty result is explained as a district not
                            // yet served for pick-up. Other booking types just get "data not
                            // found".
                            activity.showSnackbar("Hai Kak, apabila kecamatan yang kamu cari tidak keluar, berarti daerah tersebut belum dilayani untuk pick-up");
                        } else {
                            activity.showSnackbar("Data tidak ditemukan");
                        }

                    } else {
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            };

        } else if (statusCode == 401) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.onUnauthorized();
                }
            };

        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Gagal, silahkan coba lagi");
                }

            };
        }

        // The response is closed before the UI post; each Runnable uses only values already pulled
        // out of it.
        response.close();
        activity.runOnUiThread(runnable);
    }

    public GuestDestinationCallback(GuestDestinationPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Error");
            }
        });
    }
}
