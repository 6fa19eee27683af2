/*
 * Shows guest bookings with the booking code in upper case, the origin name and the creation text.
 * Only the first row shows the top divider. Tapping the row's constraint layout fires a click
 * listener holding the adapter and the booking. The payment checkbox is hidden on each bind but
 * still gets a listener holding the adapter, the holder and the booking.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.GuestBooking;
import com.lanviria.kirimaja.R;

import app.listener.GuestBookingClickListener;
import app.listener.PaymentCheckListener;

import java.util.List;

public class GuestListBookingAdapter extends RecyclerView.Adapter {

    public List<GuestBooking> bookings;
    public Context context;

    public GuestListBookingAdapter(Context context, List<GuestBooking> bookings) {
        this.context = context;
        this.bookings = bookings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_guest_booking, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        DataHolder dataHolder = (DataHolder)holder;

        GuestBooking booking = bookings.get(pos);

        // Both branches are needed because a recycled holder keeps the divider visibility from its
        // previous row.
        if (pos == 0) {
            dataHolder.dividerTop.setVisibility(View.VISIBLE);
        } else {
            dataHolder.dividerTop.setVisibility(View.GONE);
        }

        // toUpperCase without an argument uses the default locale, and a null booking code throws
        // here.
        dataHolder.tvBookingCode.setText(booking.getBooking_code().toUpperCase());
        dataHolder.tvName.setText(booking.getBooking_origin_name());

        dataHolder.tvCreated.setText(booking.getCreated_at());

        // The listener keeps the booking object itself rather than a position, so it refers to
        // this row's booking even if the list shifts.
        dataHolder.constraint.setOnClickListener(new GuestBookingClickListener(this, booking));

        // Hidden again on every bind, resetting whatever state a recycled row had.
        dataHolder.cbPayment.setVisibility(View.GONE);
        // The listener receives the holder too, so it can reach the row's views.
        dataHolder.cbPayment.setOnClickListener(new PaymentCheckListener(this, dataHolder, booking));
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * Inner class, so each holder references its adapter; ButterKnife fills its fields in the
     * constructor.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dividerTop)
        public View dividerTop;

        @BindView(R.id.tvBookingCode)
        public TextView tvBookingCode;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvCreated)
        public TextView tvCreated;
        @BindView(R.id.constraint)
        public ConstraintLayout constraint;
        @BindView(R.id.cbPayment)
        public CheckBox cbPayment;

        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
