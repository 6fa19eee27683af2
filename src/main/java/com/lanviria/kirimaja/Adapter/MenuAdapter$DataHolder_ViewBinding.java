package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

import ru.nikartm.support.ImageBadgeView;

public class MenuAdapter$DataHolder_ViewBinding implements Unbinder {
    public MenuAdapter$DataHolder_ViewBinding(MenuAdapter.DataHolder dataHolder, View view) {
        // The layout id is imgMenu, but the field is ivImage. Renaming either one must keep this
        // mapping.
        dataHolder.ivImage = a_2.b(view, R.id.imgMenu, "field 'ivImage'", ImageBadgeView.class);
        dataHolder.tvTitle = a_2.b(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }
}
