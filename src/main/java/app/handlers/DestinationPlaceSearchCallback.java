/*
 * Turns the place-search response into DestinationPlace objects and shows them in the activity's
 * list. Parsing happens on OkHttp's thread into a local list. Only the UI-thread block touches the
 * activity's shared list and adapter, after dismissing the progress dialog. An empty result shows
 * a message that depends on the booking type, a 401 logs the user out as session expired, and
 * other statuses or network failures show a generic snackbar.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;
import com.lanviria.kirimaja.Model.DestinationPlace;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DestinationPlaceSearchCallback implements Callback {
    private final DestinationPlaceActivity activity;

    public DestinationPlaceSearchCallback(DestinationPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(() -> {
            activity.progressDialog.dismiss();
            activity.showSnackbar("Error");
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if(response.code() == HttpURLConnection.HTTP_OK){
            String responseBody = response.body().string();
            final List<DestinationPlace> parsed = new ArrayList<>();
            JSONArray ja;
            // A JSONException ends the loop, so places parsed before a bad entry are still shown
            // and later ones are dropped.
            try {
                ja = new JSONArray(responseBody);
                ja.toString();
                for (int i = 0; i<ja.length(); i++){
                    JSONObject jo = ja.getJSONObject(i);
                    DestinationPlace destPlace = new DestinationPlace();
                    // Every entry needs "name", "code" and an integer "id". A missing key raises
                    // JSONException.
                    destPlace.setName(jo.getString("name"));
                    destPlace.setCode(jo.getString("code"));
                    destPlace.setId(jo.getInt("id"));
                    // Results are appended on the UI thread without clearing, so the caller must
                    // empty the list before a new search.
                    parsed.add(destPlace);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(() -> {
                activity.destinationPlaces.addAll(parsed);
                activity.progressDialog.dismiss();
                // The size check covers the activity's whole list, not just this batch, so an
                // empty response still counts as found if earlier results remain.
                if(activity.destinationPlaces.size() != 0){
                    activity.adapter.notifyDataSetChanged();
                }else{
                    // bookingType must be non-null here, and only the exact string "Pickup" gets
                    // the pick-up specific message.
                    if(activity.bookingType.equals("Pickup")){
                        activity.showSnackbar("Hai Kak, apabila kecamatan yang kamu cari tidak keluar, berarti daerah tersebut belum dilayani untuk pick-up");
                    }else{
                        activity.showSnackbar("Data tidak ditemukan");
                    }
                }
            });
        }else if(response.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
            response.close();
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.logoutSessionExpired();
            });
        }else{
            // Statuses other than 200 and 401 are closed unread.
            response.close();
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Gagal, silahkan coba lagi");
            });
        }
    }
}
