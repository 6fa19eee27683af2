/*
 * Returns a tapped drop point to the activity that opened this list. The item at the clicked
 * position goes into the result Intent under "dropPoint" with RESULT_OK, and the list activity
 * finishes so the caller receives it.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;
import com.lanviria.kirimaja.Model.MasterDropPoint;

import app.adapter.ListAdapter;

import java.util.List;

public class DropPointItemClickListener2 implements ListAdapter.ItemClickListener {
    public final MasterSubConsoleActivity activity;
    public final List<MasterDropPoint> points;

    @Override
    public void onItemClick(View view, int position) {
        // position must match the list the adapter displays, or get() throws.
        MasterDropPoint dropPoint = points.get(position);

        Intent i = new Intent();
        i.putExtra("dropPoint", dropPoint);
        this.activity.setResult(Activity.RESULT_OK, i);

        this.activity.finish();
    }

    public DropPointItemClickListener2(MasterSubConsoleActivity activity, List<MasterDropPoint> points) {
        this.activity = activity;
        this.points = points;
    }
}
