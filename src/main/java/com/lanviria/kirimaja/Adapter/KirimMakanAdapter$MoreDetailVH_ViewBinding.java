package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class KirimMakanAdapter$MoreDetailVH_ViewBinding implements Unbinder {
    /**
     * Binding for MoreDetailVH. The imgLogo ImageView is kept in a local variable, not in a holder
     * field.
     */
    public KirimMakanAdapter$MoreDetailVH_ViewBinding(KirimMakanAdapter$MoreDetailVH moreDetailVH, View view) {
        ImageView imgLogo = a_2.b(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        throw null;
    }
}
