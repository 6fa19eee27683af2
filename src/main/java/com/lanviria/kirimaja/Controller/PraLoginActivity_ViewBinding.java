/*
 * Assigns PraLoginActivity's two buttons and version label from the source view by id and type; a
 * missing or mismatched view makes findRequiredViewAsType throw, naming the field in its message.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class PraLoginActivity_ViewBinding implements Unbinder {
  public PraLoginActivity_ViewBinding(PraLoginActivity target, View source) {
    target.btnPengiriman = Utils.findRequiredViewAsType(source, R.id.btnPengiriman, "field 'btnPengiriman'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
