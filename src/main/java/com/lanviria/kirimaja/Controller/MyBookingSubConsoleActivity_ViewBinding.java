/*
 * Copies view references from an inflated layout into the fields of MyBookingSubConsoleActivity.
 * The constructor looks up each view by its id under the source view and casts it to the field's
 * widget type, and unbind leaves those fields as they are. Every lookup is required, so the
 * binding works only on a layout that contains every listed id with the expected type.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

/**
 * All lookups happen once, in the constructor, so the source view must already hold the inflated
 * layout when this object is created.
 */
public class MyBookingSubConsoleActivity_ViewBinding implements Unbinder {
    public MyBookingSubConsoleActivity_ViewBinding(MyBookingSubConsoleActivity target, View source) {
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has another type. A renamed or removed layout id therefore stops
        // binding at this point rather than leaving a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnSohib = Utils.findRequiredViewAsType(source, R.id.btnSohib, "field 'btnSohib'", Button.class);
        target.btnSubConsole = Utils.findRequiredViewAsType(source, R.id.btnSubConsole, "field 'btnSubConsole'", Button.class);
        target.clChooseType = Utils.findRequiredViewAsType(source, R.id.clChooseType, "field 'clChooseType'", ConstraintLayout.class);
        // tvError is looked up but not assigned to the activity
        TextView errorView = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.rvDataSubConsole = Utils.findRequiredViewAsType(source, R.id.rvDataSubConsole, "field 'rvDataSubConsole'", RecyclerView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.tvAPayment = Utils.findRequiredViewAsType(source, R.id.tvAPayment, "field 'tvAPayment'", TextView.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
        target.constraintButton = Utils.findRequiredViewAsType(source, R.id.constraintButton, "field 'constraintButton'", ConstraintLayout.class);
        target.constraintSearch = Utils.findRequiredViewAsType(source, R.id.constraintSearch, "field 'constraintSearch'", ConstraintLayout.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        target.btnShowAll = Utils.findRequiredViewAsType(source, R.id.btnShowAll, "field 'btnShowAll'", ImageView.class);
        // constraintDataSohib and constraintDataSubconsole are bound as NestedScrollView, so the
        // layout elements under those ids must be scroll views.
        target.constraintDataSohib = Utils.findRequiredViewAsType(source, R.id.constraintDataSohib, "field 'constraintDataSohib'", NestedScrollView.class);
        target.constraintDataSubconsole = Utils.findRequiredViewAsType(source, R.id.constraintDataSubconsole, "field 'constraintDataSubconsole'", NestedScrollView.class);
        target.imgLoadSohib = Utils.findRequiredViewAsType(source, R.id.imgLoadSohib, "field 'imgLoadSohib'", ImageView.class);
        target.imgLoadSubconsole = Utils.findRequiredViewAsType(source, R.id.imgLoadSubconsole, "field 'imgLoadSubconsole'", ImageView.class);
        target.textBadge = Utils.findRequiredViewAsType(source, R.id.textBadge, "field 'textBadge'", TextView.class);
    }

    /**
     * Releases nothing, so the view references set in the constructor stay on the activity after
     * unbind returns.
     */
    @Override
    public void unbind() {
    }
}
