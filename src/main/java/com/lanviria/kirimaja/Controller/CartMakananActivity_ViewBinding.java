/*
 * Looks up the cart screen's toolbar, list, subtotal text, checkout button and select-all
 * checkbox, and stores each on the activity. Every lookup is required, so the layout must contain
 * all five; unbind releases nothing here.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class CartMakananActivity_ViewBinding implements Unbinder {
    public CartMakananActivity_ViewBinding(CartMakananActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The layout id rv_cart maps to the field rvCart, so renaming either side means changing
        // this line.
        target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
        target.tv_sub_price = Utils.findRequiredViewAsType(source, R.id.tv_sub_price, "field 'tv_sub_price'", TextView.class);
        target.bCheckout = Utils.findRequiredViewAsType(source, R.id.b_checkout, "field 'bCheckout'", Button.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
