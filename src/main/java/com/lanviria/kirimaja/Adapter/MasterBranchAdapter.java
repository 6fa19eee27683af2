/*
 * Shows MasterBranch entries in a RecyclerView, one cell_destination row each. onCreateViewHolder
 * inflates the row and builds a DataHolder, which ButterKnife binds to tvDesc. onBindViewHolder
 * then reads the entry at the same position from data and writes its code and name into that view.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.MasterBranch;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class MasterBranchAdapter extends RecyclerView.Adapter {

    public List<MasterBranch> data;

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
        View v = StringUtils.inflate(viewGroup, R.layout.cell_destination, viewGroup, false);
        return new DataHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataHolder holder = (DataHolder) viewHolder;
        MasterBranch branch = data.get(i);
        // A branch with code A1 and name North shows as "A1 - North"; a null getter result prints
        // as the text null.
        holder.tvDesc.setText(branch.getCode() + " - " + branch.getName());
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so getItemCount reads whatever that list holds
     * at call time.
     */
    public MasterBranchAdapter(Context context, List<MasterBranch> data) {
        this.data = data;
    }
}
