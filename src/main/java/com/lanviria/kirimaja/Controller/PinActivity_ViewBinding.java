package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Assigns PinActivity's view fields from the root view, including the six digit boxes that
 * showPinDigits writes. unbind is empty, so the fields stay set.
 */
public class PinActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public PinActivity_ViewBinding(PinActivity target, View source) {
        target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // etOtp is the input whose text showPinDigits mirrors into tv1–tv6. It must be bound
        // before init adds its listener.
        target.etOtp = a_2.b(source, R.id.et_otp, "field 'etOtp'", EditText.class);
        target.tv1 = a_2.b(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = a_2.b(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = a_2.b(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = a_2.b(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.tv5 = a_2.b(source, R.id.tv_5, "field 'tv5'", TextView.class);
        target.tv6 = a_2.b(source, R.id.tv_6, "field 'tv6'", TextView.class);
        target.btnNext = a_2.b(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.tv_input_code = a_2.b(source, R.id.tv_input_code, "field 'tv_input_code'", TextView.class);
        target.tv_info = a_2.b(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    }
}
