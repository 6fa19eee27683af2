/*
 * Returns the tapped drop point to the screen that started MasterDropPointActivity. The item at
 * the clicked position, plus the activity's city code as branchCode, goes into a result Intent,
 * and then the activity finishes.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterDropPointActivity;
import com.lanviria.kirimaja.Model.MasterDropPoint;

import java.util.List;

import app.adapter.ListAdapter;

public class DropPointItemClickListener implements ListAdapter.ItemClickListener {
  public final MasterDropPointActivity dropPointActivity;
  public final java.util.List points;

  public DropPointItemClickListener(MasterDropPointActivity dropPointActivity, java.util.List points) {
    this.dropPointActivity = dropPointActivity;
    this.points = points;
  }

  @Override
  public void onItemClick(View view, int position) {
    // The position indexes straight into points, so this must be the same list, in the same order,
    // that the adapter displays.
    MasterDropPoint dropPoint = (MasterDropPoint)this.points.get(position);

    Intent intent = new Intent();

    intent.putExtra("droppoint", dropPoint);
    intent.putExtra("branchCode", this.dropPointActivity.cityCode);

    // -1 is Activity.RESULT_OK.
    this.dropPointActivity.setResult(-1, intent);
    this.dropPointActivity.finish();
  }
}
