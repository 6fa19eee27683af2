/*
 * Shows a vertical food list. onCreate binds the views, sets up the toolbar with an up arrow, and
 * hands one shared foods list to both FoodAdapter and FoodItemClickListener, then calls loadFoods.
 * loadFoods sends an authorised GET whose reply FoodListCallback handles. Because the adapter and
 * the listener hold the same list object, foods is cleared in place rather than reassigned, so
 * both keep seeing its contents.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.FoodAdapter;
import com.lanviria.kirimaja.Model.Food;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.FoodItemClickListener;
import app.handlers.FoodListCallback;
import app.adapter.ListAdapter;
import com.google.gson.Gson;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Food list from the server. A tapped row opens DetailMakananActivity.
 */
public class KirimMakanActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvData)
    public RecyclerView rvData;

    public Context context;
    public ProgressDialog progressDialog;
    public List<Food> foods = new ArrayList<>();
    public FoodAdapter foodAdapter;
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kirim_makan);
        // ButterKnife.bind must follow setContentView, since it looks the views up in the decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Kirim Makan");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        foodAdapter = new FoodAdapter(context, foods);
        rvData.setAdapter(foodAdapter);
        // The listener gets the same foods list as the adapter, so a tapped position maps to the
        // row shown there.
        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new FoodItemClickListener(this, foods)));

        loadFoods();
    }

    // Loads the food list into foods through FoodListCallback.
    public void loadFoods() {
        // The dialog cannot be cancelled (last argument false), and loadFoods never dismisses it
        // itself.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        // Cleared before the request so an earlier load's items do not remain.
        foods.clear();
        Request request = getRequestWithAuth(foodListUrl);
        httpClient.newCall(request).enqueue(new FoodListCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
