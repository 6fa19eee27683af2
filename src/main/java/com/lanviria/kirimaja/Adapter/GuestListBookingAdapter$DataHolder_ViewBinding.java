package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Ids must match GuestListBookingAdapter.DataHolder. tvStatus is looked up but has no field there.
 */
public class GuestListBookingAdapter$DataHolder_ViewBinding implements Unbinder {
    public GuestListBookingAdapter$DataHolder_ViewBinding(GuestListBookingAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvBookingCode = a_2.b(view, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        dataHolder.tvName = a_2.b(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvCreated = a_2.b(view, R.id.tvCreated, "field 'tvCreated'", TextView.class);
        // Result unused; the lookup still runs.
        a_2.b(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // dividerTop is a plain View, so it takes no class argument.
        dataHolder.dividerTop = a_2.a(view, R.id.dividerTop, "field 'dividerTop'");
        dataHolder.constraint = a_2.b(view, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        dataHolder.cbPayment = a_2.b(view, R.id.cbPayment, "field 'cbPayment'", CheckBox.class);
    }
}
