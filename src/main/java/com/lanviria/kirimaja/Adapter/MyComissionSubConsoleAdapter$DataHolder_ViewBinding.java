/*
 * Connects one commission row holder to the views in its inflated row. The constructor takes the
 * holder and the row view, then assigns the booking code, creation text, top divider and copy icon
 * views to the holder's fields. ButterKnife.bind, called from the holder's constructor, finds this
 * class from the holder's binary class name with _ViewBinding added, so the two names must stay in
 * step.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyComissionSubConsoleAdapter$DataHolder_ViewBinding
implements Unbinder {
    /**
     * Each lookup throws if the row lacks that id or if the view has another type. The layout must
     * therefore hold every id listed here, including the ones kept only in locals.
     */
    public MyComissionSubConsoleAdapter$DataHolder_ViewBinding(MyComissionSubConsoleAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvBookingCode = Utils.findRequiredViewAsType(view, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        TextView tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        dataHolder.tvCreated = Utils.findRequiredViewAsType(view, R.id.tvCreated, "field 'tvCreated'", TextView.class);
        TextView tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        dataHolder.dividerTop = Utils.findRequiredView(view, R.id.dividerTop, "field 'dividerTop'");
        ConstraintLayout constraint = Utils.findRequiredViewAsType(view, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        TextView tvCartStat = Utils.findRequiredViewAsType(view, R.id.tvCartStat, "field 'tvCartStat'", TextView.class);
        dataHolder.imgCopyBookingCode = Utils.findRequiredViewAsType(view, R.id.imgCopyBookingCode, "field 'imgCopyBookingCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The holder's views are not released.
    }
}
