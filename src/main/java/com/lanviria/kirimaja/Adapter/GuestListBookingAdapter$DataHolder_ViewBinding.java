/*
 * Binds a guest-booking cell: three text views, a divider, the clickable constraint layout and a
 * payment checkbox. Every lookup is required, so construction throws on a missing id.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestListBookingAdapter$DataHolder_ViewBinding implements Unbinder {
    public GuestListBookingAdapter$DataHolder_ViewBinding(GuestListBookingAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvBookingCode = Utils.findRequiredViewAsType(view, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        dataHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvCreated = Utils.findRequiredViewAsType(view, R.id.tvCreated, "field 'tvCreated'", TextView.class);
        // Result unused; the lookup still runs.
        Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // A plain View lookup, since only visibility is changed on the divider.
        dataHolder.dividerTop = Utils.findRequiredView(view, R.id.dividerTop, "field 'dividerTop'");
        dataHolder.constraint = Utils.findRequiredViewAsType(view, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        dataHolder.cbPayment = Utils.findRequiredViewAsType(view, R.id.cbPayment, "field 'cbPayment'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
