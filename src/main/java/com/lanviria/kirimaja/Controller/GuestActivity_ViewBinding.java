/*
 * Binds the guest screen's two buttons and version label by finding each id under the given root
 * view and casting it to its widget class. A missing or mismatched view throws, and unbind
 * releases nothing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestActivity_ViewBinding implements Unbinder {
  public GuestActivity_ViewBinding(GuestActivity target, View source) {
    target.btnKirimBarang = Utils.findRequiredViewAsType(source, R.id.btnKirimBarang, "field 'btnKirimBarang'", Button.class);
    target.btnLacakKiriman = Utils.findRequiredViewAsType(source, R.id.btnLacakKiriman, "field 'btnLacakKiriman'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

@Override
  public void unbind() {
  }
}
