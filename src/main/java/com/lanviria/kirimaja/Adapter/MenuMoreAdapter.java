/*
 * Lists Menu entries as plain text rows from cell_menu_more, showing only each entry's name.
 * onCreateViewHolder builds a ButterKnife-bound DataHolder, and onBindViewHolder fills it from the
 * entry at the same position.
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

public class MenuMoreAdapter extends RecyclerView.Adapter {

    public List<Menu> data;

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDescription)
        public TextView tvDescription;

        public DataHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = StringUtils.inflate(viewGroup, R.layout.cell_menu_more, viewGroup, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataHolder holder = (DataHolder) viewHolder;
        Menu menu = data.get(i);
        holder.tvDescription.setText(menu.getName());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at call time, so a null list throws here.
        return this.data.size();
    }

    public MenuMoreAdapter(Context context, List<Menu> data) {
        this.data = data;
    }
}
