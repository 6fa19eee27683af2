package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class PackageEditSubConsoleActivity_ViewBinding implements Unbinder {
    public PackageEditSubConsoleActivity_ViewBinding(PackageEditSubConsoleActivity target, View view) {
        target.toolbar = a_2.b(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvData = a_2.b(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.btnNext = a_2.b(view, R.id.btnNext, "field 'btnNext'", Button.class);
    }
}
