package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Binds toolbar, booking code, sender and next button onto SuccessOrderFoodActivity. tvReceiver is
 * looked up but kept only in a local.
 */
public class SuccessOrderFoodActivity_ViewBinding implements Unbinder {
  public SuccessOrderFoodActivity_ViewBinding(SuccessOrderFoodActivity target, View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBooking = a_2.b(source, R.id.tvBookingCode, "field 'tvBooking'", TextView.class);
    target.tvSender = a_2.b(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    TextView tvReceiver = a_2.b(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.btnNext = a_2.b(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }
}
