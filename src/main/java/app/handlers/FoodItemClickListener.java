/*
 * Opens the food detail screen for the tapped list entry, passing the Food at that position as the
 * "data" extra. It starts DetailMakananActivity without finishing the current screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.DetailMakananActivity;
import com.lanviria.kirimaja.Controller.KirimMakanActivity;
import com.lanviria.kirimaja.Model.Food;

import java.util.List;

import app.adapter.ListAdapter;

public class FoodItemClickListener implements ListAdapter.ItemClickListener {
    private final KirimMakanActivity activity;
    private final List foods;

    public FoodItemClickListener(KirimMakanActivity activity, List foods) {
        this.activity = activity;
        this.foods = foods;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // The untyped list must hold a Food at every position the adapter reports, or this cast
        // fails.
        Food food = (Food) foods.get(pos);
        Intent intent = new Intent(activity.getApplicationContext(), DetailMakananActivity.class);
        intent.putExtra("data", food);
        activity.startActivity(intent);
    }
}
