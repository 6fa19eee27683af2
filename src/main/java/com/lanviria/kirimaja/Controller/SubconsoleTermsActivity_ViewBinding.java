/*
 * Binds the toolbar, terms list, next button and close icon of SubconsoleTermsActivity to their
 * layout views by id, each looked up as a required view of the expected type; unbind does nothing,
 * so the fields keep their references.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class SubconsoleTermsActivity_ViewBinding implements Unbinder {

    public SubconsoleTermsActivity_ViewBinding(SubconsoleTermsActivity target, View source) {

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
