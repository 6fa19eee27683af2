/*
 * Lists food items. Each row loads the item's image into the logo view through Glide and shows the
 * name, location city name and description. The price is shown in rupiah format as 'Rp. ' followed
 * by ApiActivity.formatCurrency of the price. The food list is held as the same object the caller
 * passed.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Food;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter {

    public List<Food> foods;
    public Context context;

    public FoodAdapter(Context context, List<Food> foods) {
        this.context = context;
        this.foods = foods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView inserts the row itself; the parent only
        // shapes its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_kirimmakan_detail, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        DataHolder dataHolder = (DataHolder)holder;
        Food food = foods.get(pos);

        // Loading into a recycled ImageView replaces Glide's earlier request for that view. The
        // request follows the stored context's lifecycle.
        Glide.with(context).load(food.getImage()).into(dataHolder.imgLogo);
        dataHolder.tvTitle.setText(food.getName());
        dataHolder.tvLocation.setText(food.getLocation_city_name());
        dataHolder.tvDescription.setText(food.getDescription());

        // The currency prefix is added here, so formatCurrency supplies only the number.
        dataHolder.tvPrice.setText("Rp. " + ApiActivity.formatCurrency(food.getPrice()));
    }

    @Override
    public int getItemCount() {
        return foods.size();
    }

    /**
     * Inner class; ButterKnife fills its five view fields when it is constructed.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        public ImageView imgLogo;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvLocation)
        public TextView tvLocation;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;

        public DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
