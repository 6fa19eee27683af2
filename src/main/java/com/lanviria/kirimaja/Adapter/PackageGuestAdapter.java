/*
 * Shows a read-only list of a guest booking's package details, using the same review cell as
 * PackageReviewAdapter. onCreateViewHolder inflates that cell into a DataHolder. onBindViewHolder
 * writes the description, dimensions, volume and weight of the detail at the position. The values
 * are appended exactly as the getters return them, with no decimal formatting, so the text depends
 * on each getter's type or string form.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.GuestBooking;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class PackageGuestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<GuestBooking.Detail> items;

    /**
     * The context is ignored and only the list reference is kept. The list is read again on every
     * bind and count.
     */
    public PackageGuestAdapter(Context context, List<GuestBooking.Detail> items) {
        this.items = items;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemDescription)
        public TextView tvItemDescription;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.tvQuantity)
        public TextView tvQuantity;
        @BindView(R.id.tvDimensionWeight)
        public TextView tvDimensionWeight;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_item_review, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        final GuestBooking.Detail model = this.items.get(position);

        // The description comes straight from the detail and may be null; a null description
        // leaves the text view empty.
        dataHolder.tvItemDescription.setText(model.getPackage_description());
        // With length 40, width 30 and height 20, the text reads "Panjang : 40 Cm, Lebar : 30 Cm,
        // Tinggi : 20 Cm".
        dataHolder.tvSize.setText(StringUtils.builder("Panjang : ")
                .append(model.getPackage_length())
                .append(" Cm, Lebar : ")
                .append(model.getPackage_width())
                .append(" Cm, Tinggi : ")
                .append(model.getPackage_height())
                .append(" Cm")
                .toString());
        // The volume is labelled "Dimensi Bruto" and shown in kilograms.
        dataHolder.tvDimensionWeight.setText(StringUtils.builder("Dimensi Bruto : ")
                .append(model.getPackage_volume())
                .append(" Kg")
                .toString());
        // tvQuantity holds the actual weight, for example "Berat : 3 Kg" when the weight is 3.
        dataHolder.tvQuantity.setText(StringUtils.builder("Berat : ")
                .append(model.getPackage_weight())
                .append(" Kg")
                .toString());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
