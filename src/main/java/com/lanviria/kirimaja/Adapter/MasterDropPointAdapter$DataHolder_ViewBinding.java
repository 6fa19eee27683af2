/*
 * Fills MasterDropPointAdapter's DataHolder with the row's tvName and tvOperationDay TextViews and
 * its imgAvatar ImageView. Each lookup is required, so ButterKnife throws if an id is absent from
 * the inflated layout or has another type. unbind leaves the fields set.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MasterDropPointAdapter$DataHolder_ViewBinding implements Unbinder {
    public MasterDropPointAdapter$DataHolder_ViewBinding(MasterDropPointAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvOperationDay = Utils.findRequiredViewAsType(view, R.id.tvOperationDay, "field 'tvOperationDay'", TextView.class);
        dataHolder.imgAvatar = Utils.findRequiredViewAsType(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
