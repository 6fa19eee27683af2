/*
 * Shows MyBookingCustomer records as rows built from the same cell_my_booking layout used by
 * MyBookingAdapter. Each bind sets the code, name, address, date and a status chosen from
 * rejection, validity, valid_booking and payment. It always hides the AWB line, the connote copy
 * icon and the payment checkbox, and shows a price equal to the transaction amount plus tax. The
 * row and the booking-code icon get click listeners that receive this adapter with the customer or
 * the position. The pickup, schedule and cart-status views have no holder fields, so they keep
 * whatever the layout gives them.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.MyBookingCustomer;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.listener.CopyBookingCodeClickListener;
import app.listener.CustomerBookingDetailClickListener;

import java.util.HashMap;
import java.util.List;

public class MyBookingCustomerAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The checkbox listener writes the cart flag back into these same objects.
     */
    public List<MyBookingCustomer> customers;

    public MyBookingCustomerAdapter(Context context, List<MyBookingCustomer> customers) {
        new HashMap<>();
        this.context = context;
        this.customers = customers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout is shared with MyBookingAdapter, so the binding class requires every id it
        // looks up, including tvCartStat, to exist in it.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_booking, parent, false);
        return new DataHolder(mView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        DataHolder holder = (DataHolder) viewHolder;
        final MyBookingCustomer customer = customers.get(position);

        // The top divider is shown only above the first row and is reset on every bind because
        // holders are recycled.
        if (position == 0) {
            holder.dividerTop.setVisibility(View.VISIBLE);
        } else {
            holder.dividerTop.setVisibility(View.GONE);

        }

        holder.tvBookingCode.setText(customer.getBooking_code().toUpperCase());
        holder.tvName.setText(customer.getBooking_destination_name());
        // The city needs at least one comma. For example, "Bogor, Jawa Barat" gives "Bogor,  Jawa
        // Barat", because split keeps the leading space.
        String[] aa = customer.getBooking_destination_city().split(",");
        holder.tvAddress.setText(aa[0] + ", " + aa[1]);
        holder.tvCreated.setText(customer.getCreated_at());
        holder.constraint.setOnClickListener(new CustomerBookingDetailClickListener(MyBookingCustomerAdapter.this, customer));

        // A rejection wins first. A valid booking starts as "Pesanan diterima" and is replaced by
        // its payment state only when valid_booking is set. Anything else is awaiting
        // confirmation.
        if (customer.isReject_booking()) {
            holder.tvStatus.setText("Pesanan ditolak");
        } else if (customer.isValid()) {

            holder.tvStatus.setText("Pesanan diterima");

            if (customer.isValid_booking()) {

                if (customer.getPayment().isPaid()) {
                    holder.tvStatus.setText("Sudah Bayar");
                } else {

                    holder.tvStatus.setText("Menunggu Pembayaran");

                }

            }

        } else {

            holder.tvStatus.setText("Menunggu Konfirmasi");

        }

        // These views are hidden on every bind, so customer rows never show an AWB, a connote copy
        // icon or a checkbox.
        holder.tvResi.setVisibility(View.GONE);
        holder.imgCopyConnote.setVisibility(View.GONE);
        holder.imgCopyBookingCode.setOnClickListener(new CopyBookingCodeClickListener(MyBookingCustomerAdapter.this, position));
        holder.cbPayment.setVisibility(View.GONE);

        // Both strings must parse as numbers, and there is no zero default as in MyBookingAdapter.
        // For example, amount "10000" and tax "1100" give 11100.0, shown after "IDR ".
        double a = Double.parseDouble(customer.getPayment().getTransaction_amount());
        double t = Double.parseDouble(customer.getPayment().getTransaction_tax());
        double p = a + t;
        holder.tvPrice.setText(new StringBuilder("IDR ")
                .append(ApiActivity.formatCurrency(p)).toString());

    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * Butter Knife fills these fields through the binding class. tvCartStat has no field here.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBookingCode) public TextView tvBookingCode;
        @BindView(R.id.tvName) public TextView tvName;
        @BindView(R.id.tvCreated) public TextView tvCreated;
        @BindView(R.id.tvStatus) public TextView tvStatus;
        @BindView(R.id.dividerTop) public View dividerTop;

        @BindView(R.id.constraint) public ConstraintLayout constraint;

        @BindView(R.id.cbPayment) public CheckBox cbPayment;
        @BindView(R.id.tvResi) public TextView tvResi;

        @BindView(R.id.tvAddress) public TextView tvAddress;
        @BindView(R.id.imgCopyBookingCode) public ImageView imgCopyBookingCode;
        @BindView(R.id.imgCopyConnote) public ImageView imgCopyConnote;
        @BindView(R.id.tvPrice) public TextView tvPrice;


        public DataHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener looks up the current adapter position on each change because the holder
            // is reused for different customers.
            cbPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int adapterPosition = getAdapterPosition();
                    if (isChecked) {
                        customers.get(adapterPosition).setCart(true);
                    } else {
                        customers.get(adapterPosition).setCart(false);
                    }

                }
            });
        }
    }
}
