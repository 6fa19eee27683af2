package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class MyAddressAdapter$DataHolder_ViewBinding implements Unbinder {
    /**
     * The ids match cell_my_address, which both address adapters share. imgDelete and imgEdit are
     * still bound so the adapter can hide them.
     */
    public MyAddressAdapter$DataHolder_ViewBinding(MyAddressAdapter.DataHolder dataHolder, View view) {
        ConstraintLayout constraintContent = a_2.b(view, R.id.constraintContent, "field 'constraintContent'", ConstraintLayout.class);
        dataHolder.tvAddressName = a_2.b(view, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
        dataHolder.tvName = a_2.b(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvPhone = a_2.b(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        dataHolder.tvAddress = a_2.b(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        dataHolder.tvProvince = a_2.b(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
        dataHolder.dividerTop = a_2.a(view, R.id.dividerTop, "field 'dividerTop'");
        a_2.a(view, R.id.dividerBottom, "field 'dividerBottom'");
        dataHolder.imgDelete = a_2.b(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        dataHolder.imgEdit = a_2.b(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    }
}
