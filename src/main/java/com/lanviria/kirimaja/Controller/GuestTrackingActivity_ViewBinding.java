package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Binds seven fields by id. btnSearch is typed as TextView and constraintConnote as
 * NestedScrollView.
 */
public class GuestTrackingActivity_ViewBinding implements Unbinder {

  public GuestTrackingActivity_ViewBinding(GuestTrackingActivity target, View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edSearch = a_2.b(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    // The activity uses this view only as a click target, so TextView is enough.
    target.btnSearch = a_2.b(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.tvSender = a_2.b(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = a_2.b(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.rvData = a_2.b(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.constraintConnote = a_2.b(source, R.id.constraintConnote, "field 'constraintConnote'", NestedScrollView.class);
  }

  /**
   * Empty, so the bound views stay assigned after unbind.
   */
  public void unbind() {
  }
}
