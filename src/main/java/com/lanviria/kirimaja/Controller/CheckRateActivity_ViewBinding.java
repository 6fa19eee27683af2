/*
 * Binds the four views of the check-rate layout to the public fields of CheckRateActivity, looking
 * each one up by id in the given root view.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class CheckRateActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is absent or the view has another type, and the quoted field
     * name appears in that error.
     */
    public CheckRateActivity_ViewBinding(CheckRateActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field \'toolbar\'",Toolbar.class);
        target.edSearch = Utils.findRequiredViewAsType(source,R.id.edSearch,"field \'edSearch\'", TextView.class);
        target.edDropPoint = Utils.findRequiredViewAsType(source,R.id.edDropPoint,"field \'edDropPoint\'",TextView.class);
        target.btnSearch = Utils.findRequiredViewAsType(source,R.id.btnSearch,"field \'btnSearch\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
