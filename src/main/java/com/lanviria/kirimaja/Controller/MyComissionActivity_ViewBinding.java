/*
 * Fills each @BindView field of MyComissionActivity by looking up its view ID under a root view
 * and casting it to the field's declared type. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is absent or of the wrong type, and the
 * quoted field description appears in that error message.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyComissionActivity_ViewBinding implements Unbinder {
    /**
     * source is the view searched for every ID. MyComissionActivity passes its window decor view
     * through ButterKnife.bind, and all fields are assigned here before onCreate uses them.
     */
    public MyComissionActivity_ViewBinding(MyComissionActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraintParent, "field 'constraintParent'", ConstraintLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.btnOpenDate = Utils.findRequiredViewAsType(source, R.id.btnOpenDate, "field 'btnOpenDate'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        target.btnSohib = Utils.findRequiredViewAsType(source, R.id.btnSohib, "field 'btnSohib'", Button.class);
        target.btnSubConsole = Utils.findRequiredViewAsType(source, R.id.btnSubConsole, "field 'btnSubConsole'", Button.class);
        target.clChooseType = Utils.findRequiredViewAsType(source, R.id.clChooseType, "field 'clChooseType'", ConstraintLayout.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.rvDataSubConsole = Utils.findRequiredViewAsType(source, R.id.rvDataSubConsole, "field 'rvDataSubConsole'", RecyclerView.class);
        target.constraintDataSohib = Utils.findRequiredViewAsType(source, R.id.constraintDataSohib, "field 'constraintDataSohib'", NestedScrollView.class);
        // The layout ID constraintSubConsole feeds the field constraintDataSubconsole; the
        // description string names the field, not the ID.
        target.constraintDataSubconsole = Utils.findRequiredViewAsType(source, R.id.constraintSubConsole, "field 'constraintDataSubconsole'", NestedScrollView.class);
        target.imgLoadSohib = Utils.findRequiredViewAsType(source, R.id.imgLoadSohib, "field 'imgLoadSohib'", ImageView.class);
        target.imgLoadSubconsole = Utils.findRequiredViewAsType(source, R.id.imgLoadSubconsole, "field 'imgLoadSubconsole'", ImageView.class);
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
        target.tv_sub_price_ttl_lbl = Utils.findRequiredViewAsType(source, R.id.tv_sub_price_ttl_lbl, "field 'tv_sub_price_ttl_lbl'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
