/*
 * Shopping cart screen for food items. onCreate reads the saved food list from Paper storage and
 * copies it into cartItems. It then creates a CartAdapter with a listener back to this activity,
 * and wires the select-all checkbox and checkout button to their handlers. Those handlers and
 * refreshCart work on the same cartItems list, and refreshCart pushes it back into the adapter
 * after changes.
 */
package com.lanviria.kirimaja.Controller;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Food;
import com.lanviria.kirimaja.R;

import app.listener.CartAdapter;
import app.base.ApiActivity;
import app.handlers.CartCheckedChangeListener;
import app.handlers.CartMakananAdapterListener;
import app.handlers.CheckoutFoodClickListener;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class CartMakananActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_cart)
    public RecyclerView rvCart;
    @BindView(R.id.tv_sub_price)
    public TextView tv_sub_price;
    @BindView(R.id.b_checkout)
    public Button bCheckout;
    @BindView(R.id.cb_select_all)
    public CheckBox cbSelectAll;

    /**
     * Starts false and is read and changed only outside this class.
     */
    public boolean isSelectAll = false;

    public CartAdapter cartAdapter;
    /**
     * Copies the stored foods into a list of its own, separate from foodList, which is the list
     * the adapter and refreshCart use.
     */
    public List<Food> cartItems = new ArrayList<>();

    public List<Food> foodList = new ArrayList<>();

    public static final int NO_SELECTION = 0;
    /**
     * Starts at 0 and is changed only outside this class.
     */
    public double subPrice = 0;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_makanan);
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setTitle("Keranjang");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Paper must be initialised before the read below.
        Paper.init(this);

        // Returns null when nothing is stored under foodList.
        foodList = Paper.book().read("foodList");

        if (foodList != null) {
            cartItems.addAll(foodList);
        } else {
            // With no stored list the screen returns here: no adapter is created and select-all
            // and checkout get no listeners.
            return;
        }

        cartAdapter = new CartAdapter(cartItems, this, this, new CartMakananAdapterListener(this));
        rvCart.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCart.setAdapter(cartAdapter);


        cbSelectAll.setOnCheckedChangeListener(new CartCheckedChangeListener(this));

        // Hands cartItems to the adapter again after it is attached, the same call refreshCart
        // makes.
        cartAdapter.setItems(cartItems);
        bCheckout.setOnClickListener(new CheckoutFoodClickListener(this));
    }

    /**
     * Needs the adapter, which exists only when onCreate found a stored list.
     */
    public final void refreshCart() {
        cartAdapter.setItems(cartItems);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
