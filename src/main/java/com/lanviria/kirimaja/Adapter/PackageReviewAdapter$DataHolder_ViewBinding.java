/*
 * Assigns the four text views of a package review row from its row view, using the same ids as the
 * guest review binding. Each lookup throws if the cell lacks the id or if the view is not a
 * TextView.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class PackageReviewAdapter$DataHolder_ViewBinding
implements Unbinder {
    /**
     * All four lookups are required, so removing any of these ids from the review cell layout
     * breaks every holder created for this adapter.
     */
    public PackageReviewAdapter$DataHolder_ViewBinding(PackageReviewAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvItemDescription = Utils.findRequiredViewAsType(view, R.id.tvItemDescription, "field 'tvItemDescription'", TextView.class);
        dataHolder.tvSize = Utils.findRequiredViewAsType(view, R.id.tvSize, "field 'tvSize'", TextView.class);
        dataHolder.tvQuantity = Utils.findRequiredViewAsType(view, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        dataHolder.tvDimensionWeight = Utils.findRequiredViewAsType(view, R.id.tvDimensionWeight, "field 'tvDimensionWeight'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder's views are not released.
    }
}
