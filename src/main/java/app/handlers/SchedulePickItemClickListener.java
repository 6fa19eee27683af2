/*
 * Returns the tapped pickup schedule to the screen that started MasterScheduleActivity. The
 * Schedule at the clicked position goes into the result Intent under "schedulepickup" with result
 * code -1 (RESULT_OK), and then the activity finishes.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterScheduleActivity;
import com.lanviria.kirimaja.Model.Schedule;

import java.util.List;

import app.base.ApiActivity;
import app.adapter.ListAdapter;

public class SchedulePickItemClickListener implements ListAdapter.ItemClickListener {
  public final MasterScheduleActivity masterScheduleActivity;
  public final java.util.List schedules;

  public SchedulePickItemClickListener(MasterScheduleActivity masterScheduleActivity, java.util.List schedules) {
    this.masterScheduleActivity = masterScheduleActivity;
    this.schedules = schedules;
  }

  @Override
  public void onItemClick(View view, int position) {
    // The position must index the same list, in the same order, that the adapter shows.
    Schedule schedule = (Schedule)this.schedules.get(position);

    String scheduleDate = schedule.getTanggal();

    Intent intent = new Intent();

    // putExtra accepts the Schedule only because it is Parcelable or Serializable.
    intent.putExtra("schedulepickup", schedule);

    this.masterScheduleActivity.setResult(-1, intent);
    this.masterScheduleActivity.finish();
  }
}
