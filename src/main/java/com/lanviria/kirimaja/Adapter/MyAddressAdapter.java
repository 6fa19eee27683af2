/*
 * Shows saved addresses read-only in a RecyclerView, reusing the cell_my_address row of the
 * editable address list. Each bind fills in the alias, recipient, phone, street and region line,
 * shows the top divider only on the first row, and hides the edit and delete icons. No click
 * listeners are attached. The constructor keeps only the list, so getItemCount and each bind read
 * that same list object.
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

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter {

    public List<MyAddress> data;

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
        // Only position 0 shows the top divider. Other positions hide it.
        if(i == 0) {
            holder.dividerTop.setVisibility(View.VISIBLE);
        } else {
            holder.dividerTop.setVisibility(View.GONE);
        }
        holder.tvAddressName.setText(addr.getAddress_alias());
        holder.tvName.setText(addr.getAddress_recepient());
        holder.tvPhone.setText(addr.getAddress_phone());
        holder.tvAddress.setText(addr.getAddress_address());
        // For subdistrict A, district B, province C and zip 12345 this reads "A, B, C - 12345".
        holder.tvProvince.setText(addr.getAddress_subdistrict() + ", " + addr.getAddress_district() + ", " + addr.getAddress_province() + " - " + addr.getAddress_zip());

        // Both icons are hidden on each bind, not once at creation, and no listeners are set, so
        // these rows offer no edit or delete action.
        holder.imgDelete.setVisibility(View.GONE);
        holder.imgEdit.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public MyAddressAdapter(Context context, List<MyAddress> data) {
        this.data = data;
    }

}
