/*
 * Shows the details of one food item passed in through the launching intent and lets the user add
 * it to the cart or open the cart. onCreate reads the Food from the "data" extra and fills the
 * image, name, price, city and description views. It then hands the activity to
 * AddToCartClickListener for the save button. The toolbar's cart menu item opens
 * CartMakananActivity.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lanviria.kirimaja.Model.Food;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.AddToCartClickListener;

import java.util.ArrayList;
import java.util.List;

public class DetailMakananActivity extends ApiActivity {
    @BindView(R.id.btnSave)
    public Button btnSave;

    @BindView(R.id.imgLogo)
    public ImageView imgLogo;
    @BindView(R.id.imgPhotoMerchant)
    public ImageView imgPhotoMerchant;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public Context context;
    public Intent intent;
    public List<Food> foods = new ArrayList<>();
    public Food food;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_makanan);

        ButterKnife.bind(this);

        this.context = this;

        toolbar.setTitle("Detail");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        intent = getIntent();
        // The "data" extra is required: without it getSerializableExtra returns null and the next
        // line throws. It must also hold a Food, or the cast fails.
        food = (Food) intent.getSerializableExtra("data");
        Glide.with(this).load(food.getImage()).into(imgLogo);
        // The same image URL fills both the logo and the merchant photo.
        Glide.with(this).load(food.getImage()).into(imgPhotoMerchant);

        tvName.setText(food.getName());
        // Price is shown as "Rp. " followed by formatCurrency's output for the item's price.
        tvPrice.setText("Rp. " + formatCurrency(food.getPrice()));
        tvLocation.setText(food.getLocation_city_name());
        tvDescription.setText(food.getDescription());

        this.btnSave.setOnClickListener(new AddToCartClickListener(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cart, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the cart item is handled here; it opens the cart screen on top of this one.
        if (id == R.id.action_cart) {
            startActivity(new Intent(getApplicationContext(), CartMakananActivity.class));
        }
        // Calling super even after handling the cart item keeps the default handling for every
        // other menu id.
        return super.onOptionsItemSelected(item);
    }
}
