package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Ids must match ChooseSohibAdapter.DataHolder. dividerTop is a plain View, so it takes no class
 * argument.
 */
public class ChooseSohibAdapter$DataHolder_ViewBinding implements Unbinder {
    public ChooseSohibAdapter$DataHolder_ViewBinding(ChooseSohibAdapter.DataHolder dataHolder, View view) {
        dataHolder.dividerTop = a_2.a(view, R.id.dividerTop, "field 'dividerTop'");
        dataHolder.tvName = a_2.b(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvAddress = a_2.b(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        dataHolder.imgAvatar = a_2.b(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    }
}
