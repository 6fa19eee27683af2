/*
 * Shows Schedule entries in a RecyclerView, one cell_schedule row each, holding only the entry's
 * time. onCreateViewHolder inflates the row into a DataHolder bound by ButterKnife, and
 * onBindViewHolder fills it from the entry at the same position.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Schedule;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class MasterScheduleAdapter extends RecyclerView.Adapter {

    public List<Schedule> data;

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDesc)
        public TextView tvDesc;

        public DataHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = StringUtils.inflate(viewGroup, R.layout.cell_schedule, viewGroup, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataHolder holder = (DataHolder) viewHolder;
        Schedule schedule = data.get(i);
        // The time text is shown exactly as returned; a null time leaves the TextView empty.
        holder.tvDesc.setText(schedule.getTime());
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public MasterScheduleAdapter(Context context, List<Schedule> data) {
        this.data = data;
    }
}
