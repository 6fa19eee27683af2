/*
 * Lists MyComission entries in a RecyclerView with the cell_my_comission row. Each bind shows the
 * booking code in upper case and builds one multi-line text in tvCreated from the amounts and the
 * paid time. Pickup bookings show a pickup icon and leave out the commission line. Detail clicks
 * receive the commission object, and copy clicks receive the row position.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.MyComission;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.listener.CommissionDetailClickListener;
import app.listener.CopyBookingCodeListener;

import java.util.List;

public class MyComissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public List<MyComission> comissions;
    public Context context;

    public MyComissionAdapter(Context context, List<MyComission> comissions) {
        this.context = context;
        this.comissions = comissions;
    }

    @Override
    public int getItemCount() {
        return comissions.size(  );
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBookingCode)
        public TextView tvBookingCode;

        @BindView(R.id.tvCreated)
        public TextView tvCreated;

        @BindView(R.id.dividerTop)
        public View dividerTop;

        @BindView(R.id.constraint)
        public ConstraintLayout constraint;

        @BindView(R.id.imgCopyBookingCode)
        public ImageView imgCopyBookingCode;

        @BindView(R.id.imgPickup)
        public ImageView imgPickup;

        public DataHolder(View v) {
            super(v);

            ButterKnife.bind(this,v);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.cell_my_comission, parent, false );
        return new MyComissionAdapter.DataHolder( view );
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        MyComission comission = comissions.get(position);
        MyComissionAdapter.DataHolder dataHolder = (MyComissionAdapter.DataHolder) holder;

        dataHolder.dividerTop.setVisibility( position == 0 ? View.VISIBLE : View.GONE );

        String combilation = "";
        // imgPickup is set in both branches so a recycled row never keeps the icon from another
        // booking.
        if(comission.getBooking().isPickup_status()){
            dataHolder.imgPickup.setVisibility( View.VISIBLE );
            combilation = "Total Pembayaran IDR ";
        }else{
            dataHolder.imgPickup.setVisibility( View.GONE );
            // Non-pickup rows start with the commission line. The commission amount and the total
            // amount must both parse as doubles.
            combilation = "Komisi IDR "+ ApiActivity.formatCurrency( Double.parseDouble( comission.getTransaction_comission_amount()) ) + "\nTotal Pembayaran IDR ";
        }
        // For a non-pickup entry with commission "5000" and total "50000", the text has three
        // lines: Komisi IDR with the formatted 5000, Total Pembayaran IDR with the formatted
        // 50000, then paid_at. A pickup entry drops the first line.
        String mergeText = combilation + ApiActivity.formatCurrency( Double.parseDouble( comission.getTransaction_total_amount()) ) + "\n" + comission.getPaid_at();

        dataHolder.tvBookingCode.setText( comission.getBooking().getBooking_code().toUpperCase() );
        dataHolder.tvCreated.setText( mergeText );
        dataHolder.constraint.setOnClickListener( new CommissionDetailClickListener(this,comission) );

        // The copy listener receives the bound position, not the commission.
        dataHolder.imgCopyBookingCode.setOnClickListener( new CopyBookingCodeListener(this, position) );
    }

}
