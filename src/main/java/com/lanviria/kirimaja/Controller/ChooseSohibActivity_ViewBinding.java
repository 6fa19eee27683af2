package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class ChooseSohibActivity_ViewBinding implements Unbinder {

    public ChooseSohibActivity_ViewBinding(ChooseSohibActivity target, View source) {
       target.toolbar = (Toolbar)a_2.b(source,R.id.toolbar,"field \'toolbar\'", Toolbar.class);
       target.rvData = (RecyclerView)a_2.b(source,R.id.rvData,"field \'rvData\'", RecyclerView.class);
       target.edSearch = (TextView)a_2.b(source,R.id.edSearch,"field \'edSearch\'", TextView.class);
       View btnSearch = a_2.b(source,R.id.btnSearch,"field \'btnSearch\'", TextView.class);
    }
}
