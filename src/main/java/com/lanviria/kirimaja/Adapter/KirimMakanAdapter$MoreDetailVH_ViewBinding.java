/*
 * Binding for the more-detail view holder: the constructor looks up the imgLogo view inside the
 * given row as an ImageView and keeps it only in a local, and unbind does nothing.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class KirimMakanAdapter$MoreDetailVH_ViewBinding implements Unbinder {
    public KirimMakanAdapter$MoreDetailVH_ViewBinding(KirimMakanAdapter$MoreDetailVH moreDetailVH, View view) {
        ImageView imgLogo = Utils.findRequiredViewAsType(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
