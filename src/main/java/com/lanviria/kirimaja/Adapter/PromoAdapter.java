/*
 * Shows promo banners in a RecyclerView. onCreateViewHolder inflates the promo cell into a
 * DataHolder holding one ImageView. onBindViewHolder sets that view from a drawable resource id
 * held by the model. Because the images are app resources rather than downloads, no loader library
 * is used.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Promo;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Promo> items;

    /**
     * The context is not stored; the adapter keeps only the list reference and reads it on each
     * bind and count.
     */
    public PromoAdapter(Context context, List<Promo> items) {
        this.items = items;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        public ImageView ivImage;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_promo, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        final Promo model = this.items.get(position);

        // setImageResource takes an int resource id, so getImage must return an id that exists in
        // the app. The image is decoded on the UI thread during the bind.
        dataHolder.ivImage.setImageResource(model.getImage());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
