/*
 * Looks up the five required text views of a tracking milestone row and stores each on the holder;
 * if the layout lacks any of them, the lookup throws when the holder is created.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class TrackingConnoteAdapter$DataHolder_ViewBinding implements Unbinder {
    public TrackingConnoteAdapter$DataHolder_ViewBinding(TrackingConnoteAdapter.DataHolder target, View source) {
        // Header, status, remark, keyword and stamp are bound in the same order the adapter later
        // fills them.
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tvKeyword, "field 'tvKeyword'", TextView.class);
        target.tvStamp = Utils.findRequiredViewAsType(source, R.id.tvStamp, "field 'tvStamp'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
