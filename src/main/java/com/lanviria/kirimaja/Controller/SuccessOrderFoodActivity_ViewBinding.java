/*
 * Fills the toolbar, booking code, sender and next button fields of SuccessOrderFoodActivity from
 * the inflated layout when ButterKnife.bind runs. Every lookup throws if its id is missing or the
 * view has another type.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class SuccessOrderFoodActivity_ViewBinding implements Unbinder {
  public SuccessOrderFoodActivity_ViewBinding(SuccessOrderFoodActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBooking'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    // The layout must contain a tvReceiver TextView or binding fails here, although the activity
    // declares no field that takes it.
    TextView tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
