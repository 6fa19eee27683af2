/*
 * Copies each view that SuccessBookingActivity declares with @BindView from the inflated layout
 * into the matching public field. ButterKnife.bind in the activity creates this class, and its
 * constructor does all the work in one pass. Each lookup uses Utils.findRequiredViewAsType, which
 * throws if the id is missing from the layout or the view has a different type. The activity's
 * onCreate depends on every field being filled before it sets any text or visibility.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class SuccessBookingActivity_ViewBinding implements Unbinder {
  /**
   * The order of these lookups does not matter because each field is independent; a layout change
   * that removes or retypes any of these ids fails here, before the activity touches the views.
   */
  public SuccessBookingActivity_ViewBinding(SuccessBookingActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBooking'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
    target.constraintSohib = Utils.findRequiredViewAsType(source, R.id.constraintSohib, "field 'constraintSohib'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvLabelSohib = Utils.findRequiredViewAsType(source, R.id.tvLabelSohib, "field 'tvLabelSohib'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.btnSaveAddressSender = Utils.findRequiredViewAsType(source, R.id.btnSaveAddressSender, "field 'btnSaveAddressSender'", TextView.class);
    target.btnSaveAddressReceiver = Utils.findRequiredViewAsType(source, R.id.btnSaveAddressReceiver, "field 'btnSaveAddressReceiver'", TextView.class);
    target.tvLabelEstimate = Utils.findRequiredViewAsType(source, R.id.tvLabelEstimate, "field 'tvLabelEstimate'", TextView.class);
    target.tvDeliveryPoint = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPoint, "field 'tvDeliveryPoint'", TextView.class);
    target.constraintDeliveryPoint = Utils.findRequiredViewAsType(source, R.id.constraintDeliveryPoint, "field 'constraintDeliveryPoint'", ConstraintLayout.class);
    target.constraintSchedule = Utils.findRequiredViewAsType(source, R.id.constraintSchedule, "field 'constraintSchedule'", ConstraintLayout.class);
    target.tvScheduleDate = Utils.findRequiredViewAsType(source, R.id.tvScheduleDate, "field 'tvScheduleDate'", TextView.class);
    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tvScheduleTime, "field 'tvScheduleTime'", TextView.class);
    // tvAPayment is bound even though onCreate only hides it, so the layout must still contain
    // this id.
    target.tvAPayment = Utils.findRequiredViewAsType(source, R.id.tvAPayment, "field 'tvAPayment'", TextView.class);
  }

  /**
   * Nothing is released on unbind, so the activity's fields keep their view references for as long
   * as the activity exists.
   */
  @Override
  public void unbind() {
  }
}
