package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class BookingPackageSubConsoleAdapter$DataHolder_ViewBinding implements Unbinder {
    /**
     * Assigns all five DataHolder fields in declaration order.
     */
    public BookingPackageSubConsoleAdapter$DataHolder_ViewBinding(BookingPackageSubConsoleAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvItemDescription = a_2.b(view, R.id.tvItemDescription, "field 'tvItemDescription'", TextView.class);
        dataHolder.tvSize = a_2.b(view, R.id.tvSize, "field 'tvSize'", TextView.class);
        dataHolder.tvQuantity = a_2.b(view, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        dataHolder.tvDimensionWeight = a_2.b(view, R.id.tvDimensionWeight, "field 'tvDimensionWeight'", TextView.class);
        dataHolder.imgEdit = a_2.b(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    }
}
