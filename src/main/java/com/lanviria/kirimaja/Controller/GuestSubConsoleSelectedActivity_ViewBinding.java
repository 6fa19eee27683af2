package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Binds eight fields by id into the activity.
 */
public class GuestSubConsoleSelectedActivity_ViewBinding implements Unbinder {

  public GuestSubConsoleSelectedActivity_ViewBinding(GuestSubConsoleSelectedActivity target, View source) {
    // Each field has an id of the same name, so renaming one means renaming both.
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSender = a_2.b(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = a_2.b(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.tvPrice = a_2.b(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSohibName = a_2.b(source, R.id.tvSohibName, "field 'tvSohibName'", TextView.class);
    target.tvSohibAddress = a_2.b(source, R.id.tvSohibAddress, "field 'tvSohibAddress'", TextView.class);
    target.tvSohibKecamatan = a_2.b(source, R.id.tvSohibKecamatan, "field 'tvSohibKecamatan'", TextView.class);
    target.btnNext = a_2.b(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  /**
   * Empty, so the bound views remain on the activity after unbind.
   */
  public void unbind() {
  }
}
