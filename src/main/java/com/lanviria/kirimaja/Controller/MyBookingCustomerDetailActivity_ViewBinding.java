package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Binding for MyBookingCustomerDetailActivity. The activity's layout must contain every id listed
 * here.
 */
public class MyBookingCustomerDetailActivity_ViewBinding implements Unbinder {
  public MyBookingCustomerDetailActivity_ViewBinding(MyBookingCustomerDetailActivity target,
      View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPrice = a_2.b(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
    target.rvItem = a_2.b(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.edSenderName = a_2.b(source, R.id.edSenderName, "field 'edSenderName'", TextView.class);
    target.edSenderPhone = a_2.b(source, R.id.edSenderPhone, "field 'edSenderPhone'", TextView.class);
    target.edSenderAddress = a_2.b(source, R.id.edSenderAddress, "field 'edSenderAddress'", TextView.class);
    target.edSenderKecamatan = a_2.b(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
    target.edSenderPostalCode = a_2.b(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", TextView.class);
    target.edReceiverName = a_2.b(source, R.id.edReceiverName, "field 'edReceiverName'", TextView.class);
    target.edReceiverPhone = a_2.b(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", TextView.class);
    target.edReceiverAddress = a_2.b(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", TextView.class);
    target.edReceiverKecamatan = a_2.b(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
    target.edReceiverPostalCode = a_2.b(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", TextView.class);
    target.edDropPoint = a_2.b(source, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
    target.tvEditDropPoint = a_2.b(source, R.id.tvEditDropPoint, "field 'tvEditDropPoint'", TextView.class);
    target.tvEditPackage = a_2.b(source, R.id.tvEditPackage, "field 'tvEditPackage'", TextView.class);
    target.btnTracking = a_2.b(source, R.id.btnTracking, "field 'btnTracking'", Button.class);
    target.btnDelete = a_2.b(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    // The activity has no tvStatus field, so the result is discarded; R.id.tvStatus is still
    // looked up in the layout.
    a_2.b(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCallSohib = a_2.b(source, R.id.tvCallSohib, "field 'tvCallSohib'", ImageView.class);
    target.imgWa = a_2.b(source, R.id.imgWa, "field 'imgWa'", ImageView.class);
    target.imgAvatar = a_2.b(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.btnInvoice = a_2.b(source, R.id.btnInvoice, "field 'btnInvoice'", Button.class);
    target.tvLabelEstimate = a_2.b(source, R.id.tvLabelEstimate, "field 'tvLabelEstimate'", TextView.class);
  }
}
