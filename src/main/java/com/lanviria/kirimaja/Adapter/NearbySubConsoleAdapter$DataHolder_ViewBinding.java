/*
 * Assigns the name and address TextViews of a nearby row holder from its row view. Each lookup
 * throws if the id is missing or the view is not a TextView.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class NearbySubConsoleAdapter$DataHolder_ViewBinding
implements Unbinder {
    public NearbySubConsoleAdapter$DataHolder_ViewBinding(NearbySubConsoleAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder's views are not released.
    }
}
