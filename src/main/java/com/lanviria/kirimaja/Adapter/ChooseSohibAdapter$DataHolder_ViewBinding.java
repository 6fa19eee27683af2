/*
 * Binds the four views of a person cell: a plain divider view, two text views and an avatar image.
 * Every lookup is required, so a missing id throws during construction.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class ChooseSohibAdapter$DataHolder_ViewBinding implements Unbinder {
    public ChooseSohibAdapter$DataHolder_ViewBinding(ChooseSohibAdapter.DataHolder dataHolder, View view) {
        dataHolder.dividerTop = Utils.findRequiredView(view, R.id.dividerTop, "field 'dividerTop'");
        dataHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        dataHolder.imgAvatar = Utils.findRequiredViewAsType(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    }

    /**
     * No-op, so the holder keeps its references.
     */
    @Override
    public void unbind() {
    }
}
