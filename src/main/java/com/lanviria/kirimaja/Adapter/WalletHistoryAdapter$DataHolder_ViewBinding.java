/*
 * Looks up the wallet history row's views and stores the ones the holder keeps as fields. It also
 * checks, without storing them, that the views the holder has no field for are present, so a
 * layout without any of them fails as soon as the holder is built.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class WalletHistoryAdapter$DataHolder_ViewBinding implements Unbinder {
    public WalletHistoryAdapter$DataHolder_ViewBinding(WalletHistoryAdapter.DataHolder target, View source) {
        target.tvBookingCode = Utils.findRequiredViewAsType(source, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
        // views without a field on the holder are still required to exist
        Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // Bound with findRequiredView and no cast, because the holder keeps the divider only as a
        // plain View for its visibility.
        target.dividerTop = Utils.findRequiredView(source, R.id.dividerTop, "field 'dividerTop'");
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        Utils.findRequiredViewAsType(source, R.id.tvCartStat, "field 'tvCartStat'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.imgCopyBookingCode, "field 'imgCopyBookingCode'", ImageView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
