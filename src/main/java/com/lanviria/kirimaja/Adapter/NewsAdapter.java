/*
 * Shows news images in a RecyclerView. onCreateViewHolder inflates the news cell into a DataHolder
 * holding one ImageView. onBindViewHolder asks Glide to load the item's image into that view. The
 * stored context is used only as Glide's request owner, so the adapter must not outlive it.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanviria.kirimaja.Model.News;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<News> items;

    public Context context;

    public NewsAdapter(Context context, List<News> items) {
        this.context = context;
        this.items = items;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgNews)
        public ImageView imgNews;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_news, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        final News model = this.items.get(position);

        // Glide ties the request to the context's lifecycle. Calling into() on a recycled view
        // replaces any earlier request for that view, so a fast scroll does not leave an old image
        // in a reused row.
        Glide.with(context).load(model.getImage()).into(dataHolder.imgNews);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
