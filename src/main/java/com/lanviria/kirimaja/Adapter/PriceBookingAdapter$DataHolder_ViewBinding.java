/*
 * Assigns the description and price text views and the row's ConstraintLayout from a price row
 * view. The holder's constructor reads the current colours, typefaces and background from these
 * fields right after binding, so all three lookups must succeed first.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class PriceBookingAdapter$DataHolder_ViewBinding
implements Unbinder {
    /**
     * A missing id or a mismatched view type throws here, before the holder can record its default
     * styles.
     */
    public PriceBookingAdapter$DataHolder_ViewBinding(PriceBookingAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        dataHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        dataHolder.constraint1 = Utils.findRequiredViewAsType(view, R.id.constraint1, "field 'constraint1'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The holder's views are not released.
    }
}
