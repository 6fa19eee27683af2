/*
 * Fills the eight view fields of GuestSubConsoleSelectedActivity by id from the source view; each
 * field name matches its id. The fields are the toolbar, sender and receiver text, price, the
 * sub-console's name, address and district lines, and btnNext. findRequiredViewAsType throws when
 * an id is missing or its view has another type, naming the field. A completed bind therefore
 * leaves none of these fields null. unbind does nothing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestSubConsoleSelectedActivity_ViewBinding implements Unbinder {

  public GuestSubConsoleSelectedActivity_ViewBinding(GuestSubConsoleSelectedActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSohibName = Utils.findRequiredViewAsType(source, R.id.tvSohibName, "field 'tvSohibName'", TextView.class);
    target.tvSohibAddress = Utils.findRequiredViewAsType(source, R.id.tvSohibAddress, "field 'tvSohibAddress'", TextView.class);
    target.tvSohibKecamatan = Utils.findRequiredViewAsType(source, R.id.tvSohibKecamatan, "field 'tvSohibKecamatan'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  public void unbind() {
  }
}
