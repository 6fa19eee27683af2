/*
 * Assigns the eight view fields of KapayRegisterFormActivity from the root view passed by
 * ButterKnife.bind; a missing id or a view of another type throws an exception naming the field.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class KapayRegisterFormActivity_ViewBinding implements Unbinder {
  public KapayRegisterFormActivity_ViewBinding(KapayRegisterFormActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.edLastName, "field 'edLastName'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
    // edPhone is bound as an EditText, which updateFormMode then makes read-only by clearing its
    // KeyListener.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.checkBoxTermCondition = Utils.findRequiredViewAsType(source, R.id.checkBoxTermCondition, "field 'checkBoxTermCondition'", CheckBox.class);
    // The view with id SignIn is assigned to the field tvSignInBtn, and the error message uses the
    // field name.
    target.tvSignInBtn = Utils.findRequiredViewAsType(source, R.id.SignIn, "field 'tvSignInBtn'", TextView.class);
  }

  /**
   * Releases nothing and leaves the fields set.
   */
  @Override
  public void unbind() {
  }
}
