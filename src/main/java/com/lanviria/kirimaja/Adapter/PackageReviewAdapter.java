/*
 * Shows a read-only review of the booking's Package items, one row each. onCreateViewHolder
 * inflates the review cell into a DataHolder with four text views. onBindViewHolder fills them
 * with the description, the formatted dimensions, the volume weight and the weight. It uses the
 * same Package getters and ApiActivity.formatDecimal as PackageAdapter, but has no cancel or edit
 * actions and does not show the commodity name.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import common.util.StringUtils;

import java.util.List;

public class PackageReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Package> items;

    /**
     * Only the list reference is stored and the context goes unused. Whoever changes the list must
     * notify the adapter.
     */
    public PackageReviewAdapter(Context context, List<Package> items) {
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
        final Package model = this.items.get(position);

        // The title shows the package description, whereas PackageAdapter shows the commodity name
        // in this spot.
        dataHolder.tvItemDescription.setText(model.getDescription());
        // Each dimension goes through formatDecimal, so the text looks like "Panjang : L Cm, Lebar
        // : W Cm, Tinggi : H Cm", where L, W and H are the formatted values.
        dataHolder.tvSize.setText(StringUtils.builder("Panjang : ")
                .append(ApiActivity.formatDecimal(model.getLength()))
                .append(" Cm, Lebar : ")
                .append(ApiActivity.formatDecimal(model.getWidth_()))
                .append(" Cm, Tinggi : ")
                .append(ApiActivity.formatDecimal(model.getHeight_()))
                .append(" Cm")
                .toString());
        // The dimension weight appears as "Dimensi Bruto : X Kg", a different label from the
        // "Berat Volume" used in PackageAdapter.
        dataHolder.tvDimensionWeight.setText(StringUtils.builder("Dimensi Bruto : ")
                .append(ApiActivity.formatDecimal(model.getDimensionWeight()))
                .append(" Kg")
                .toString());
        // tvQuantity shows the weight in kilograms, not a quantity.
        dataHolder.tvQuantity.setText(StringUtils.builder("Berat : ")
                .append(ApiActivity.formatDecimal(model.getWeight_()))
                .append(" Kg")
                .toString());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
