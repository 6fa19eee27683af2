package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Copies views looked up by id into the activity's fields.
 */
public class GuestListBookingActivity_ViewBinding implements Unbinder {

  public GuestListBookingActivity_ViewBinding(GuestListBookingActivity target, View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvData = a_2.b(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  /**
   * Left empty, so the fields keep their views after unbinding.
   */
  public void unbind() {
  }
}
