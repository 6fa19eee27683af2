/*
 * Sets PaymentWalletActivity's five view fields by looking up each id in the given source view and
 * casting the view to the field's type. findRequiredViewAsType throws if a view is missing or has
 * the wrong type, so the layout must contain all five ids.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class PaymentWalletActivity_ViewBinding implements Unbinder {
    /**
     * unbind does nothing, so the activity's fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }

    public PaymentWalletActivity_ViewBinding(PaymentWalletActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.constraintKapay = Utils.findRequiredViewAsType(source, R.id.constraintKapay, "field 'constraintKapay'", ConstraintLayout.class);
        target.constraintDoku = Utils.findRequiredViewAsType(source, R.id.constraintDoku, "field 'constraintDoku'", ConstraintLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
    }
}
