package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class MasterBranchAdapter$DataHolder_ViewBinding implements Unbinder {
    /**
     * Stores tvDesc from cell_destination in the holder. onBindViewHolder reads that field for
     * each row.
     */
    public MasterBranchAdapter$DataHolder_ViewBinding(MasterBranchAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvDesc = a_2.b(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }
}
