package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class MyBookingPickupActivity_ViewBinding implements Unbinder {
  public MyBookingPickupActivity_ViewBinding(MyBookingPickupActivity target, View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up but not kept on the activity
    TextView tvError = a_2.b(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.rvData = a_2.b(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.constraintSearch = a_2.b(source, R.id.constraintSearch, "field 'constraintSearch'", ConstraintLayout.class);
    target.edSearch = a_2.b(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.btnSearch = a_2.b(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.btnShowAll = a_2.b(source, R.id.btnShowAll, "field 'btnShowAll'", ImageView.class);
    target.constraintDataSohib = a_2.b(source, R.id.constraintDataSohib, "field 'constraintDataSohib'", NestedScrollView.class);
    target.imgLoadSohib = a_2.b(source, R.id.imgLoadSohib, "field 'imgLoadSohib'", ImageView.class);
  }
}
