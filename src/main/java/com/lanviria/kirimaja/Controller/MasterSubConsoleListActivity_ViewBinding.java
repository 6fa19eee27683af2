/*
 * Fills MasterSubConsoleListActivity's toolbar and rvData fields from the root view handed to
 * ButterKnife.bind; unbind clears both fields and the target, and throws IllegalStateException if
 * it is called again afterwards.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MasterSubConsoleListActivity_ViewBinding implements Unbinder {
    private MasterSubConsoleListActivity target;

    public MasterSubConsoleListActivity_ViewBinding(MasterSubConsoleListActivity activity, View view) {
        super();
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.rvData = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MasterSubConsoleListActivity activity = this.target;
        // A null target means the bindings were already released by an earlier unbind.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.toolbar = null;
            activity.rvData = null;
        }
    }
}
