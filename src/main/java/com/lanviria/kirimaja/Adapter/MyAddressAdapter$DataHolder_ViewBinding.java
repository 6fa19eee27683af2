/*
 * Fills MyAddressAdapter's DataHolder from the row view: it stores five TextViews, the dividerTop
 * view and the edit and delete ImageViews in its fields. constraintContent and dividerBottom are
 * looked up and then dropped, yet each lookup is required, so the layout must still contain both
 * ids or ButterKnife throws while binding. The description strings only feed ButterKnife's error
 * messages. unbind is empty, so the holder keeps these references.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyAddressAdapter$DataHolder_ViewBinding implements Unbinder {
    public MyAddressAdapter$DataHolder_ViewBinding(MyAddressAdapter.DataHolder dataHolder, View view) {
        ConstraintLayout constraintContent = Utils.findRequiredViewAsType(view, R.id.constraintContent, "field 'constraintContent'", ConstraintLayout.class);
        dataHolder.tvAddressName = Utils.findRequiredViewAsType(view, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
        dataHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvPhone = Utils.findRequiredViewAsType(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        dataHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        dataHolder.tvProvince = Utils.findRequiredViewAsType(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
        dataHolder.dividerTop = Utils.findRequiredView(view, R.id.dividerTop, "field 'dividerTop'");
        Utils.findRequiredView(view, R.id.dividerBottom, "field 'dividerBottom'");
        dataHolder.imgDelete = Utils.findRequiredViewAsType(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        dataHolder.imgEdit = Utils.findRequiredViewAsType(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
