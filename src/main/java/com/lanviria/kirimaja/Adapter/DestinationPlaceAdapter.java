/*
 * Shows each destination place's name in one text view per row, inflated from the destination cell
 * layout. The list passed in is kept as the same object and read on each bind. Row count always
 * equals the list's size.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.R;

import java.util.List;

public class DestinationPlaceAdapter extends RecyclerView.Adapter {

    public List<DestinationPlace> places;

    public DestinationPlaceAdapter(Context context, List<DestinationPlace> places) {
        this.places = places;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView attaches it; the parent only provides
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_destination, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        DataHolder dataHolder = (DataHolder) holder;
        DestinationPlace place = places.get(pos);
        // Only the name is shown; other place data is not read here.
        dataHolder.tvDesc.setText(place.getName());
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    /**
     * Inner class whose single text field ButterKnife fills in the constructor.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDesc)
        public TextView tvDesc;

        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
