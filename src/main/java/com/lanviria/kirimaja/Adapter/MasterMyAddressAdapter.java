/*
 * Lists saved addresses in a RecyclerView with cell_my_address rows, each offering edit and delete
 * icons. onBindViewHolder fills in the alias, recipient, phone, street and a combined region line,
 * and shows the top divider only on the first row. It also attaches fresh click listeners that
 * receive this adapter and the row position. The list and context are public fields, so code
 * holding the adapter can read or replace them.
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

import com.lanviria.kirimaja.Model.MyAddress;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;
import app.listener.AddressDeleteClickListener;
import app.listener.AddressEditClickListener;

import java.util.List;

public class MasterMyAddressAdapter extends RecyclerView.Adapter {

    public List<MyAddress> data;
    public Context context;

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAddressName)
        public TextView tvAddressName;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvAddress)
        public TextView tvAddress;
        @BindView(R.id.tvProvince)
        public TextView tvProvince;
        @BindView(R.id.dividerTop)
        public View dividerTop;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;
        @BindView(R.id.imgEdit)
        public ImageView imgEdit;

        public DataHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = StringUtils.inflate(viewGroup, R.layout.cell_my_address, viewGroup, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataHolder holder = (DataHolder) viewHolder;
        MyAddress addr = data.get(i);
        // Only position 0 turns on the top divider. Other positions hide it, since a recycled
        // holder may have shown it for position 0.
        if(i == 0) {
            holder.dividerTop.setVisibility(View.VISIBLE);
        } else {
            holder.dividerTop.setVisibility(View.GONE);
        }
        holder.tvAddressName.setText(addr.getAddress_alias());
        holder.tvName.setText(addr.getAddress_recepient());
        holder.tvPhone.setText(addr.getAddress_phone());
        holder.tvAddress.setText(addr.getAddress_address());
        // Subdistrict A, district B, province C and zip 12345 give "A, B, C - 12345"; any null
        // part prints as the text null.
        holder.tvProvince.setText(addr.getAddress_subdistrict() + ", " + addr.getAddress_district() + ", " + addr.getAddress_province() + " - " + addr.getAddress_zip());

        // New listeners are set on every bind and replace those of the row this holder showed
        // before; each one captures the position i as it was at this bind.
        holder.imgDelete.setOnClickListener(new AddressDeleteClickListener(this, i));
        holder.imgEdit.setOnClickListener(new AddressEditClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws NullPointerException here.
        return this.data.size();
    }

    public MasterMyAddressAdapter(Context context, List<MyAddress> data) {
        this.data = data;
        this.context = context;
    }

}
