/*
 * Lists nearby entries in a RecyclerView, one row for each item of the caller's list.
 * onCreateViewHolder inflates the nearby cell into a DataHolder, whose two text views ButterKnife
 * fills, and onBindViewHolder writes the name and address of the item at that position. No
 * listeners are attached, so the rows are display-only.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.NearbySubConsole;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class NearbySubConsoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NearbySubConsole> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_nearby_subconsole, parent, false);
        return new DataHolder(view);
    }

    /**
     * The context argument is accepted but not stored; only the list reference is kept, and later
     * changes to it show after the adapter is notified.
     */
    public NearbySubConsoleAdapter(Context context, List<NearbySubConsole> items) {
        this.items = items;
    }
    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvAddress)
        public TextView tvAddress;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        final NearbySubConsole model = this.items.get(position);

        // The full name is prefixed with "Sohib ", so "Rina" is shown as "Sohib Rina".
        dataHolder.tvName.setText(StringUtils.builder("Sohib ")
                .append(model.getFullname())
                .toString());
        // Java string concatenation turns a null part into "null". With address "Jl. Mawar 5" and
        // kecamatan "Cibodas", the row reads "Jl. Mawar 5 - Cibodas".
        dataHolder.tvAddress.setText(model.getAddress() + " - " + model.getKecamatan());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
