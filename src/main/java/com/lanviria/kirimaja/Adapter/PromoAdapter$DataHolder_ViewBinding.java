/*
 * Assigns the promo row's single ImageView from the row view, and throws if the id is missing or
 * the view is not an ImageView.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class PromoAdapter$DataHolder_ViewBinding
implements Unbinder {
    public PromoAdapter$DataHolder_ViewBinding(PromoAdapter.DataHolder dataHolder, View view) {
        dataHolder.ivImage = Utils.findRequiredViewAsType(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The holder's views are not released.
    }
}
