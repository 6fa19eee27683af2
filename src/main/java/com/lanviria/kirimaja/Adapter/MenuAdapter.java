/*
 * Shows Menu entries as icon tiles in a RecyclerView using cell_menu rows. Each bind sets the
 * tile's image resource, title and badge count from the entry at that position. It then hides the
 * title when the name is empty, so the tile shows the icon alone.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Menu;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

import ru.nikartm.support.ImageBadgeView;

public class MenuAdapter extends RecyclerView.Adapter {

    public List<Menu> data;

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgMenu)
        public ImageBadgeView ivImage;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public DataHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = StringUtils.inflate(viewGroup, R.layout.cell_menu, viewGroup, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataHolder holder = (DataHolder) viewHolder;
        Menu menu = data.get(i);
        // getImage supplies a resource id that is set directly on the view, with no image-loading
        // library involved.
        holder.ivImage.setImageResource(menu.getImage());
        holder.tvTitle.setText(menu.getName());

        // update the badge count and redraw
        holder.ivImage.setBadgeValue(menu.countBadge);
        // Visibility is set in both directions because holders are recycled. A name of "" hides
        // the title, and a null name throws NullPointerException here.
        boolean visible = !menu.getName().equals("");
        holder.tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public MenuAdapter(Context context, List<Menu> data) {
        this.data = data;
    }

}
