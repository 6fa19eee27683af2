/*
 * Binds each view field of SubConsoleEditActivity to the view with the matching id under the given
 * root view, cast to the field's type. findRequiredViewAsType fails when a view is missing or has
 * another type, and the quoted field name labels that error. unbind does nothing, so the fields
 * keep their references.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class SubConsoleEditActivity_ViewBinding implements Unbinder {

    public SubConsoleEditActivity_ViewBinding(SubConsoleEditActivity target, View source) {

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnDropPoint = Utils.findRequiredViewAsType(source, R.id.btnDropPoint, "field 'btnDropPoint'", Button.class);
        target.btnSubConsole = Utils.findRequiredViewAsType(source, R.id.btnSubConsole, "field 'btnSubConsole'", Button.class);
        target.constraintDropPoint = Utils.findRequiredViewAsType(source, R.id.constraintDropPoint, "field 'constraintDropPoint'", ConstraintLayout.class);
        target.constraintSubConsole = Utils.findRequiredViewAsType(source, R.id.constraintSubConsole, "field 'constraintSubConsole'", ConstraintLayout.class);
        // The field tvTitle is bound to the id tvTitleDropPoint, not to an id of the same name.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleDropPoint, "field 'tvTitle'", TextView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", TextView.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
