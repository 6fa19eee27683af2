/*
 * Checkout screen for a food cart: it shows the stored cart, prices delivery once the receiver's
 * area is chosen, and submits the order. onCreate loads the cart from Paper storage and the food
 * total from the intent. Picking an area comes back through onActivityResult, which calls
 * fetchShippingPrice. That request sets pricePerWeight, then on the UI thread computes
 * shippingCost and grandTotal and fills priceItems for the summary list. submitOrder is static and
 * works on a passed activity: it reads foods, the receiver fields and shippingCost, so the order
 * carries cost 0 unless a price was fetched first, and CheckoutFoodCallback handles its reply.
 */
package com.lanviria.kirimaja.Controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;
import com.lanviria.kirimaja.Adapter.FoodAdapter;
import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.Food;
import com.lanviria.kirimaja.Model.PriceBooking;

import app.base.ApiActivity;
import app.handlers.CheckoutDestinationClickListener;
import app.handlers.CheckoutFoodCallback;
import app.handlers.CheckoutFoodClickListener2;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import io.paperdb.Paper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutFoodActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btnNext)
    public Button btnNext;
    @BindView(R.id.rvCart)
    public RecyclerView rvCart;
    @BindView(R.id.rvPrice)
    public RecyclerView rvPrice;
    @BindView(R.id.edReceiverKecamatan)
    public TextView edReceiverKecamatan;
    @BindView(R.id.tvTitle3)
    public TextView tvTitle3;
    @BindView(R.id.edReceiverName)
    public EditText edReceiverName;
    @BindView(R.id.edReceiverPhone)
    public EditText edReceiverPhone;
    @BindView(R.id.edReceiverAddress)
    public EditText edReceiverAddress;
    @BindView(R.id.edReceiverPostalCode)
    public EditText edReceiverPostalCode;

    /**
     * Replaced in onCreate by the list read from Paper; that instance is the one the cart adapter
     * shows, the weight sum uses and submitOrder sends.
     */
    public List<Food> foods = new ArrayList<>();
    /**
     * Summary rows; the same list object is given to each new PriceBookingAdapter, so it is
     * cleared and refilled rather than replaced.
     */
    public List<PriceBooking> priceItems = new ArrayList<>();
    public PriceBookingAdapter priceAdapter;
    public FoodAdapter foodAdapter;
    public ProgressDialog progressDialog;
    public Context context;
    public Intent intent;
    /**
     * foodTotal comes from the intent (0 if absent); pricePerWeight and shippingCost stay 0 until
     * a price response parses; grandTotal is foodTotal plus shippingCost.
     */
    public double foodTotal, pricePerWeight, shippingCost, grandTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_food);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Pemesanan");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        intent = getIntent();
        foodTotal = intent.getDoubleExtra("totalFood", 0);
        pricePerWeight = 0;

        foods = Paper.book().read("foodList");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCart.setLayoutManager(layoutManager);
        foodAdapter = new FoodAdapter(context, foods);
        rvCart.setAdapter(foodAdapter);

        edReceiverKecamatan.setOnClickListener(new CheckoutDestinationClickListener(this));

        btnNext.setOnClickListener(new CheckoutFoodClickListener2(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns a DestinationPlace under dataOrigin; its name, not a code, is
        // both shown and sent as the destination for pricing.
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK){
                DestinationPlace destinationPlace = (DestinationPlace)data.getSerializableExtra("dataOrigin");
                edReceiverKecamatan.setText(destinationPlace.getName());
                try{
                    fetchShippingPrice(destinationPlace.getName());
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        }
    }

    // Loads the price per weight for the destination and shows the cost summary.
    public final void fetchShippingPrice(String destinationCode) throws JSONException{
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("destination", destinationCode);
        // deliveryPoint is sent as 11 here whatever area was chosen.
        jsonBody.put("deliveryPoint", 11);
        Request request = postRequest(jsonBody, GetRateUrl);
        Call httpCall = httpClient.newCall(request);
        httpCall.enqueue(new Callback() {
            // Network failure with no response at all; the dialog is closed and a message shown
            // through runOnUiThread, since OkHttp calls back on a worker thread.
            @Override
            public void onFailure(Call httpRequest, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Gagal mendapat harga");
                    }
                });
            }

            @Override
            public void onResponse(Call httpRequest, Response response) throws IOException {
                // Only a 200 reply is parsed; 401 ends the session, and every other code shows a
                // failure message.
                if(response.code() == HttpURLConnection.HTTP_OK){
                    progressDialog.dismiss();
                    String result = response.body().string();
                    try{
                        // The body must be a JSON array whose first object holds Price1st; an
                        // empty array, a missing key or a non-array body throws JSONException and
                        // ends with a snackbar and no summary.
                        JSONArray rows = new JSONArray(result);
                        JSONObject prices = rows.getJSONObject(0);
                        rows.toString();
                        pricePerWeight = Double.parseDouble(prices.getString("Price1st"));
                    }catch(JSONException e){
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showSnackbar("Gagal mendapatkan harga");
                            }
                        });
                        return;
                    }

                    // Views may only be touched on the main thread, so the summary is built inside
                    // runOnUiThread; the adapter is recreated on every successful response.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvTitle3.setVisibility(View.VISIBLE);
                            rvPrice.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvPrice.setLayoutManager(layoutManager);
                            priceAdapter = new PriceBookingAdapter(context, priceItems);
                            rvPrice.setAdapter(priceAdapter);

                            // Sums each food's min_weight once. Example: weights 1.5 and 2 at a
                            // price of 10000 give shippingCost 35000.0, and with foodTotal 50000.0
                            // the grand total is 85000.0.
                            double totalWeight = 0;
                            for(int i = 0; i < foods.size(); i++){
                                totalWeight += 1 * foods.get(i).getMin_weight();
                            }
                            shippingCost = totalWeight * pricePerWeight;
                            grandTotal = foodTotal + shippingCost;
                            // Clearing first stops a second area choice from appending a second
                            // set of rows.
                            priceItems.clear();
                            // Amounts are concatenated as doubles, so 35000 shows as IDR 35000.0.
                            priceItems.add(new PriceBooking("Biaya Makanan", "IDR " + foodTotal));
                            priceItems.add(new PriceBooking("Biaya Kirim", "IDR " + shippingCost));
                            priceItems.add(new PriceBooking("Total Pembayaran", "IDR " + grandTotal));
                            priceAdapter.notifyDataSetChanged();
                        }
                    });
                }else if(response.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
                    // Replies that are not parsed are closed to release the connection.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // A 401 is treated as an expired session and passed to
                            // logoutSessionExpired.
                            logoutSessionExpired();
                        }
                    });
                }else{
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal mendapatkan harga");
                        }
                    });
                }
            }
        });
    }

    // Sends the cart and the receiver's shipment data as a food order.
    public static void submitOrder(CheckoutFoodActivity activity) throws JSONException{
        // The dialog is stored on the passed activity, in the same field fetchShippingPrice uses.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();
        JSONObject jsonBody = new JSONObject();
        JSONArray arrayFood = new JSONArray();
        JSONObject jsonShipment = new JSONObject();
        jsonBody.put("orderType", "food");
        // One entry per cart item, in list order, with its id and quantity; an empty cart sends an
        // empty orders array.
        for(int i = 0; i < activity.foods.size(); i++){
            JSONObject foodSubmit = new JSONObject();
            foodSubmit.put("foodId", activity.foods.get(i).getId());
            foodSubmit.put("quantity", activity.foods.get(i).getQty());
            arrayFood.put(foodSubmit);
        }
        jsonBody.put("orders", arrayFood);
        jsonShipment.put("name", activity.edReceiverName.getText().toString());
        jsonShipment.put("address", activity.edReceiverAddress.getText().toString());
        // city is the text of the area field, which holds the chosen place's name.
        jsonShipment.put("city", activity.edReceiverKecamatan.getText().toString());
        jsonShipment.put("zipcode", activity.edReceiverPostalCode.getText().toString());
        jsonShipment.put("phone", activity.edReceiverPhone.getText().toString());
        // Sent as a number: the last value computed from a price response.
        jsonShipment.put("cost", activity.shippingCost);
        jsonBody.put("shipment", jsonShipment);
        Request request = postRequest(jsonBody, marketplaceOrderUrl);
        Call httpCall = httpClient.newCall(request);
        CheckoutFoodCallback callback = new CheckoutFoodCallback(activity);
        httpCall.enqueue(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves as back; true marks it handled.
        this.onBackPressed();
        return true;
    }
}
