/*
 * Shows CartPayment entries as cart rows in a RecyclerView using cell_cart_payment. Each bind
 * writes the booking code in upper case and the booking's total amount. It then attaches a detail
 * listener that holds the CartPayment and a delete listener that holds the row position.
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

import com.lanviria.kirimaja.Model.CartPayment;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.listener.CartDeleteClickListener;
import app.listener.CartPaymentClickListener;

import java.util.List;

public class MyCartPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CartPayment> payments;
    public Context context;

    public MyCartPaymentAdapter(Context context, List<CartPayment> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public int getItemCount() {
        return payments.size(  );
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

        @BindView(R.id.imgDelete)
        public ImageView imgDelete;

        public DataHolder(View v) {
            super(v);

            ButterKnife.bind(this,v);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.cell_cart_payment, parent, false );
        return new DataHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CartPayment cartPayment = payments.get(position);
        DataHolder dataHolder = (DataHolder) holder;

        // The divider shows only above the first row and is hidden on every other bind, which also
        // resets recycled holders.
        dataHolder.dividerTop.setVisibility( position == 0 ? View.VISIBLE : View.GONE );

        // The total comes from the nested booking's payment and must parse as a double, e.g.
        // "30000" becomes 30000.0. A null string throws here before any text is set.
        double tr_item_amount = Double.parseDouble( cartPayment.getBooking().getPayment().getTransaction_total_amount() );


        dataHolder.tvBookingCode.setText( cartPayment.getBooking().getBooking_code().toUpperCase() );
        // In this row tvCreated carries the amount, not a date.
        dataHolder.tvCreated.setText( "IDR " + ApiActivity.formatCurrency( tr_item_amount ) );
        dataHolder.constraint.setOnClickListener( new CartPaymentClickListener(this,cartPayment) );

        // Delete receives the position from the latest bind of this row, not the CartPayment
        // itself.
        dataHolder.imgDelete.setOnClickListener( new CartDeleteClickListener(this, position) );
    }
}
