package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * This is a class for view binding.
 */
public class MyBookingDetailSubConsolActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null.
     */
    public MyBookingDetailSubConsolActivity target;

    public MyBookingDetailSubConsolActivity_ViewBinding(final MyBookingDetailSubConsolActivity target, View source) {
        this.target = target;

        target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvPrice = a_2.b(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
        target.rvItem = a_2.b(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        target.edSenderName = a_2.b(source, R.id.edSenderName, "field 'edSenderName'", TextView.class);
        target.edSenderPhone = a_2.b(source, R.id.edSenderPhone, "field 'edSenderPhone'", TextView.class);
        target.edSenderAddress = a_2.b(source, R.id.edSenderAddress, "field 'edSenderAddress'", TextView.class);
        target.edSenderKecamatan = a_2.b(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
        target.edSenderPostalCode = a_2.b(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", TextView.class);
        target.edReceiverName = a_2.b(source, R.id.edReceiverName, "field 'edReceiverName'", TextView.class);
        target.edReceiverPhone = a_2.b(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", TextView.class);
        target.edReceiverAddress = a_2.b(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", TextView.class);
        target.edReceiverKecamatan = a_2.b(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
        target.edReceiverPostalCode = a_2.b(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", TextView.class);
        target.tvEditPackage = a_2.b(source, R.id.tvEditPackage, "field 'tvEditPackage'", TextView.class);
        target.btnPayment = a_2.b(source, R.id.btnPayment, "field 'btnPayment'", Button.class);
        target.imgCall = a_2.b(source, R.id.imgCall, "field 'imgCall'", ImageView.class);
        target.imgWa = a_2.b(source, R.id.imgWa, "field 'imgWa'", ImageView.class);
        target.tvUsername = a_2.b(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.tvPhone = a_2.b(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.edDropPoint = a_2.b(source, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
        target.constraintDropPoint = a_2.b(source, R.id.constraintDropPoint, "field 'constraintDropPoint'", ConstraintLayout.class);
        target.tvSenderDropPoint = a_2.b(source, R.id.tvSenderDropPoint, "field 'tvSenderDropPoint'", TextView.class);

    }

    @Override
    public void unbind() {
        MyBookingDetailSubConsolActivity activity = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the fields; afterwards every view field in the activity is
            // null, so views must not be used after unbinding.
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
