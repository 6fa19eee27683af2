/*
 * Copies each view from the given root into MyAddressActivity's public fields by id.
 * ButterKnife.bind(this, view) finds this class by its _ViewBinding name suffix and calls this
 * constructor.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup is required, so a missing id or a view of another type fails during onCreate
     * rather than leaving a null field.
     */
    public MyAddressActivity_ViewBinding(MyAddressActivity myAddressActivity, View view) {
        myAddressActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        myAddressActivity.rvData = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
        myAddressActivity.tvErrorMessage = Utils.findRequiredViewAsType(view, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
        myAddressActivity.btnAlamatFavorit = Utils.findRequiredViewAsType(view, R.id.btnAlamatFavorit, "field 'btnAlamatFavorit'", Button.class);
        myAddressActivity.btnAlamatPickup = Utils.findRequiredViewAsType(view, R.id.btnAlamatPickup, "field 'btnAlamatPickup'", Button.class);
        // The result is not stored; the call only requires that clChooseType exists in the layout
        // as a ConstraintLayout.
        Utils.findRequiredViewAsType(view, R.id.clChooseType, "field 'clChooseType'", ConstraintLayout.class);
        myAddressActivity.edSearch = Utils.findRequiredViewAsType(view, R.id.edSearch, "field 'edSearch'", EditText.class);
        myAddressActivity.btnSearch = Utils.findRequiredViewAsType(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        // Every field the activity reads in onCreate is assigned here before its listeners are
        // set.
        myAddressActivity.btnShowAll = Utils.findRequiredViewAsType(view, R.id.btnShowAll, "field 'btnShowAll'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
