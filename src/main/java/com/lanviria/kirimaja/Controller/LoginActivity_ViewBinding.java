/*
 * Binds the login screen's views into LoginActivity by resource id: the constructor looks up seven
 * views under the given root and assigns each to its field, cast to EditText, Button, TextView or
 * ImageView.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup throws an exception naming the field if its id is absent under source, so the
   * layout must contain all seven ids before this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.edUsername, "field 'edUsername'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btnView, "field 'btnView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
