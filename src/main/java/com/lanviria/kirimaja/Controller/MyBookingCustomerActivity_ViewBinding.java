/*
 * Assigns MyBookingCustomerActivity's public view fields from the root view by id, requiring each
 * view to exist with the stated type. ButterKnife.bind in onCreate reaches this constructor
 * through the class's _ViewBinding name, so the fields are set before the activity uses them.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyBookingCustomerActivity_ViewBinding implements Unbinder {
    public MyBookingCustomerActivity_ViewBinding(MyBookingCustomerActivity myBookingCustomerActivity, View view) {
        myBookingCustomerActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The result is discarded; the call only requires a TextView with id tvError in the
        // layout.
        Utils.findRequiredViewAsType(view, R.id.tvError, "field 'tvError'", TextView.class);
        myBookingCustomerActivity.rvData = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
        myBookingCustomerActivity.tvDelete = Utils.findRequiredViewAsType(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        myBookingCustomerActivity.tvAPayment = Utils.findRequiredViewAsType(view, R.id.tvAPayment, "field 'tvAPayment'", TextView.class);
        myBookingCustomerActivity.tvAddCart = Utils.findRequiredViewAsType(view, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
        // constraintButton is the cart button bar that onCreate hides.
        myBookingCustomerActivity.constraintButton = Utils.findRequiredViewAsType(view, R.id.constraintButton, "field 'constraintButton'", ConstraintLayout.class);
        // Also discarded; it only requires constraintSearch to be a ConstraintLayout in the
        // layout.
        Utils.findRequiredViewAsType(view, R.id.constraintSearch, "field 'constraintSearch'", ConstraintLayout.class);
        myBookingCustomerActivity.edSearch = Utils.findRequiredViewAsType(view, R.id.edSearch, "field 'edSearch'", EditText.class);
        myBookingCustomerActivity.btnSearch = Utils.findRequiredViewAsType(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        myBookingCustomerActivity.btnShowAll = Utils.findRequiredViewAsType(view, R.id.btnShowAll, "field 'btnShowAll'", ImageView.class);
        // imgLoadSohib is bound last, and onCreate hides it and sets its click listener.
        myBookingCustomerActivity.imgLoadSohib = Utils.findRequiredViewAsType(view, R.id.imgLoadSohib, "field 'imgLoadSohib'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
