package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class PraLoginActivity_ViewBinding implements Unbinder {
  /**
   * Fills PraLoginActivity's two buttons and version label from the views with these ids under
   * source.
   */
  public PraLoginActivity_ViewBinding(PraLoginActivity target, View source) {
    target.btnPengiriman = a_2.b(source, R.id.btnPengiriman, "field 'btnPengiriman'", Button.class);
    target.btnLogin = a_2.b(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.tvVersion = a_2.b(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }
}
