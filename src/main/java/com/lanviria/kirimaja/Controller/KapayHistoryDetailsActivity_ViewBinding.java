/*
 * Fills the eight view fields of KapayHistoryDetailsActivity from the given root view, and throws
 * an exception naming the field if an id is missing or its view has another type.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class KapayHistoryDetailsActivity_ViewBinding implements Unbinder {
  public KapayHistoryDetailsActivity_ViewBinding(KapayHistoryDetailsActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The field tvAmount is bound to the id tv_amount, and the error message uses the field name
    // rather than the id.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.edDari = Utils.findRequiredViewAsType(source, R.id.edDari, "field 'edDari'", TextView.class);
    target.edReferensi = Utils.findRequiredViewAsType(source, R.id.edReferensi, "field 'edReferensi'", TextView.class);
    target.edKodeBooking = Utils.findRequiredViewAsType(source, R.id.edKodeBooking, "field 'edKodeBooking'", TextView.class);
    target.edWaktuPembayaran = Utils.findRequiredViewAsType(source, R.id.edWaktuPembayaran, "field 'edWaktuPembayaran'", TextView.class);
    target.tvKodeBooking = Utils.findRequiredViewAsType(source, R.id.tvKodeBooking, "field 'tvKodeBooking'", TextView.class);
  }

  /**
   * Releases nothing and leaves the fields set.
   */
  @Override
  public void unbind() {
  }
}
