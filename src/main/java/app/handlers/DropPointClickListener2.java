/*
 * Reacts to a tap on a drop point row in the sub-console edit screen. It takes the tapped item
 * from its list and starts the activity's drop point booking request with that item's id; a
 * JSONException is only printed.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;
import com.lanviria.kirimaja.Model.MasterDropPoint;

import java.util.List;

import org.json.JSONException;

import app.adapter.ListAdapter;

public class DropPointClickListener2 implements ListAdapter.ItemClickListener {

    public final SubConsoleEditActivity activity;
    public final List dropPoints;

    public DropPointClickListener2(SubConsoleEditActivity activity, List dropPoints) {
        this.activity = activity;
        this.dropPoints = dropPoints;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The list is raw, so each element must be a MasterDropPoint and position must index the
        // same list the adapter shows, or the cast or get throws.
        MasterDropPoint dropPoint = (MasterDropPoint) this.dropPoints.get(position);

        try {
            SubConsoleEditActivity.requestDropPointBooking(this.activity, dropPoint.getId());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
