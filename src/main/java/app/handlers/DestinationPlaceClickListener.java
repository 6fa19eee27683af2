/*
 * Returns the tapped destination place to the calling activity. The item at the clicked position
 * goes into a result intent under "dataOrigin", and the activity closes with RESULT_OK.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;
import com.lanviria.kirimaja.Model.DestinationPlace;

import java.util.List;

import app.adapter.ListAdapter;

public class DestinationPlaceClickListener implements ListAdapter.ItemClickListener {
    private final DestinationPlaceActivity activity;
    private final List places;

    public DestinationPlaceClickListener(DestinationPlaceActivity activity, List places) {
        this.activity = activity;
        this.places = places;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // The list is untyped, so every entry must be a DestinationPlace or this cast throws.
        DestinationPlace dp = (DestinationPlace) places.get(pos);

        Intent intent = new Intent();
        intent.putExtra("dataOrigin", dp);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
