/*
 * Assigns each view field of the profile screen from the layout by id. `findRequiredViewAsType`
 * throws when a view is missing or has another type, and it uses the quoted field name in the
 * message.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class UpdateProfileCustomerActivity_ViewBinding implements Unbinder {


  public UpdateProfileCustomerActivity_ViewBinding(UpdateProfileCustomerActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'",
        EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'",
        EditText.class);
    // The `btnSubmit` field is filled from the view with id `btnNext`.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnSubmit'",
        Button.class);
    target.btnUpgradeAccount = Utils.findRequiredViewAsType(source, R.id.btnUpgradeAccount, "field 'btnUpgradeAccount'",
        Button.class);
  }

  /**
   * Leaves the fields untouched, so the activity keeps its view references after `unbind`.
   */
  @Override
  public void unbind() {
  }
}
