/*
 * Binds the four view fields of GuestDestinationPlaceActivity (toolbar, search box, search button
 * and result list) by id. A missing view, or one of another type, throws IllegalStateException
 * naming its field.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestDestinationPlaceActivity_ViewBinding implements Unbinder {
    public GuestDestinationPlaceActivity_ViewBinding(GuestDestinationPlaceActivity guestDestinationPlaceActivity, View view) {
        guestDestinationPlaceActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        guestDestinationPlaceActivity.edSearch = Utils.findRequiredViewAsType(view, R.id.edSearch, "field 'edSearch'", EditText.class);
        guestDestinationPlaceActivity.btnSearch = Utils.findRequiredViewAsType(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        guestDestinationPlaceActivity.rvData = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    /**
     * Empty, so unbinding leaves the fields set.
     */
    @Override
    public void unbind() {
    }
}
