/*
 * Assigns MyBookingActivity's toolbar and rvData from the root view by id, and fails if either
 * view is missing or of another type.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyBookingActivity_ViewBinding implements Unbinder {
    public MyBookingActivity_ViewBinding(MyBookingActivity myBookingActivity, View view) {
        myBookingActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        myBookingActivity.rvData = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
