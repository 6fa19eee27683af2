/*
 * Fills ProofDeliveryActivity's nine view fields from the given root view, with one required
 * lookup per field, each cast to the field's declared type. A layout missing any of these ids, or
 * holding a view of another class at one, makes the constructor fail, so the layout and this class
 * have to change together.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class ProofDeliveryActivity_ViewBinding implements Unbinder {
  public ProofDeliveryActivity_ViewBinding(ProofDeliveryActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvBooking is filled from the tvBookingCode id, not from an id that shares the field's name.
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBooking'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
    target.imgPickup = Utils.findRequiredViewAsType(source, R.id.imgPickup, "field 'imgPickup'", ImageView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tvPickup, "field 'tvPickup'", TextView.class);
    // constraintEstimated is the container whose visibility the activity toggles around the
    // estimate text.
    target.constraintEstimated = Utils.findRequiredViewAsType(source, R.id.constraintEstimated, "field 'constraintEstimated'", ConstraintLayout.class);
    target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tvEstimate, "field 'tvEstimate'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
