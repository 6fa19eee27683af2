/*
 * Sets only PaymentWebViewActivity's toolbar from the source view by id and type. The WebView is
 * found by the activity itself, and unbind leaves the field set.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class PaymentWebViewActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
