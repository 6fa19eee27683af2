/*
 * Shows the user's payment cart and sends them on to checkout. onCreate binds the views, reads the
 * stored token, wires the list to the shared cartItems list, and calls loadCartItems.
 * loadCartItems fetches the cart over HTTP off the main thread, parses it, and hands the parsed
 * items to the UI thread to fill the list, total and title. The Next button then opens either the
 * wallet payment screen or the web checkout, depending on the inherited defaultFlag.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;
import com.lanviria.kirimaja.Adapter.MyCartPaymentAdapter;
import com.lanviria.kirimaja.Model.CartPayment;

import app.base.ApiActivity;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCartPaymentActivity extends ApiActivity {

    public Context activityContext;
    public ProgressDialog loadingDialog;
    public Gson gson = new Gson();

    /**
     * bookingIds is rebuilt by each load as a comma-terminated list of booking ids. token is the
     * stored auth token, or an empty string when none is saved.
     */
    public String bookingIds, token;

    /**
     * This list is shared with cartAdapter, so it is changed only on the UI thread, followed by
     * notifyDataSetChanged.
     */
    public List<CartPayment> cartItems = new ArrayList<>();
    public MyCartPaymentAdapter cartAdapter;
    /**
     * totalPrice is an int sum. Each amount is parsed as a double, and the compound += truncates
     * the running sum, so 0 + 15000.75 becomes 15000.
     */
    public int totalPrice = 0, itemCount = 0;

    public static final int DEFAULT_COUNT = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.rvData) public RecyclerView rvData;
    @BindView(R.id.btnNext) public Button btnNext;
    @BindView(R.id.tvPrice) public TextView tvPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cart_payment);
        // This must follow setContentView so that the decor view already holds the ids the
        // generated binding looks up; a missing id throws here.
        ButterKnife.bind(this, getWindow().getDecorView());
        activityContext = this;
        toolbar.setTitle("Keranjang");
        setSupportActionBar(toolbar); getSupportActionBar().setDisplayHomeAsUpEnabled(true); getSupportActionBar().setDisplayShowHomeEnabled(true);

        token = securePrefs.getString("KIRIMAJA_TOKEN", "");

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        llm.setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(llm);
        cartAdapter = new MyCartPaymentAdapter(activityContext, cartItems);
        rvData.setAdapter(cartAdapter);

        // The load runs before the click listener exists and first sets bookingIds to an empty
        // string, so a click never finds bookingIds null.
        loadCartItems();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // drop the trailing separator
                if (bookingIds.endsWith(",")) {
                    // For booking ids 12 and 15 the string reads "12,15," and becomes "12,15"; an
                    // empty string is left unchanged.
                    bookingIds = bookingIds.substring(0, bookingIds.length() - 1);
                }
                Intent intent;
                // The wallet screen gets the cart total as a string and no single booking. Any
                // other flag value opens the web checkout page with the token as a query
                // parameter.
                if(defaultFlag.equals("1")){
                    intent = new Intent(getApplicationContext(), PaymentWalletActivity.class);
                    intent.putExtra("type", "carting");
                    intent.putExtra("bookingId", 0);
                    intent.putExtra("bookingCode", "");
                    intent.putExtra("priceBooking", String.valueOf(totalPrice));
                }else{
                    intent = new Intent(getApplicationContext(), PaymentWebViewActivity.class);
                    intent.putExtra("title", "Pembayaran");
                    intent.putExtra("url", paymentCheckoutUrl + "?&token=" + token);
                }
                startActivity(intent);
            }
        });
    }

    public final void loadCartItems(){
        loadingDialog = ProgressDialog.show(MyCartPaymentActivity.this,null, "Loading ...", true,false);
        loadingDialog.show();
        // Clearing both the list and the id string makes a repeated load start fresh instead of
        // appending to the previous result.
        cartItems.clear();
        bookingIds = "";
        Request request = getRequestWithAuth(paymentCartUrl);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call request, Response response) throws IOException {
                if(response.code() == HttpURLConnection.HTTP_OK){
                    // string() reads the whole body and closes it, so this path needs no explicit
                    // close, unlike the error branch below.
                    final String responseBody = response.body().string();
                    // Items are collected into this local list and copied into cartItems only on
                    // the UI thread, so the adapter's list is never changed from the network
                    // thread.
                    final List<CartPayment> parsedItems = new ArrayList<>();
                    try {
                        JSONArray items = new JSONArray(responseBody);
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            CartPayment cartItem = new CartPayment();
                            cartItem = gson.fromJson(String.valueOf(item), CartPayment.class);
                            parsedItems.add(cartItem);
                            bookingIds = bookingIds + cartItem.getBooking_id() + ",";
                        }
                    } catch (JSONException e) {
                        // A malformed array or element stops parsing. Items parsed before it are
                        // still shown, and their ids stay in bookingIds.
                        e.printStackTrace();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            cartItems.addAll(parsedItems);

                            // The totals are reset before summing so that each load reports only
                            // the current items.
                            totalPrice = 0; itemCount = 0;
                            if(cartItems.size() != DEFAULT_COUNT){
                                cartAdapter.notifyDataSetChanged();
                                for (int i = 0; i < cartItems.size(); i++) {
                                    // Double.parseDouble throws on a null or non-numeric amount,
                                    // so every item must carry a numeric transaction total.
                                    double total = Double.parseDouble(cartItems.get(i).getBooking().getPayment().getTransaction_total_amount());
                                    totalPrice += total;
                                    itemCount++;
                                }
                                tvPrice.setText("IDR " + formatCurrency(totalPrice));
                                if(itemCount > 0){
                                    toolbar.setTitle("Keranjang (" + itemCount + ")");
                                }
                            }else{
                                cartAdapter.notifyDataSetChanged();
                                Toast.makeText(activityContext,"Masukkan terlebih dahulu kode booking pilihan kamu ke dalam keranjang", Toast.LENGTH_SHORT).show();
                                // An empty cart hides Next and blanks the price, leaving nothing
                                // to check out.
                                btnNext.setVisibility(View.GONE);
                                tvPrice.setText("");
                            }
                        }
                    });
                }else{
                    // The body is unread on this path, so the response is closed here to release
                    // the connection.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            Toast.makeText(activityContext, "Gagal mendapatkan data kiriman", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call request, IOException e) {
                // OkHttp callbacks arrive off the main thread, so the dialog and the toast are
                // posted back with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        Toast.makeText(activityContext, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like Back, and returning true reports the event as handled.
        onBackPressed();
        return true;
    }
}
