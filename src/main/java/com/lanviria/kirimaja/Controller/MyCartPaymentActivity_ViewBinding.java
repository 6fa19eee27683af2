/*
 * Fills the four @BindView fields of MyCartPaymentActivity from the view that ButterKnife.bind
 * passes, here the window's decor view. Each id must exist with a matching type, or the
 * constructor throws.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyCartPaymentActivity_ViewBinding implements Unbinder {
    public MyCartPaymentActivity_ViewBinding(MyCartPaymentActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    /**
     * Clears no fields, so the bound views stay referenced by the activity.
     */
    @Override
    public void unbind() {
    }
}
