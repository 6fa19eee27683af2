/*
 * Looks up the row's required CheckBox and stores it on the terms holder so binds can set its
 * label, state and click handler; unbind releases nothing here.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class SubconsoleTermsAdapter$DataHolder_ViewBinding implements Unbinder {
    public SubconsoleTermsAdapter$DataHolder_ViewBinding(SubconsoleTermsAdapter.DataHolder target, View source) {
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
