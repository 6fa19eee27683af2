/*
 * Turns a list of MyBooking records into RecyclerView rows, each inflated from cell_my_booking and
 * held in a DataHolder. onBindViewHolder first resets the row's status text, cart label, checkbox
 * and schedule style. It then chooses the status text, payment checkbox visibility and cart label
 * from the booking's pickup, shipment, delivery point or sub-console, validity and payment fields,
 * and formats the total price. The checkbox reads and writes each booking's cartCheck flag, so a
 * tick stays with its booking when rows are recycled. The copy icons and the row get listeners
 * that receive this adapter plus the position or the booking.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.graphics.Typeface;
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

import com.lanviria.kirimaja.Model.MyBooking;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.listener.BookingActionListener;
import app.listener.BookingDetailClickListener;
import app.listener.CopyAwbClickListener;

import java.util.HashMap;
import java.util.List;

public class MyBookingAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Shared by binding and by the checkbox listener, which writes cartCheck back into these same
     * objects.
     */
    public List<MyBooking> bookings;

    /**
     * When 1, the payment checkbox is hidden on every row, whatever the booking's state.
     */
    public int mode;

    public MyBookingAdapter(Context context, List<MyBooking> bookings, int mode) {
        new HashMap<>();
        this.context = context;
        this.bookings = bookings;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_booking, parent, false);
        return new DataHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        DataHolder dataHolder = (DataHolder) holder;
        final MyBooking booking = bookings.get(position);

        // Pickup bookings show the pickup icon, label and schedule. Both branches build the
        // address from the first two comma-separated parts of the destination city, so the city
        // needs at least one comma. For example, "Bandung, Jawa Barat" gives "Bandung,  Jawa
        // Barat", with two spaces, because split keeps the leading space.
        if (booking.isPickup_status()){
            dataHolder.imgPickup.setVisibility(View.VISIBLE);
            dataHolder.tvPickup.setVisibility(View.VISIBLE);
            dataHolder.tvSchedule.setVisibility(View.VISIBLE);

            String[] aa = booking.getBooking_destination_city().split(",");
            dataHolder.tvAddress.setText(aa[0] + ", " + aa[1]);
            String formatDate = ApiActivity.formatDateIndonesian(booking.getSchedule_date());
            dataHolder.tvSchedule.setText(formatDate + " "
                    + booking.getSchedule_time());
        } else {
            String[] bb = booking.getBooking_destination_city().split(",");
            dataHolder.tvAddress.setText(bb[0] + ", " + bb[1]);
            dataHolder.imgPickup.setVisibility(View.GONE);
            dataHolder.tvPickup.setVisibility(View.GONE);
            dataHolder.tvSchedule.setVisibility(View.GONE);
        }

        // Holders are reused for other bookings, and the branches below set these views only in
        // some cases, so a recycled row would otherwise show the previous booking's state.
        dataHolder.tvCartStat.setText("");
        dataHolder.tvStatus.setText("");
        dataHolder.cbPayment.setVisibility(View.GONE);
        // Only the paid branch for bookings with neither a delivery point nor a sub-console makes
        // the schedule bold, so the style must be reset on every bind.
        dataHolder.tvSchedule.setTypeface(null, Typeface.NORMAL);

        if (position == 0) {
            dataHolder.dividerTop.setVisibility(View.VISIBLE);
        } else {
            dataHolder.dividerTop.setVisibility(View.GONE);

        }

        // The AWB line and its copy icon appear only once a shipment exists. The booking code is
        // shown uppercased in both cases.
        if (booking.getShipment() != null) {

            dataHolder.tvBookingCode.setText(booking.getBooking_code().toUpperCase());
            dataHolder.tvResi.setText(new StringBuilder("No. Resi : ")
                    .append(booking.getShipment().getAwb()).toString());
            dataHolder.tvResi.setVisibility(View.VISIBLE);
            dataHolder.imgCopyConnote.setVisibility(View.VISIBLE);

        } else {

            dataHolder.tvBookingCode.setText(booking.getBooking_code().toUpperCase());
            dataHolder.tvResi.setVisibility(View.GONE);
            dataHolder.imgCopyConnote.setVisibility(View.GONE);

        }

        // The position passed here is fixed at bind time and is refreshed only when the row is
        // bound again.
        dataHolder.imgCopyBookingCode.setOnClickListener(new BookingActionListener(MyBookingAdapter.this, position));
        dataHolder.imgCopyConnote.setOnClickListener(new CopyAwbClickListener(MyBookingAdapter.this, position));
        dataHolder.tvName.setText(booking.getBooking_destination_name());
        dataHolder.tvCreated.setText(booking.getCreated_at());
        dataHolder.constraint.setOnClickListener(new BookingDetailClickListener(MyBookingAdapter.this, booking));

        // For delivery-point or sub-console bookings, a rejection comes first, then valid_booking
        // with its payment state, then isValid.
        if (booking.getDelivery_point() != null || booking.getSub_console() != null) {

            if (booking.isReject_booking()) {

                dataHolder.tvStatus.setText("Pesanan ditolak");

            } else if(booking.isValid_booking()) {

                dataHolder.tvStatus.setText("Paket diterima");

                // getPayment() must be non-null here and in every later paid check.
                if (booking.getPayment().isPaid()) {
                    dataHolder.tvStatus.setText("Sudah Bayar");
                    dataHolder.cbPayment.setVisibility(View.GONE);
                } else {

                    dataHolder.tvStatus.setText("Menunggu Pembayaran");

                    if (booking.getCart() != null) {
                        dataHolder.cbPayment.setVisibility(View.GONE);
                        dataHolder.tvCartStat.setText("Sudah dikeranjang");
                    } else {

                        // The checkbox is offered only for a booking that is unpaid, not yet in
                        // the cart and valid.
                        if (booking.isValid()) {
                            dataHolder.cbPayment.setVisibility(View.VISIBLE);
                        } else {
                            dataHolder.cbPayment.setVisibility(View.GONE);
                        }

                        dataHolder.tvCartStat.setText("");

                    }

                }

            } else {

                if (!booking.isValid()) {
                    dataHolder.tvStatus.setText("Menunggu Konfirmasi");
                } else {
                    dataHolder.tvStatus.setText("Pesanan diterima");
                }

            }

            // A delivery point booking overrides the status set above
            if (booking.getDelivery_point() != null) {

                // Because this block runs after the one above, a rejected booking that has a
                // delivery point ends with "Menunggu Konfirmasi" or a payment status instead of
                // "Pesanan ditolak".
                if (!booking.isValid()) {
                    dataHolder.tvStatus.setText("Menunggu Konfirmasi");
                } else {

                    if (booking.getPayment().isPaid()) {
                        dataHolder.tvStatus.setText("Sudah Bayar");
                        dataHolder.cbPayment.setVisibility(View.GONE);
                    } else {

                        dataHolder.tvStatus.setText("Menunggu Pembayaran");

                        if (booking.getCart() != null) {
                            dataHolder.cbPayment.setVisibility(View.GONE);
                            dataHolder.tvCartStat.setText("Sudah dikeranjang");
                        } else {

                            if (booking.isValid()) {
                                dataHolder.cbPayment.setVisibility(View.VISIBLE);
                            } else {
                                dataHolder.cbPayment.setVisibility(View.GONE);
                            }

                            dataHolder.tvCartStat.setText("");

                        }

                    }

                }

            }

        } else {

            // Bookings with neither a delivery point nor a sub-console go straight from validity
            // to payment state.
            if (!booking.isValid()) {
                dataHolder.tvStatus.setText("Menunggu Konfirmasi");
            } else {

                if (booking.getPayment().isPaid()) {
                    dataHolder.tvStatus.setText("Sudah Bayar");
                    dataHolder.cbPayment.setVisibility(View.GONE);
                    // Only this branch makes the schedule typeface bold.
                    dataHolder.tvSchedule.setTypeface(null, Typeface.BOLD);
                } else {

                    dataHolder.tvStatus.setText("Menunggu Pembayaran");

                    if (booking.getCart() != null) {
                        dataHolder.cbPayment.setVisibility(View.GONE);
                        dataHolder.tvCartStat.setText("Sudah dikeranjang");
                    } else {

                        if (booking.isValid()) {
                            dataHolder.cbPayment.setVisibility(View.VISIBLE);
                        } else {
                            dataHolder.cbPayment.setVisibility(View.GONE);
                        }

                        dataHolder.tvCartStat.setText("");

                    }

                }

            }

        }

        // This must run after every status branch, because it overrides any visibility they chose.
        if (mode == 1) {
            dataHolder.cbPayment.setVisibility(View.GONE);
        }


        // A null amount shows as 0. A non-numeric string makes parseDouble throw. For example,
        // "15000" is formatted from 15000.0 and shown after "IDR ".
        double pay = 0;
        if (booking.getPayment().getTransaction_total_amount() != null) {
            pay = Double.parseDouble(booking.getPayment().getTransaction_total_amount());
        }
        dataHolder.tvPrice.setText(new StringBuilder("IDR ")
                .append(ApiActivity.formatCurrency(pay)).toString());

        // The checked state is restored from the booking so a recycled row does not keep another
        // booking's tick. This can fire the holder's listener, which writes the same value back.
        if (booking.isCartCheck()) {
            dataHolder.cbPayment.setChecked(true);
        } else {
            dataHolder.cbPayment.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * Its fields are filled by the binding class when the constructor calls ButterKnife.bind.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBookingCode) public TextView tvBookingCode;
        @BindView(R.id.tvName) public TextView tvName;
        @BindView(R.id.tvCreated) public TextView tvCreated;
        @BindView(R.id.tvStatus) public TextView tvStatus;
        @BindView(R.id.tvPrice) public TextView tvPrice;
        @BindView(R.id.dividerTop) public View dividerTop;

        @BindView(R.id.constraint) public ConstraintLayout constraint;

        @BindView(R.id.cbPayment) public CheckBox cbPayment;
        @BindView(R.id.tvCartStat) public TextView tvCartStat;
        @BindView(R.id.tvResi) public TextView tvResi;

        @BindView(R.id.tvAddress) public TextView tvAddress;
        @BindView(R.id.imgCopyBookingCode) public ImageView imgCopyBookingCode;
        @BindView(R.id.imgCopyConnote) public ImageView imgCopyConnote;
        @BindView(R.id.imgPickup) public ImageView imgPickup;
        @BindView(R.id.tvPickup) public TextView tvPickup;
        @BindView(R.id.tvSchedule) public TextView tvSchedule;

        public DataHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is set once per holder, but the holder is later bound to other
            // bookings. So it looks up the current adapter position on each change instead of
            // capturing one booking.
            cbPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int adapterPosition = getAdapterPosition();
                    if (isChecked) {
                        bookings.get(adapterPosition).setCartCheck(true);
                    } else {
                        bookings.get(adapterPosition).setCartCheck(false);
                    }
                }
            });

        }
    }

}
