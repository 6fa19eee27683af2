/*
 * Shows the milestones of a tracked shipment note as a RecyclerView list. Each row is inflated
 * from the tracking cell layout, and its holder looks up five text views once through Butter
 * Knife. On every bind the adapter takes the milestone at that position and copies its header,
 * status, remarks, keyword and stamp into those views without changing them.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.TrackingConnote;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class TrackingConnoteAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, not a copy, so getItemCount and binds always read its
     * current contents.
     */
    public List<TrackingConnote.MileTones> items;


    public TrackingConnoteAdapter(Context context, List<TrackingConnote.MileTones> data) {
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_tracking_connote, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderAbs, int position) {
        DataHolder holder = (DataHolder) holderAbs;
        // The position comes from RecyclerView and stays within 0 to items.size() - 1, because
        // getItemCount reports that same list's size.
        TrackingConnote.MileTones data = items.get(position);
        holder.tvHeader.setText(data.getHeader());
        holder.tvStatus.setText(data.getStatus());
        holder.tvRemark.setText(data.getRemarks());
        holder.tvKeyword.setText(data.getKeyword());
        holder.tvStamp.setText(data.getStamp());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHeader)
        public TextView tvHeader;

        @BindView(R.id.tvStatus)
        public TextView tvStatus;

        @BindView(R.id.tvRemark)
        public TextView tvRemark;
        @BindView(R.id.tvKeyword)
        public TextView tvKeyword;
        @BindView(R.id.tvStamp)
        public TextView tvStamp;

        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
