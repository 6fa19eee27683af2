package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class DestinationPlaceAdapter$DataHolder_ViewBinding implements Unbinder {
    public DestinationPlaceAdapter$DataHolder_ViewBinding(DestinationPlaceAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvDesc = a_2.b(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }
}
