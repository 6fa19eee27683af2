/*
 * Binds each view of the customer booking detail layout to the matching public field of
 * MyBookingCustomerDetailActivity by id, checking each view's type as it goes.
 * Utils.findRequiredViewAsType throws, naming the field in its message, when an id is absent from
 * the layout or has another view type, so layout changes must keep every id listed here. The
 * binding keeps no references once constructed.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

/**
 * ButterKnife.bind creates one instance for the target activity, and all the work happens in the
 * constructor.
 */
public class MyBookingCustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * source is the view tree searched, which is the activity's window root when bound from an
   * activity.
   */
  public MyBookingCustomerDetailActivity_ViewBinding(MyBookingCustomerDetailActivity target,
      View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.edSenderName = Utils.findRequiredViewAsType(source, R.id.edSenderName, "field 'edSenderName'", TextView.class);
    target.edSenderPhone = Utils.findRequiredViewAsType(source, R.id.edSenderPhone, "field 'edSenderPhone'", TextView.class);
    target.edSenderAddress = Utils.findRequiredViewAsType(source, R.id.edSenderAddress, "field 'edSenderAddress'", TextView.class);
    target.edSenderKecamatan = Utils.findRequiredViewAsType(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
    target.edSenderPostalCode = Utils.findRequiredViewAsType(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", TextView.class);
    target.edReceiverName = Utils.findRequiredViewAsType(source, R.id.edReceiverName, "field 'edReceiverName'", TextView.class);
    target.edReceiverPhone = Utils.findRequiredViewAsType(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", TextView.class);
    target.edReceiverAddress = Utils.findRequiredViewAsType(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", TextView.class);
    target.edReceiverKecamatan = Utils.findRequiredViewAsType(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
    target.edReceiverPostalCode = Utils.findRequiredViewAsType(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", TextView.class);
    target.edDropPoint = Utils.findRequiredViewAsType(source, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
    target.tvEditDropPoint = Utils.findRequiredViewAsType(source, R.id.tvEditDropPoint, "field 'tvEditDropPoint'", TextView.class);
    target.tvEditPackage = Utils.findRequiredViewAsType(source, R.id.tvEditPackage, "field 'tvEditPackage'", TextView.class);
    target.btnTracking = Utils.findRequiredViewAsType(source, R.id.btnTracking, "field 'btnTracking'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    // The result is not stored on the activity, yet this required lookup still makes the bind fail
    // when the layout lacks tvStatus.
    Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCallSohib = Utils.findRequiredViewAsType(source, R.id.tvCallSohib, "field 'tvCallSohib'", ImageView.class);
    target.imgWa = Utils.findRequiredViewAsType(source, R.id.imgWa, "field 'imgWa'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btnInvoice, "field 'btnInvoice'", Button.class);
    target.tvLabelEstimate = Utils.findRequiredViewAsType(source, R.id.tvLabelEstimate, "field 'tvLabelEstimate'", TextView.class);
  }

  /**
   * Nothing to release, since the constructor keeps no references; the activity's fields stay set
   * after unbinding.
   */
  @Override
  public void unbind() {
  }
}
