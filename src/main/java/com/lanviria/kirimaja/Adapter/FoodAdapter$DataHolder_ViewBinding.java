package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class FoodAdapter$DataHolder_ViewBinding implements Unbinder {
    /**
     * Assigns all five DataHolder fields in declaration order.
     */
    public FoodAdapter$DataHolder_ViewBinding(FoodAdapter.DataHolder dataHolder, View view) {
        dataHolder.imgLogo = a_2.b(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        dataHolder.tvTitle = a_2.b(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        dataHolder.tvPrice = a_2.b(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        dataHolder.tvLocation = a_2.b(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        dataHolder.tvDescription = a_2.b(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    }
}
