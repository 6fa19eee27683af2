/*
 * Shows commission records in a RecyclerView, one row for each entry of the caller's list.
 * onCreateViewHolder inflates the commission cell and wraps it in DataHolder, whose fields
 * ButterKnife fills. onBindViewHolder then writes the booking code, the commission amount and the
 * payment time into the row, and attaches a copy listener to the row's icon. The list is read live
 * on every bind and count, so a caller that changes it must notify the adapter before the
 * RecyclerView reads it again.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.MyCommisionSubConsole;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.listener.CopyBookingCodeSubConsoleListener;
import common.util.StringUtils;

import java.util.List;

public class MyComissionSubConsoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MyCommisionSubConsole> items;

    public Context context;

    public MyComissionSubConsoleAdapter(Context context, List<MyCommisionSubConsole> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the four views that onBindViewHolder writes to; they are filled once, when the holder
     * is created, and then reused for any position the holder is bound to.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBookingCode)
        public TextView tvBookingCode;
        @BindView(R.id.tvCreated)
        public TextView tvCreated;
        @BindView(R.id.dividerTop)
        public View dividerTop;
        @BindView(R.id.imgCopyBookingCode)
        public ImageView imgCopyBookingCode;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_my_comission, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        final MyCommisionSubConsole model = this.items.get(position);

        // Only the first row shows the top divider. The else branch hides it again when a recycled
        // holder that once showed row 0 is reused further down.
        dataHolder.dividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // The booking and its booking code must be non-null, because the code is upper-cased
        // directly; for example "ab12" is shown as "AB12".
        dataHolder.tvBookingCode.setText(model.getBooking().getBooking_code().toUpperCase());
        // The commission amount arrives as a string and goes through Double.parseDouble before
        // currency formatting, so a non-numeric or null amount makes the bind throw. The payment
        // time is placed on a second line after the newline.
        dataHolder.tvCreated.setText(StringUtils.builder("Komisi IDR ")
                .append(ApiActivity.formatCurrency(Double.parseDouble(model.getTransaction_comission_amount())))
                .append("\n")
                .append(model.getBooking().getPayment().getPaid_at())
                .toString());

        // The listener receives this adapter and the position captured at bind time. If rows are
        // inserted or removed without a rebind, it acts on whatever item now sits at that index.
        dataHolder.imgCopyBookingCode.setOnClickListener(new CopyBookingCodeSubConsoleListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
