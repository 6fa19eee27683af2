/*
 * Binds the five views of KapayVerificationActivity: the constructor looks each one up by id under
 * source and assigns it to the matching field, with no listeners attached.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

/**
 * Assigns KapayVerificationActivity's view fields from the root view. unbind is empty, so the
 * fields stay set.
 */
public class KapayVerificationActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public KapayVerificationActivity_ViewBinding(KapayVerificationActivity target, View source) {
        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type, naming the quoted field in the error, so the layout must be set before this
        // constructor runs.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
        target.tvResend = Utils.findRequiredViewAsType(source, R.id.tvResend, "field 'tvResend'", TextView.class);
    }
}
