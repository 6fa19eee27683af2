/*
 * Binds a MyComissionAdapter.DataHolder to its row views. Six required lookups are stored in the
 * holder, and three more (tvName, tvStatus, tvCartStat) are only checked, so the layout needs all
 * nine ids.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyComissionAdapter$DataHolder_ViewBinding implements Unbinder {
  public MyComissionAdapter$DataHolder_ViewBinding(MyComissionAdapter.DataHolder target, View source) {
    target.tvBookingCode = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.dividerTop = Utils.findRequiredView(source, R.id.dividerTop, "field 'dividerTop'");
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tvCartStat, "field 'tvCartStat'", TextView.class);
    target.imgCopyBookingCode = Utils.findRequiredViewAsType(source, R.id.imgCopyBookingCode, "field 'imgCopyBookingCode'", ImageView.class);
    // imgPickup must be an ImageView, because the adapter toggles its visibility for each booking.
    target.imgPickup = Utils.findRequiredViewAsType(source, R.id.imgPickup, "field 'imgPickup'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
