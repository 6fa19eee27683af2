/*
 * Lists SubconsoleTerms entries as checkbox rows in a RecyclerView. Each bind copies the item's
 * label and checked flag into the row's CheckBox. It then attaches a click listener that receives
 * both the adapter and that item, so a tap can act on the current item and on the adapter.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.SubconsoleTerms;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;
import app.listener.SubconsoleTermsCheckListener;

import java.util.List;

public class SubconsoleTermsAdapter extends RecyclerView.Adapter {

    public List<SubconsoleTerms> items;

    public SubconsoleTermsAdapter(Context context, List<SubconsoleTerms> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_subconsole_terms, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderAbs, int position) {
        DataHolder holder = (DataHolder) holderAbs;
        SubconsoleTerms data = items.get(position);

        holder.checkBox.setText(data.getLabel());
        // This runs before the listener is attached and only a click listener is used, so
        // restoring the stored state here does not trigger that handler.
        holder.checkBox.setChecked(data.isChecked());
        // A new listener is set on every bind because holders are recycled; otherwise a reused row
        // would still report clicks for the item it showed before.
        holder.checkBox.setOnClickListener(new SubconsoleTermsCheckListener(this,data));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        public CheckBox checkBox;

        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
