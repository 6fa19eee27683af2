package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class CheckRateActivity_ViewBinding implements Unbinder {
    public CheckRateActivity_ViewBinding(CheckRateActivity target, View source) {
        target.toolbar = (Toolbar) a_2.b(source,R.id.toolbar,"field \'toolbar\'",Toolbar.class);
        target.edSearch = (TextView)a_2.b(source,R.id.edSearch,"field \'edSearch\'", TextView.class);
        target.edDropPoint = (TextView)a_2.b(source,R.id.edDropPoint,"field \'edDropPoint\'",TextView.class);
        target.btnSearch = (TextView)a_2.b(source,R.id.btnSearch,"field \'btnSearch\'", TextView.class);
    }
}
