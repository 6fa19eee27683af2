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

import binding.util.ViewFinder;

import com.lanviria.kirimaja.R;

/**
 * Binds the activity's views to its fields from the given root view. Each lookup is by id and cast
 * to the stated widget class.
 */
public class MyBookingSubConsoleActivity_ViewBinding implements Unbinder {
    public MyBookingSubConsoleActivity_ViewBinding(MyBookingSubConsoleActivity target, View source) {
        // Every id below must be present under source with a view of the named class. The quoted
        // string names the field being bound.
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnSohib = ViewFinder.findRequiredViewAsType(source, R.id.btnSohib, "field 'btnSohib'", Button.class);
        target.btnSubConsole = ViewFinder.findRequiredViewAsType(source, R.id.btnSubConsole, "field 'btnSubConsole'", Button.class);
        target.clChooseType = ViewFinder.findRequiredViewAsType(source, R.id.clChooseType, "field 'clChooseType'", ConstraintLayout.class);
        // tvError is looked up but not assigned to the activity
        TextView errorView = ViewFinder.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.rvData = ViewFinder.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.rvDataSubConsole = ViewFinder.findRequiredViewAsType(source, R.id.rvDataSubConsole, "field 'rvDataSubConsole'", RecyclerView.class);
        target.tvDelete = ViewFinder.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.tvAPayment = ViewFinder.findRequiredViewAsType(source, R.id.tvAPayment, "field 'tvAPayment'", TextView.class);
        target.tvAddCart = ViewFinder.findRequiredViewAsType(source, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
        target.constraintButton = ViewFinder.findRequiredViewAsType(source, R.id.constraintButton, "field 'constraintButton'", ConstraintLayout.class);
        target.constraintSearch = ViewFinder.findRequiredViewAsType(source, R.id.constraintSearch, "field 'constraintSearch'", ConstraintLayout.class);
        target.edSearch = ViewFinder.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
        // btnSearch binds as a TextView and btnShowAll as an ImageView, so the activity fields
        // must use those types and not Button.
        target.btnSearch = ViewFinder.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        target.btnShowAll = ViewFinder.findRequiredViewAsType(source, R.id.btnShowAll, "field 'btnShowAll'", ImageView.class);
        // Both data containers are NestedScrollViews despite their "constraint" names. The
        // matching activity fields need that type.
        target.constraintDataSohib = ViewFinder.findRequiredViewAsType(source, R.id.constraintDataSohib, "field 'constraintDataSohib'", NestedScrollView.class);
        target.constraintDataSubconsole = ViewFinder.findRequiredViewAsType(source, R.id.constraintDataSubconsole, "field 'constraintDataSubconsole'", NestedScrollView.class);
        target.imgLoadSohib = ViewFinder.findRequiredViewAsType(source, R.id.imgLoadSohib, "field 'imgLoadSohib'", ImageView.class);
        target.imgLoadSubconsole = ViewFinder.findRequiredViewAsType(source, R.id.imgLoadSubconsole, "field 'imgLoadSubconsole'", ImageView.class);
        target.textBadge = ViewFinder.findRequiredViewAsType(source, R.id.textBadge, "field 'textBadge'", TextView.class);
    }
}
