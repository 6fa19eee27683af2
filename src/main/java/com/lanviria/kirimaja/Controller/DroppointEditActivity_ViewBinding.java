/*
 * Assigns the drop point edit screen's views by looking each id up under the given root view and
 * casting it. These are the toolbar, the current and edited name and operating-day labels, the
 * tappable constraint2 container and the next button. A missing id or a mismatched widget class
 * raises an error and stops the remaining assignments. unbind leaves all references in place.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class DroppointEditActivity_ViewBinding implements Unbinder {
  public DroppointEditActivity_ViewBinding(DroppointEditActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOperationDay = Utils.findRequiredViewAsType(source, R.id.tvOperationDay, "field 'tvOperationDay'", TextView.class);
    target.constraint2 = Utils.findRequiredViewAsType(source, R.id.constraint2, "field 'constraint2'", ConstraintLayout.class);
    target.tvNameEdited = Utils.findRequiredViewAsType(source, R.id.tvNameEdited, "field 'tvNameEdited'", TextView.class);
    target.tvOperationDayEdited = Utils.findRequiredViewAsType(source, R.id.tvOperationDayEdited, "field 'tvOperationDayEdited'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
  }

@Override
  public void unbind() {
  }
}
