/*
 * Binds a MyCartPaymentAdapter.DataHolder to its row. Five lookups fill holder fields and four
 * others only check that a view exists. All nine are required lookups, so the layout must contain
 * every id, including the checkbox and cart-status text that the holder does not keep.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyCartPaymentAdapter$DataHolder_ViewBinding implements Unbinder {
  public MyCartPaymentAdapter$DataHolder_ViewBinding(MyCartPaymentAdapter.DataHolder target, View source) {
    target.tvBookingCode = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
    // The result is discarded, but the call still fails if tvName is missing or is not a TextView.
    Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.dividerTop = Utils.findRequiredView(source, R.id.dividerTop, "field 'dividerTop'");
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    // cbPayment must be a CheckBox in the layout even though nothing here keeps it.
    Utils.findRequiredViewAsType(source, R.id.cbPayment, "field 'cbPayment'", CheckBox.class);
    Utils.findRequiredViewAsType(source, R.id.tvCartStat, "field 'tvCartStat'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
