/*
 * Binds the single description text view of a destination cell by id; the lookup is required and
 * throws if the layout lacks it.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class DestinationPlaceAdapter$DataHolder_ViewBinding implements Unbinder {
    public DestinationPlaceAdapter$DataHolder_ViewBinding(DestinationPlaceAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
