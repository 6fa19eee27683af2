/*
 * Fills ListMyAddressActivity's toolbar, list and empty-state text fields by id lookup under
 * source. A missing id or a view of another type makes findRequiredViewAsType throw, naming the
 * field, so the layout must contain all three ids.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

/**
 * Assigns ListMyAddressActivity's view fields from the root view. unbind is empty, so the fields
 * stay set.
 */
public class ListMyAddressActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public ListMyAddressActivity_ViewBinding(ListMyAddressActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    }
}
