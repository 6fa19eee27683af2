/*
 * Search button handler for the destination place screen. It stores the search field text in the
 * activity's searchKeyword, then asks for a district name when that text is empty, or otherwise
 * calls searchDestinations with it.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;

import org.json.JSONException;

public class SearchDistrictClickListener implements View.OnClickListener {
    public final GuestDestinationPlaceActivity activity;

    public SearchDistrictClickListener(GuestDestinationPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // searchKeyword is overwritten on every click, even when the field is empty.
        activity.searchKeyword = activity.edSearch.getText().toString();
        if(activity.searchKeyword.isEmpty()) {
            activity.showSnackbar("Masukan kecamatan");
        } else {
            try {
                GuestDestinationPlaceActivity.searchDestinations(activity, activity.searchKeyword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
