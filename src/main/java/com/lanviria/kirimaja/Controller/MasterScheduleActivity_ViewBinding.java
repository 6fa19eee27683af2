/*
 * Binds MasterScheduleActivity's toolbar, two day buttons and schedule list from the given root
 * view by id.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MasterScheduleActivity_ViewBinding implements Unbinder {
  /**
   * A missing id throws an exception naming the field, so the layout must contain toolbar,
   * btnToday, btnTommorow and rvData.
   */
  public MasterScheduleActivity_ViewBinding(MasterScheduleActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnToday = Utils.findRequiredViewAsType(source, R.id.btnToday, "field 'btnToday'", Button.class);
    target.btnTommorow = Utils.findRequiredViewAsType(source, R.id.btnTommorow, "field 'btnTommorow'", Button.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  /**
   * unbind has an empty body, so the four fields keep their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
