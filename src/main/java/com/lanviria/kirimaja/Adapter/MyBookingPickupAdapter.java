/*
 * Shows a list of MyBooking entries as pickup booking rows in a RecyclerView. onCreateViewHolder
 * inflates cell_my_booking_pickup into a DataHolder whose fields ButterKnife fills.
 * onBindViewHolder then writes one booking into those views: the pickup block and courier message,
 * the destination, the booking code and resi, a status label chosen from validity, payment and
 * routing flags, and the total price. Holders are reused, so each bind resets the views it may
 * have changed before it branches.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.listener.PickupActionClickListener;
import app.listener.PickupDetailClickListener;

import java.util.HashMap;
import java.util.List;

public class MyBookingPickupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Kept by reference and read on every bind. getItemCount reports its size, so it must not be
     * null, and changes need a notify call before rows update.
     */
    public List<MyBooking> bookings;
    public Context context;

    public MyBookingPickupAdapter(Context context, List<MyBooking> bookings, int tabId) {
        new HashMap<>();
        this.context = context;
        this.bookings = bookings;
    }

    @Override
    public int getItemCount() {
        return bookings.size(  );
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBookingCode)
        public TextView tvBookingCode;

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.tvCreated)
        public TextView tvCreated;

        @BindView(R.id.tvStatus)
        public TextView tvStatus;

        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        @BindView(R.id.dividerTop)
        public View dividerTop;

        @BindView(R.id.constraint)
        public ConstraintLayout constraint;

        @BindView(R.id.tvResi)
        public TextView tvResi;

        @BindView(R.id.tvAddress)
        public TextView tvAddress;

        @BindView(R.id.imgCopyBookingCode)
        public ImageView imgCopyBookingCode;

        @BindView(R.id.imgPickup)
        public ImageView imgPickup;

        @BindView(R.id.tvPickup)
        public TextView tvPickup;

        @BindView(R.id.tvSchedule)
        public TextView tvSchedule;

        @BindView(R.id.tvPickupStatus)
        public TextView tvPickupStatus;

        public DataHolder(View v) {
            super(v);

            // Binding in the constructor fills every @BindView field before onBindViewHolder can
            // use them. A layout missing any of these ids fails at this point.
            ButterKnife.bind(this,v);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.cell_my_booking_pickup, parent, false );
        return new MyBookingPickupAdapter.DataHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        MyBooking booking = bookings.get(position);
        // The cast holds because onCreateViewHolder creates only DataHolder instances for this
        // adapter.
        MyBookingPickupAdapter.DataHolder dataHolder = (MyBookingPickupAdapter.DataHolder) holder;
        // Cleared first so that a recycled row whose courier status matches no handled code shows
        // no old message.
        dataHolder.tvPickupStatus.setText("");
        if(booking.isPickup_status()){
            dataHolder.imgPickup.setVisibility(View.VISIBLE);
            dataHolder.tvPickup.setVisibility(View.VISIBLE);
            dataHolder.tvSchedule.setVisibility(View.VISIBLE);

            // The destination city is split on commas and the first two pieces are shown, e.g.
            // "Bandung,Jawa Barat,Indonesia" becomes "Bandung, Jawa Barat". Index 1 is read, so
            // the value needs at least one comma.
            String[] adr_cty = booking.getBooking_destination_city().split(",");
            dataHolder.tvAddress.setText( adr_cty[0] + ", " +adr_cty[1]);
            // The date goes through ApiActivity.formatDateIndonesian and is followed by the
            // schedule time as stored, separated by a space.
            String date = ApiActivity.formatDateIndonesian(booking.getSchedule_date());
            dataHolder.tvSchedule.setText(date+ " " + booking.getSchedule_time());

            // Default name used when the booking has no courier. With status 0 it selects the
            // request-received message instead of the assigned-courier message.
            String kurir = "Kami";
            if(booking.getCourier_name() != null){
                kurir = booking.getCourier_name();
            }

            // Only courier status codes 0, 9, 1 and 2 are handled. Any other code leaves
            // tvPickupStatus empty.
            if(booking.getCourier_status() == 0){
                if(kurir == "Kami"){
                    dataHolder.tvPickupStatus.setText("Permintaan pick-up sudah diterima");
                }else{
                    dataHolder.tvPickupStatus.setText("Kurir " +kurir+ " sudah di assign untuk mengambil paket Kamu");
                }
            }else if(booking.getCourier_status() == 9){
                dataHolder.tvPickupStatus.setText("Kurir " +kurir+" sedang menuju lokasi Kamu");
            }else if(booking.getCourier_status() == 1){
                dataHolder.tvPickupStatus.setText("Paket Kamu sudah selesai di pick-up");
            }else if(booking.getCourier_status() == 2){
                // A non-empty failed reason is added after " dengan alasan ". A null or empty
                // reason keeps the short text.
                String textFailidPickup = "Paket Kamu gagal di pick-up";
                if ((booking.getFailed_reason() != null) && (!booking.getFailed_reason().equals(""))) {
                    textFailidPickup = "Paket Kamu gagal di pick-up" + " dengan alasan " + booking.getFailed_reason();
                }
                dataHolder.tvPickupStatus.setText(textFailidPickup);
            }

        }else {
            // Uses the same two-part destination format as the pickup branch, so it also needs a
            // comma in the value.
            String[] adr_cty = booking.getBooking_destination_city().split(",");
            dataHolder.tvAddress.setText( adr_cty[0] + ", " +adr_cty[1]);
            // Non-pickup rows hide the pickup icon, label and schedule, so a recycled pickup row
            // leaves none of them visible.
            dataHolder.imgPickup.setVisibility(View.GONE);
            dataHolder.tvPickup.setVisibility(View.GONE);
            dataHolder.tvSchedule.setVisibility(View.GONE);

        }
                        // Status text and schedule weight are reset before the status branches.
                        // Only the paid case with no delivery point and no sub console makes the
                        // schedule bold.
                        dataHolder.tvStatus.setText("");
                        dataHolder.tvSchedule.setTypeface(null, Typeface.NORMAL);
                // Only the first row shows the top divider.
                if(position == 0){
                    dataHolder.dividerTop.setVisibility( View.VISIBLE );
                }else{
                    dataHolder.dividerTop.setVisibility( View.GONE );
                }

                // Both branches show the booking code in upper case. The resi line appears only
                // when a shipment exists and is hidden otherwise, so recycled rows drop an old
                // number.
                if(booking.getShipment()!=null){
                    dataHolder.tvBookingCode.setText( booking.getBooking_code().toUpperCase() );
                    dataHolder.tvResi.setText( "No. Resi : "+ booking.getShipment().getAwb() );
                    dataHolder.tvResi.setVisibility( View.VISIBLE );
                }else{
                    dataHolder.tvBookingCode.setText( booking.getBooking_code().toUpperCase() );
                    dataHolder.tvResi.setVisibility( View.GONE );
                }

                // The copy action receives the bound position, while the detail click below
                // receives the booking object itself.
                dataHolder.imgCopyBookingCode.setOnClickListener( new PickupActionClickListener(MyBookingPickupAdapter.this, position) );
                dataHolder.tvName.setText( booking.getBooking_destination_name() );
                dataHolder.tvCreated.setText( booking.getCreated_at() );
                dataHolder.constraint.setOnClickListener( new PickupDetailClickListener(MyBookingPickupAdapter.this, booking) );

                // The status is chosen in layers. With neither a delivery point nor a sub console,
                // validity and payment decide it, e.g. valid and unpaid gives "Menunggu
                // Pembayaran".
                if(booking.getDelivery_point() == null && booking.getSub_console()==null){
                    if(!booking.isValid()){
                        dataHolder.tvStatus.setText("Menunggu Konfirmasi");
                    }else{
                        // getPayment() is read without a null check here and in the price block,
                        // so every booking needs a payment object.
                        if(booking.getPayment().isPaid()){
                            dataHolder.tvStatus.setText("Sudah Bayar");
                            dataHolder.tvSchedule.setTypeface(null, Typeface.BOLD);
                        }else{
                            dataHolder.tvStatus.setText("Menunggu Pembayaran");
                            if(booking.getCart() == null){
                                booking.isValid();
                            }
                        }
                    }
                }else{
                    // Otherwise the label is picked by rejection first, then isValid_booking, then
                    // isValid. For example, a rejected booking that has only a sub console ends as
                    // "Pesanan ditolak".
                    if(booking.isReject_booking()){
                        dataHolder.tvStatus.setText("Pesanan ditolak");
                    }else{
                        if(booking.isValid_booking()){
                            dataHolder.tvStatus.setText("Paket diterima");
                            if(booking.getPayment().isPaid()){
                                dataHolder.tvStatus.setText("Sudah Bayar");

                            }else{
                                dataHolder.tvStatus.setText("Menunggu Pembayaran");
                                if(booking.getCart() == null){
                                    booking.isValid();
                                }
                            }
                        }else{
                            if(!booking.isValid()){
                                dataHolder.tvStatus.setText("Menunggu Konfirmasi");
                            }else{
                                dataHolder.tvStatus.setText("Pesanan diterima");
                            }
                        }
                    }
                    // When a delivery point exists, this block runs after the one above and
                    // overwrites its label. For those bookings only isValid and payment decide the
                    // label, so a rejected but valid, paid booking still shows "Sudah Bayar".
                    if(booking.getDelivery_point() != null){
                        if(!booking.isValid()){
                            dataHolder.tvStatus.setText("Menunggu Konfirmasi");
                        }else{
                            if(booking.getPayment().isPaid()){
                                dataHolder.tvStatus.setText("Sudah Bayar");
                            }else{
                                dataHolder.tvStatus.setText("Menunggu Pembayaran");
                                if(booking.getCart() == null){
                                    booking.isValid();
                                }
                            }
                        }
                    }
                }
                double price;
                // A null total shows as 0. Otherwise the string must parse as a double, e.g.
                // "25000" gives 25000.0, which formatCurrency renders after the "IDR " prefix.
                if(booking.getPayment().getTransaction_total_amount() != null){
                    price = Double.parseDouble( booking.getPayment().getTransaction_total_amount() );
                }else {
                    price = 0;
                }

                dataHolder.tvPrice.setText( "IDR " + ApiActivity.formatCurrency( price));
    }

}
