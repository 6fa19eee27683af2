/*
 * Returns a tapped destination to whoever started the picker. The place at the clicked position
 * goes into the result Intent under "dataOrigin" with RESULT_OK, and the picker activity finishes
 * so the caller gets it in onActivityResult.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;
import com.lanviria.kirimaja.Model.DestinationPlace;

import app.adapter.ListAdapter;

import java.util.List;

public class DestinationItemClickListener implements ListAdapter.ItemClickListener {
    public final GuestDestinationPlaceActivity activity;
    public final List<DestinationPlace> places;

    @Override
    public void onItemClick(View view, int position) {
        // position must index the same list the adapter shows, or get() throws
        // IndexOutOfBoundsException.
        DestinationPlace data = places.get(position);

        Intent i = new Intent();
        i.putExtra("dataOrigin", data);
        this.activity.setResult(Activity.RESULT_OK, i);

        this.activity.finish();
    }

    public DestinationItemClickListener(GuestDestinationPlaceActivity activity, List<DestinationPlace> places) {
        this.activity = activity;
        this.places = places;
    }
}
