/*
 * Fills the seven @BindView fields of TrackingConnoteActivity from the inflated layout when
 * ButterKnife.bind runs in onCreate. Each lookup uses Utils.findRequiredViewAsType, so a missing
 * id or a view of a different type throws during binding rather than later in the activity.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class TrackingConnoteActivity_ViewBinding implements Unbinder {
  public TrackingConnoteActivity_ViewBinding(TrackingConnoteActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // constraintConnote must be a NestedScrollView in the layout, matching the field's declared
    // type, or this lookup throws.
    target.constraintConnote = Utils.findRequiredViewAsType(source, R.id.constraintConnote, "field 'constraintConnote'", NestedScrollView.class);
  }

  /**
   * Unbinding releases nothing, so the views stay referenced by the activity's fields.
   */
  @Override
  public void unbind() {
  }
}
