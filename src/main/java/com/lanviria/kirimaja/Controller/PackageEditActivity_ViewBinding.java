/*
 * Assigns the toolbar, list and Next button of PackageEditActivity by looking each one up by id in
 * the given view; findRequiredViewAsType throws when a view is missing or has another type.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class PackageEditActivity_ViewBinding implements Unbinder {
    public PackageEditActivity_ViewBinding(PackageEditActivity target, View view) {
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvData = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
    }

    /**
     * Empty, so the bound fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
