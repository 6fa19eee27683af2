/*
 * Binding for the more-header view holder: the constructor finds tvTitle in the given row as a
 * TextView, a required lookup that makes ButterKnife throw if the id is missing, and unbind is
 * empty.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class KirimMakanAdapter$MoreHeaderVH_ViewBinding implements Unbinder {
    public KirimMakanAdapter$MoreHeaderVH_ViewBinding(KirimMakanAdapter$MoreHeaderVH moreHeaderVH, View view) {
        TextView tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
