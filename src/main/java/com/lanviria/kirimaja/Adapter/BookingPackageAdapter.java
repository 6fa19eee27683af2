/*
 * Shows a list of packages in a RecyclerView. Each row is inflated from the booking-package cell
 * layout, its views are bound through ButterKnife, and it is filled with the package's
 * description, size in centimetres, volume weight and weight in kilograms. Every number passes
 * through ApiActivity.formatDecimal. The edit icon gets a listener holding this adapter and the
 * row's position. The list is kept by reference, not copied.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.listener.BookingPackageEditListener;

import java.util.List;

public class BookingPackageAdapter extends RecyclerView.Adapter {

    /**
     * Same list object the caller passed in; getItemCount and binding read it directly.
     */
    public List<Package> packages;
    public Context context;

    public BookingPackageAdapter(Context context, List<Package> packages) {
        this.context            = context;
        this.packages          = packages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row proper layout params, while
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_booking_package,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        DataHolder dataHolder = (DataHolder)holder;
        // The position comes from RecyclerView and lies between 0 and getItemCount minus one.
        Package aPackage = packages.get(pos);

        dataHolder.tvItemDescription.setText(aPackage.getCommodityName());
        dataHolder.tvItemDescription.setText(aPackage.getDescription());
        // The labels are Indonesian for length, width and height, each followed by its formatted
        // value in centimetres.
        dataHolder.tvSize.setText("Panjang : " + ApiActivity.formatDecimal(aPackage.getLength()) + " Cm, Lebar : " + ApiActivity.formatDecimal(aPackage.getWidth_()) + " Cm, Tinggi : " + ApiActivity.formatDecimal(aPackage.getHeight_()) + " Cm");
        dataHolder.tvDimensionWeight.setText("Berat Volume : " + ApiActivity.formatDecimal(aPackage.getDimensionWeight()) + " Kg");

        // The tvQuantity view carries the weight text ('Berat') in kilograms.
        dataHolder.tvQuantity.setText("Berat : " + ApiActivity.formatDecimal(aPackage.getWeight_()) + " Kg");
        // A fresh listener replaces the one from the row's previous item on every bind and keeps
        // the position as it was at bind time.
        dataHolder.imgEdit.setOnClickListener(new BookingPackageEditListener(this, pos));

    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    /**
     * The holder is an inner class, so each holder keeps a reference to its adapter; the
     * ButterKnife bind call fills its fields.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemDescription)
        public TextView tvItemDescription;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.tvQuantity)
        public TextView tvQuantity;
        @BindView(R.id.tvDimensionWeight)
        public TextView tvDimensionWeight;
        @BindView(R.id.imgEdit)
        public ImageView imgEdit;

        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
