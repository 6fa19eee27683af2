/*
 * Shows SubConsoleList entries in a RecyclerView, one row per entry inflated from the destination
 * cell layout. Each holder looks up its description view once through Butter Knife, and every bind
 * writes the district plus its sub-console count into that view.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.SubConsoleList;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class SubConsoleListAdapter extends RecyclerView.Adapter {

    /**
     * Assigned from the caller rather than copied, so later changes to that list appear only after
     * the caller notifies the adapter.
     */
    public List<SubConsoleList> items;



    public SubConsoleListAdapter(Context context, List<SubConsoleList> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_destination, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderAbs, int position) {
        DataHolder holder = (DataHolder) holderAbs;
        SubConsoleList data = items.get(position);
        // For district "Cilandak" with total 3 the row reads "Cilandak (3 Sub-Console)".
        holder.tvDesc.setText(data.getDistrict()+" ("+data.getTotal_subconsole()+" Sub-Console)");

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
