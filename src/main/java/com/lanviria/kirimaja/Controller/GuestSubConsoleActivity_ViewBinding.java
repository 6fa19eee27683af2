/*
 * Fills the six view fields of GuestSubConsoleActivity by id from the source view. tvBooking is
 * read from R.id.tvBookingCode, the only field whose name differs from its id. Each lookup throws
 * if the view is missing or has another type, naming the field, so a layout that drops any of
 * these ids fails at bind time. unbind does nothing.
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

public class GuestSubConsoleActivity_ViewBinding implements Unbinder {

  public GuestSubConsoleActivity_ViewBinding(GuestSubConsoleActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBooking'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
  }

  public void unbind() {
  }
}
