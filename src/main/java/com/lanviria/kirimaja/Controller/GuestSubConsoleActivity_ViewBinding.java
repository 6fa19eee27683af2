package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Binds the six fields by id. The tvBooking field comes from R.id.tvBookingCode, so the field name
 * and the id differ.
 */
public class GuestSubConsoleActivity_ViewBinding implements Unbinder {

  public GuestSubConsoleActivity_ViewBinding(GuestSubConsoleActivity target, View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and id differ here: tvBooking reads tvBookingCode.
    target.tvBooking = a_2.b(source, R.id.tvBookingCode, "field 'tvBooking'", TextView.class);
    target.tvSender = a_2.b(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = a_2.b(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.btnNext = a_2.b(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.rvPrice = a_2.b(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
  }

  /**
   * Empty, so the bound fields are not cleared on unbind.
   */
  public void unbind() {
  }
}
