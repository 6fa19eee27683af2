/*
 * Binds a food cell's logo image and its title, price, location and description text views by id.
 * All five lookups are required, so construction throws if the layout lacks any of them.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class FoodAdapter$DataHolder_ViewBinding implements Unbinder {
    public FoodAdapter$DataHolder_ViewBinding(FoodAdapter.DataHolder dataHolder, View view) {
        dataHolder.imgLogo = Utils.findRequiredViewAsType(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        dataHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        dataHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        dataHolder.tvLocation = Utils.findRequiredViewAsType(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        dataHolder.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    }

    /**
     * Left empty, so nothing is reset on unbind.
     */
    @Override
    public void unbind() {
    }
}
