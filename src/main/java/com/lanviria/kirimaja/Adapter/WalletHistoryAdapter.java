/*
 * Lists WalletHistory entries in a RecyclerView, one row per transaction. Each bind shows the
 * divider only on the first row, then fills in the booking-code text, date, amount and account
 * name. It also makes the whole row clickable through a listener that receives the adapter and the
 * entry. The adapter keeps the Context and the caller's list as public fields.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.WalletHistory;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;
import app.listener.WalletHistoryDetailsListener;

import java.util.List;

public class WalletHistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<WalletHistory> items;

    public WalletHistoryAdapter(Context context, List<WalletHistory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_wallet_history, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderAbs, final int position) {
        DataHolder holder = (DataHolder) holderAbs;
        WalletHistory data = items.get(position);

        // Visibility is set in both directions because holders are recycled: a holder first used
        // at position 0 must hide the divider when it is reused at, say, position 5.
        holder.dividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Merchant payments show their request id in the booking-code slot, and every other type
        // shows the type name itself.
        if(data.getType().equals("PAYMERCHANT"))
            holder.tvBookingCode.setText(data.getRequest_id());
        else
            holder.tvBookingCode.setText(data.getType());

        holder.tvCreated.setText(data.getTransaction_date());
        // The amount is appended unformatted, so an amount of 15000 is shown as "Rp 15000".
        holder.tvAmount.setText(StringUtils.builder("Rp ").append(data.getAmount()).toString());
        holder.tvName.setText(data.getAccount_name());


        // The listener is attached to the row's root ConstraintLayout, so a tap anywhere on the
        // row goes to this entry.
        holder.constraint.setOnClickListener(new WalletHistoryDetailsListener(this, data));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBookingCode)
        public TextView tvBookingCode;

        @BindView(R.id.dividerTop)
        public View dividerTop;

        @BindView(R.id.constraint)
        public ConstraintLayout constraint;

        @BindView(R.id.tvCreated)
        public TextView tvCreated;

        @BindView(R.id.tvAmount)
        public TextView tvAmount;

        @BindView(R.id.tvName)
        public TextView tvName;


        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
