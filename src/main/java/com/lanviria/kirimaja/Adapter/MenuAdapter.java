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

import app.util.common.helper.StringUtils;

import i.a.a.g.a_2;

import java.util.List;

import ru.nikartm.support.ImageBadgeView;

/**
 * Menu grid. Each cell shows an icon with a count badge and a title.
 */
public class MenuAdapter extends RecyclerView.Adapter {

    public List<Menu> data;

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView
        public ImageBadgeView ivImage;
        @BindView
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
        holder.ivImage.setImageResource(menu.getImage());
        holder.tvTitle.setText(menu.getName());

        // update the badge count and redraw
        ImageBadgeView ivImage = holder.ivImage;
        // The count is stored even when there is no badge object. The view is still invalidated
        // either way.
        int countBadge = menu.countBadge;
        ivImage.d.a.c.a = countBadge;
        a_2 badge = ivImage.e;
        if (badge != null) {
            badge.a(countBadge);
        }
        ivImage.invalidate();
        // An empty name hides the title, so the cell shows only the icon. The name must be
        // non-null.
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
