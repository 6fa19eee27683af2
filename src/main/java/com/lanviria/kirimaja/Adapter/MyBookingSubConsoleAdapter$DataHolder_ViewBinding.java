/*
 * Connects a MyBookingSubConsoleAdapter.DataHolder to the views of its row. The constructor finds
 * ten children of the inflated cell by id and assigns each one to the holder field of the same
 * name. Every lookup is required, so the layout has to define all ten ids.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyBookingSubConsoleAdapter$DataHolder_ViewBinding implements Unbinder {
  public MyBookingSubConsoleAdapter$DataHolder_ViewBinding(MyBookingSubConsoleAdapter.DataHolder target, View source) {
    target.tvBookingCode = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
    // dividerTop is fetched untyped because the adapter only changes its visibility.
    target.dividerTop = Utils.findRequiredView(source, R.id.dividerTop, "field 'dividerTop'");
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.imgCopyBookingCode = Utils.findRequiredViewAsType(source, R.id.imgCopyBookingCode, "field 'imgCopyBookingCode'", ImageView.class);
    target.imgCopyConnote = Utils.findRequiredViewAsType(source, R.id.imgCopyConnote, "field 'imgCopyConnote'", ImageView.class);
    target.tvResi = Utils.findRequiredViewAsType(source, R.id.tvResi, "field 'tvResi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  /**
   * unbind is empty, so the holder fields keep pointing at their views.
   */
  @Override
  public void unbind() {
  }
}
