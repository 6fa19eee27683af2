/*
 * Connects the ten views of the food checkout layout to the public fields of CheckoutFoodActivity
 * by id lookups in the given root view, so the activity can read receiver input and fill its two
 * lists.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class CheckoutFoodActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is required: a missing id or a view of another type throws, naming the field.
     * edReceiverKecamatan is read as a TextView to match its field, since the activity only sets
     * its text from the picker result.
     */
    public CheckoutFoodActivity_ViewBinding(CheckoutFoodActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field \'toolbar\'",Toolbar.class);
        target.btnNext = Utils.findRequiredViewAsType(source,R.id.btnNext,"field \'btnNext\'",Button.class);
        target.rvCart = Utils.findRequiredViewAsType(source,R.id.rvCart,"field \'rvCart\'",RecyclerView.class);
        target.rvPrice = Utils.findRequiredViewAsType(source,R.id.rvPrice,"field \'rvPrice\'",RecyclerView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source,R.id.tvTitle3,"field \'tvTitle3\'",TextView.class);
        target.edReceiverName = Utils.findRequiredViewAsType(source,R.id.edReceiverName,"field \'edReceiverName\'",EditText.class);
        target.edReceiverPhone = Utils.findRequiredViewAsType(source,R.id.edReceiverPhone,"field \'edReceiverPhone\'",EditText.class);
        target.edReceiverAddress = Utils.findRequiredViewAsType(source,R.id.edReceiverAddress,"field \'edReceiverAddress\'",EditText.class);
        target.edReceiverKecamatan = Utils.findRequiredViewAsType(source,R.id.edReceiverKecamatan,"field \'edReceiverKecamatan\'",TextView.class);
        target.edReceiverPostalCode = Utils.findRequiredViewAsType(source,R.id.edReceiverPostalCode,"field \'edReceiverPostalCode\'",EditText.class);
    }

    @Override
    public void unbind() {
    }
}
