/*
 * Fills the view fields of MyBookingCustomerAdapter.DataHolder from one inflated cell_my_booking
 * row. Each view is looked up by resource id through Butter Knife's Utils and cast to the field's
 * type; a missing id throws, naming the field. ButterKnife.bind in the DataHolder constructor
 * finds this class by its name and runs it once per holder.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyBookingCustomerAdapter$DataHolder_ViewBinding implements Unbinder {

    /**
     * The cell must still contain every id looked up here, including ones this holder has no field
     * for.
     */
    public MyBookingCustomerAdapter$DataHolder_ViewBinding(MyBookingCustomerAdapter.DataHolder holder, View view) {

        holder.tvBookingCode = Utils.findRequiredViewAsType(view, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvCreated = Utils.findRequiredViewAsType(view, R.id.tvCreated, "field 'tvCreated'", TextView.class);
        holder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // dividerTop is a plain View, so it is found without a type cast.
        holder.dividerTop = Utils.findRequiredView(view, R.id.dividerTop, "field 'dividerTop'");
        holder.constraint = Utils.findRequiredViewAsType(view, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        holder.cbPayment = Utils.findRequiredViewAsType(view, R.id.cbPayment, "field 'cbPayment'", CheckBox.class);
        // The holder keeps no field for this view; it is only required to exist
        TextView tvCartStat = Utils.findRequiredViewAsType(view, R.id.tvCartStat, "field 'tvCartStat'", TextView.class);
        holder.tvResi = Utils.findRequiredViewAsType(view, R.id.tvResi, "field 'tvResi'", TextView.class);
        holder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        holder.imgCopyConnote = Utils.findRequiredViewAsType(view, R.id.imgCopyConnote, "field 'imgCopyConnote'", ImageView.class);
        holder.imgCopyBookingCode = Utils.findRequiredViewAsType(view, R.id.imgCopyBookingCode, "field 'imgCopyBookingCode'", ImageView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    /**
     * Nothing is released, so the holder keeps its views after unbind.
     */
    public void unbind() {

    }
}
