/*
 * Assigns the five bound view fields of KapayRegisterActivity from the root view that
 * ButterKnife.bind passes in, and throws an exception naming the field when an id is missing or
 * its view has another type.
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

public class KapayRegisterActivity_ViewBinding implements Unbinder {
  public KapayRegisterActivity_ViewBinding(KapayRegisterActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.tvTermCondition = Utils.findRequiredViewAsType(source, R.id.tvTermCondition, "field 'tvTermCondition'", TextView.class);
    target.checkBoxTermCondition = Utils.findRequiredViewAsType(source, R.id.checkBoxTermCondition, "field 'checkBoxTermCondition'", CheckBox.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  /**
   * Leaves the fields set and releases nothing.
   */
  @Override
  public void unbind() {
  }
}
