/*
 * Looks up the five views of a booking-package cell by id and stores them in the holder's fields
 * as text or image views. Each lookup is required, so a layout missing any of these ids makes
 * construction throw instead of leaving a null field.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class BookingPackageAdapter$DataHolder_ViewBinding implements Unbinder {
    public BookingPackageAdapter$DataHolder_ViewBinding(BookingPackageAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvItemDescription = Utils.findRequiredViewAsType(view, R.id.tvItemDescription, "field 'tvItemDescription'", TextView.class);
        dataHolder.tvSize = Utils.findRequiredViewAsType(view, R.id.tvSize, "field 'tvSize'", TextView.class);
        dataHolder.tvQuantity = Utils.findRequiredViewAsType(view, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        dataHolder.tvDimensionWeight = Utils.findRequiredViewAsType(view, R.id.tvDimensionWeight, "field 'tvDimensionWeight'", TextView.class);
        dataHolder.imgEdit = Utils.findRequiredViewAsType(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    }

    /**
     * Does nothing, so the holder's fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
