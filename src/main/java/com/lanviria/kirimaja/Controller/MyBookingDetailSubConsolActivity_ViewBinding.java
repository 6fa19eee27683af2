/*
 * Copies views from a root view into the activity's 22 public view fields by id, and clears them
 * again. ButterKnife.bind locates this class by its _ViewBinding name, and the activity passes its
 * window's decor view as the root. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails with an exception naming the field when its view is absent or of the wrong type. unbind
 * nulls the same 22 fields and may run only once per instance.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

/**
 * This is a class for view binding.
 */
public class MyBookingDetailSubConsolActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which marks the bindings as cleared.
     */
    public MyBookingDetailSubConsolActivity target;

    /**
     * Every field is assigned in the constructor, so one missing id in the layout stops binding of
     * that activity.
     */
    public MyBookingDetailSubConsolActivity_ViewBinding(final MyBookingDetailSubConsolActivity target, View source) {
        this.target = target;

        // The quoted field name is only used to label the error raised when the view cannot be
        // found or cast.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        target.edSenderName = Utils.findRequiredViewAsType(source, R.id.edSenderName, "field 'edSenderName'", TextView.class);
        target.edSenderPhone = Utils.findRequiredViewAsType(source, R.id.edSenderPhone, "field 'edSenderPhone'", TextView.class);
        target.edSenderAddress = Utils.findRequiredViewAsType(source, R.id.edSenderAddress, "field 'edSenderAddress'", TextView.class);
        target.edSenderKecamatan = Utils.findRequiredViewAsType(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
        target.edSenderPostalCode = Utils.findRequiredViewAsType(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", TextView.class);
        target.edReceiverName = Utils.findRequiredViewAsType(source, R.id.edReceiverName, "field 'edReceiverName'", TextView.class);
        target.edReceiverPhone = Utils.findRequiredViewAsType(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", TextView.class);
        target.edReceiverAddress = Utils.findRequiredViewAsType(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", TextView.class);
        target.edReceiverKecamatan = Utils.findRequiredViewAsType(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
        target.edReceiverPostalCode = Utils.findRequiredViewAsType(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", TextView.class);
        target.tvEditPackage = Utils.findRequiredViewAsType(source, R.id.tvEditPackage, "field 'tvEditPackage'", TextView.class);
        target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field 'btnPayment'", Button.class);
        target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", ImageView.class);
        target.imgWa = Utils.findRequiredViewAsType(source, R.id.imgWa, "field 'imgWa'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.edDropPoint = Utils.findRequiredViewAsType(source, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
        target.constraintDropPoint = Utils.findRequiredViewAsType(source, R.id.constraintDropPoint, "field 'constraintDropPoint'", ConstraintLayout.class);
        target.tvSenderDropPoint = Utils.findRequiredViewAsType(source, R.id.tvSenderDropPoint, "field 'tvSenderDropPoint'", TextView.class);

    }

    @Override
    public void unbind() {
        MyBookingDetailSubConsolActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.toolbar = null;
            activity.rvPrice = null;
            activity.rvItem = null;
            activity.edSenderName = null;
            activity.edSenderPhone = null;
            activity.edSenderAddress = null;
            activity.edSenderKecamatan = null;
            activity.edSenderPostalCode = null;
            activity.edReceiverName = null;
            activity.edReceiverPhone = null;
            activity.edReceiverAddress = null;
            activity.edReceiverKecamatan = null;
            activity.edReceiverPostalCode = null;
            activity.tvEditPackage = null;
            activity.btnPayment = null;
            activity.imgCall = null;
            activity.imgWa = null;
            activity.tvUsername = null;
            activity.tvPhone = null;
            activity.edDropPoint = null;
            activity.constraintDropPoint = null;
            activity.tvSenderDropPoint = null;
        }
    }
}
