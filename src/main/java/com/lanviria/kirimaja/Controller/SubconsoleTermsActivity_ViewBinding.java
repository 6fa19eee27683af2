package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class SubconsoleTermsActivity_ViewBinding implements Unbinder {

    public SubconsoleTermsActivity_ViewBinding(SubconsoleTermsActivity target, View source) {

        target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvData = a_2.b(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.btnNext = a_2.b(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.imgClose = a_2.b(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }
}
