/*
 * Search button handler that stores the typed text as the activity's keyword and starts a
 * destination search with it, or asks for a kecamatan in a snackbar when the field is empty.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;

import org.json.JSONException;

public class SearchClickListener implements View.OnClickListener {

    public final DestinationPlaceActivity activity;

    public SearchClickListener(DestinationPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyword = activity.edSearch.getText().toString();
        // Only an empty string is rejected; input made only of spaces passes and is searched as
        // typed.
        if (activity.keyword.isEmpty()) {
            activity.showSnackbar("Masukan kecamatan");
        } else {
            try {
                DestinationPlaceActivity.searchDestinations(activity, activity.keyword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
