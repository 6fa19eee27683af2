/*
 * Fills each view field of MyCartPaymentDetailActivity by looking up its id under a root view,
 * with one lookup per field and all of them in the constructor. Utils.findRequiredViewAsType
 * throws when a view is missing or has a different type. The string argument names the field in
 * that error message.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyCartPaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind(this, decorView) in the activity's onCreate reaches this constructor, with
   * source being that decor view, so every id must exist in the inflated layout.
   */
  public MyCartPaymentDetailActivity_ViewBinding(MyCartPaymentDetailActivity target, View source) {
    // The lookup result is cast to the requested class, so a layout element of another type fails
    // here rather than later at use.
    target.toolbar = Utils.<Toolbar>findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPrice = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
    target.rvItem = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.edSenderName = Utils.<TextView>findRequiredViewAsType(source, R.id.edSenderName, "field 'edSenderName'", TextView.class);
    target.edSenderPhone = Utils.<TextView>findRequiredViewAsType(source, R.id.edSenderPhone, "field 'edSenderPhone'", TextView.class);
    target.edSenderAddress = Utils.<TextView>findRequiredViewAsType(source, R.id.edSenderAddress, "field 'edSenderAddress'", TextView.class);
    target.edSenderKecamatan = Utils.<TextView>findRequiredViewAsType(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
    target.edSenderPostalCode = Utils.<TextView>findRequiredViewAsType(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", TextView.class);
    target.edReceiverName = Utils.<TextView>findRequiredViewAsType(source, R.id.edReceiverName, "field 'edReceiverName'", TextView.class);
    target.edReceiverPhone = Utils.<TextView>findRequiredViewAsType(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", TextView.class);
    target.edReceiverAddress = Utils.<TextView>findRequiredViewAsType(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", TextView.class);
    target.edReceiverKecamatan = Utils.<TextView>findRequiredViewAsType(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
    target.edReceiverPostalCode = Utils.<TextView>findRequiredViewAsType(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", TextView.class);
    target.edDropPoint = Utils.<TextView>findRequiredViewAsType(source, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
    target.tvEditDropPoint = Utils.<TextView>findRequiredViewAsType(source, R.id.tvEditDropPoint, "field 'tvEditDropPoint'", TextView.class);
    target.tvEditPackage = Utils.<TextView>findRequiredViewAsType(source, R.id.tvEditPackage, "field 'tvEditPackage'", TextView.class);
    target.btnPayment = Utils.<Button>findRequiredViewAsType(source, R.id.btnPayment, "field 'btnPayment'", Button.class);
    target.btnBuktiPengiriman = Utils.<Button>findRequiredViewAsType(source, R.id.btnBuktiPengiriman, "field 'btnBuktiPengiriman'", Button.class);
    target.btnTracking = Utils.<Button>findRequiredViewAsType(source, R.id.btnTracking, "field 'btnTracking'", Button.class);
    TextView statusView = Utils.<TextView>findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // This is the last field set, and the activity reads it on each successful load to switch the
    // drop-point label between pickup and delivery wording.
    target.tvLabelDropPoint = Utils.<TextView>findRequiredViewAsType(source, R.id.tvLabelDropPoint, "field 'tvLabelDropPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
