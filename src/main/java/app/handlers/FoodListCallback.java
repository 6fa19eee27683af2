/*
 * OkHttp callback that loads the food list for the food-ordering screen. On HTTP 200 the body is a
 * top-level JSON array, and each element is mapped to a Food with the activity's Gson, given
 * quantity 1, and collected in a local list. That list is appended to activity.foods on the UI
 * thread before the adapter is notified. Other statuses and network failures dismiss the progress
 * dialog and show an error snackbar.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.KirimMakanActivity;
import com.lanviria.kirimaja.Model.Food;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodListCallback implements okhttp3.Callback {

    public final KirimMakanActivity activity;

    public FoodListCallback(KirimMakanActivity activity) {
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
        String responseData;
        JSONArray jsonArray;
        JSONObject jsonObject;
        Food food;
        final List<Food> parsed = new ArrayList<Food>();

        if (response.code() == HttpURLConnection.HTTP_OK) {
            responseData = response.body().string();
            try {
                jsonArray = new JSONArray(responseData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);

                    food = new Food();
                    food = activity.gson.fromJson(String.valueOf(jsonObject), Food.class);
                    // Every parsed food starts with quantity 1, which overrides any qty value that
                    // came from the JSON.
                    food.setQty(1);

                    parsed.add(food);
                }
            } catch (JSONException e) {
                // A parse error keeps the foods parsed before it, and the UI update below still
                // runs with that partial list.
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // The items are appended rather than replaced, so a second successful load
                    // adds to whatever the list already holds.
                    activity.foods.addAll(parsed);

                    // check list
                    if (activity.foods.size() != 0) activity.foodAdapter.notifyDataSetChanged();
                    else activity.showSnackbar("Daftar makanan tidak ditemukan");
                }
            });
        } else {
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();

                    activity.showSnackbar("Gagal mendapatkan data makanan");
                }
            });
        }
    }
}
