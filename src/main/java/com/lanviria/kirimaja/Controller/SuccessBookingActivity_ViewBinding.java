package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Each assignment pairs a layout id with the same-named field on SuccessBookingActivity. A view
 * added to that class needs a matching line here, or its field stays null. Lines are independent,
 * so their order carries no meaning.
 */
public class SuccessBookingActivity_ViewBinding implements Unbinder {
  /**
   * source is the root passed to ButterKnife.bind, which is the window's decor view in the
   * activity.
   */
  public SuccessBookingActivity_ViewBinding(SuccessBookingActivity target, View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBooking = a_2.b(source, R.id.tvBookingCode, "field 'tvBooking'", TextView.class);
    target.tvSender = a_2.b(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = a_2.b(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.btnNext = a_2.b(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.rvPrice = a_2.b(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
    target.constraintSohib = a_2.b(source, R.id.constraintSohib, "field 'constraintSohib'", ConstraintLayout.class);
    target.tvName = a_2.b(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = a_2.b(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvLabelSohib = a_2.b(source, R.id.tvLabelSohib, "field 'tvLabelSohib'", TextView.class);
    target.imgAvatar = a_2.b(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.btnSaveAddressSender = a_2.b(source, R.id.btnSaveAddressSender, "field 'btnSaveAddressSender'", TextView.class);
    target.btnSaveAddressReceiver = a_2.b(source, R.id.btnSaveAddressReceiver, "field 'btnSaveAddressReceiver'", TextView.class);
    target.tvLabelEstimate = a_2.b(source, R.id.tvLabelEstimate, "field 'tvLabelEstimate'", TextView.class);
    target.tvDeliveryPoint = a_2.b(source, R.id.tvDeliveryPoint, "field 'tvDeliveryPoint'", TextView.class);
    target.constraintDeliveryPoint = a_2.b(source, R.id.constraintDeliveryPoint, "field 'constraintDeliveryPoint'", ConstraintLayout.class);
    target.constraintSchedule = a_2.b(source, R.id.constraintSchedule, "field 'constraintSchedule'", ConstraintLayout.class);
    target.tvScheduleDate = a_2.b(source, R.id.tvScheduleDate, "field 'tvScheduleDate'", TextView.class);
    target.tvScheduleTime = a_2.b(source, R.id.tvScheduleTime, "field 'tvScheduleTime'", TextView.class);
    target.tvAPayment = a_2.b(source, R.id.tvAPayment, "field 'tvAPayment'", TextView.class);
  }
}
