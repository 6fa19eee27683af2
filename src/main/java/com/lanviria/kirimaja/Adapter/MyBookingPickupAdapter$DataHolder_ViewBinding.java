/*
 * Fills a MyBookingPickupAdapter.DataHolder from its row layout. The constructor finds fourteen
 * child views of the inflated cell by id and stores each one in the holder field of the same name.
 * Every lookup is required, so the layout must contain every id listed here.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyBookingPickupAdapter$DataHolder_ViewBinding implements Unbinder {
  public MyBookingPickupAdapter$DataHolder_ViewBinding(MyBookingPickupAdapter.DataHolder target, View source) {
    // A typed lookup fails when the id is missing or the view is not of the stated class. The
    // quoted text names the field in that failure message.
    target.tvBookingCode = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // dividerTop is fetched as a plain View, so any widget type works for that id.
    target.dividerTop = Utils.findRequiredView(source, R.id.dividerTop, "field 'dividerTop'");
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.tvResi = Utils.findRequiredViewAsType(source, R.id.tvResi, "field 'tvResi'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.imgCopyBookingCode = Utils.findRequiredViewAsType(source, R.id.imgCopyBookingCode, "field 'imgCopyBookingCode'", ImageView.class);
    target.imgPickup = Utils.findRequiredViewAsType(source, R.id.imgPickup, "field 'imgPickup'", ImageView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tvPickup, "field 'tvPickup'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
    target.tvPickupStatus = Utils.findRequiredViewAsType(source, R.id.tvPickupStatus, "field 'tvPickupStatus'", TextView.class);
  }

  /**
   * Nothing is released here, so the holder keeps its view references for as long as it lives.
   */
  @Override
  public void unbind() {
  }
}
