/*
 * Lists packages for a sub-console view, reusing the booking-package cell layout. Each row shows
 * the package description, dimensions in centimetres, volume weight and weight in kilograms, all
 * formatted through ApiActivity.formatDecimal. The edit icon gets a sub-console edit listener
 * holding this adapter and the row's position. The caller's list is kept as the same object, so
 * the adapter reads its current contents.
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
import app.listener.BookingPackageSubConsoleEditListener;

import java.util.List;

public class BookingPackageSubConsoleAdapter extends RecyclerView.Adapter {

    public List<Package> packages;
    public Context context;

    /**
     * The context is stored but row inflation uses the parent's context instead.
     */
    public BookingPackageSubConsoleAdapter(Context context, List<Package> packages) {
        this.context            = context;
        this.packages          = packages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_booking_package,parent,false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // The cast holds because onCreateViewHolder only ever returns DataHolder.
        DataHolder dataHolder = (DataHolder)holder;
        Package aPackage = packages.get(pos);

        dataHolder.tvItemDescription.setText(aPackage.getDescription());
        // Labels are Indonesian for length, width and height, each followed by a formatted value
        // in centimetres.
        dataHolder.tvSize.setText("Panjang : " + ApiActivity.formatDecimal(aPackage.getLength()) + " Cm, Lebar : " + ApiActivity.formatDecimal(aPackage.getWidth_()) + " Cm, Tinggi : " + ApiActivity.formatDecimal(aPackage.getHeight_()) + " Cm");
        dataHolder.tvDimensionWeight.setText("Berat Volume : " +  ApiActivity.formatDecimal(aPackage.getDimensionWeight()) + " Kg");

        // The view named tvQuantity shows the weight ('Berat') in kilograms.
        dataHolder.tvQuantity.setText("Berat : " + ApiActivity.formatDecimal(aPackage.getWeight_()) + " Kg");
        // Rebinding a recycled row swaps in a new listener that holds the new position.
        dataHolder.imgEdit.setOnClickListener(new BookingPackageSubConsoleEditListener(this, pos));

    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    /**
     * Inner class, so it holds its adapter; its view fields are filled when ButterKnife binds it
     * in the constructor.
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
