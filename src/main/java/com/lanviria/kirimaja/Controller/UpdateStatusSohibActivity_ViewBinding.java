/*
 * Assigns the status screen's toolbar, two title texts and submit button from the layout by id. A
 * missing or wrongly typed view throws at bind time, naming the field.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class UpdateStatusSohibActivity_ViewBinding implements Unbinder {


  public UpdateStatusSohibActivity_ViewBinding(UpdateStatusSohibActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'",
        TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'",
        TextView.class);
    // The field name and the layout id differ here: `btnSubmit` is read from `btnNext`.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnSubmit'",
        Button.class);
  }

  /**
   * No field is cleared, so the views stay referenced after unbinding.
   */
  @Override
  public void unbind() {
  }
}
