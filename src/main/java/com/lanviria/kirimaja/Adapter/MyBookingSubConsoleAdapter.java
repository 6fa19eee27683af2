/*
 * Lists SubConsoleBooking entries in a RecyclerView using the cell_booking_subconsole row. Each
 * bind shows the nested booking's code, the user's full name and the creation time, and maps
 * valid_status to a label. A paid payment overrides that label, and the shipment AWB is shown only
 * for paid bookings that have one. The commission amount is parsed and shown with an IDR prefix.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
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

import com.lanviria.kirimaja.Model.SubConsoleBooking;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.listener.CopyAwbClickListener2;
import app.listener.SubConsoleCopyClickListener;
import app.listener.SubConsoleDetailClickListener;

import java.util.List;

public class MyBookingSubConsoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SubConsoleBooking> bookings;
    public Context context;

    public MyBookingSubConsoleAdapter(Context context, List<SubConsoleBooking> bookings) {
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

        @BindView(R.id.tvStatus)
        public TextView tvStatus;

        @BindView(R.id.tvCreated)
        public TextView tvCreated;

        @BindView(R.id.dividerTop)
        public View dividerTop;

        @BindView(R.id.constraint)
        public ConstraintLayout constraint;

        @BindView(R.id.imgCopyBookingCode)
        public ImageView imgCopyBookingCode;

        @BindView(R.id.imgCopyConnote)
        public ImageView imgCopyConnote;

        @BindView(R.id.tvResi)
        public TextView tvResi;

        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        public DataHolder(View v) {
            super(v);

            ButterKnife.bind(this,v);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.cell_booking_subconsole, parent, false );
        return new MyBookingSubConsoleAdapter.DataHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SubConsoleBooking booking = bookings.get(position);
        MyBookingSubConsoleAdapter.DataHolder dataHolder = (MyBookingSubConsoleAdapter.DataHolder) holder;

        // The top divider appears only above the first row.
        if(position == 0){
            dataHolder.dividerTop.setVisibility( View.VISIBLE );
        }else{
            dataHolder.dividerTop.setVisibility( View.GONE );
        }

        // "-" stays as the label when valid_status is none of the four known values and the
        // payment is unpaid.
        String status = "-";
        // The resi line and its copy icon start hidden on every bind. Only the paid-with-shipment
        // case turns them back on, so recycled rows never keep an old AWB.
        dataHolder.tvResi.setVisibility( View.GONE );
        dataHolder.imgCopyConnote.setVisibility( View.GONE );
        // getBooking() and getUser() are used without null checks, so each entry needs a booking
        // that has a user.
        dataHolder.tvBookingCode.setText(booking.getBooking().getBooking_code().toUpperCase());
        dataHolder.tvName.setText(booking.getBooking().getUser().getFullname());
        dataHolder.tvCreated.setText(booking.getCreated_at());
        dataHolder.constraint.setOnClickListener( new SubConsoleDetailClickListener( this, booking ));
        // Mapping: order gives Baru, rejected gives Pesanan ditolak, accepted gives Pesanan
        // diterima and received gives Paket diterima. Each comparison calls equals on the status,
        // so the status must not be null.
        if(booking.getValid_status().equals("order")){
            status = "Baru";
        }else if (booking.getValid_status().equals("rejected")){
            status = "Pesanan ditolak";
        }else if (booking.getValid_status().equals("accepted")){
            status = "Pesanan diterima";
        }else if (booking.getValid_status().equals("received")){
            status = "Paket diterima";
        }
        // Both copy listeners receive the bound position, while the detail listener above receives
        // the entry itself.
        dataHolder.imgCopyBookingCode.setOnClickListener( new SubConsoleCopyClickListener( this, position ) );
        dataHolder.imgCopyConnote.setOnClickListener( new CopyAwbClickListener2( this, position ) );

        // Payment takes precedence over the valid_status label, so a rejected booking that is paid
        // still shows "Sudah Bayar".
        if(booking.getBooking().getPayment().isPaid()){
            status = "Sudah Bayar";
            if(booking.getBooking().getShipment() != null){
                dataHolder.tvResi.setVisibility( View.VISIBLE );
                dataHolder.imgCopyConnote.setVisibility( View.VISIBLE );
                dataHolder.tvResi.setText(String.valueOf(booking.getBooking().getShipment().getAwb()));
            }
        }
        dataHolder.tvStatus.setText(status);
        // The commission string must parse as a double, e.g. "12500" becomes 12500.0 before
        // formatCurrency. A null or non-numeric value throws.
        double tr_c_a = Double.parseDouble( booking.getTransaction_comission_amount() );
        dataHolder.tvPrice.setText( "IDR " + ApiActivity.formatCurrency( tr_c_a ));
    }

}
