/*
 * Lists the customer's bookings page by page, with search by booking code and a cart that can be
 * submitted for payment. onCreate resets the paging state, hides the cart button bar, attaches
 * handler objects that each receive this activity, builds the adapter, and calls loadCart.
 * loadCart fetches the cart into cartPayments, then loads the page in currentPage unless the
 * server answers 401, which logs the user out. The static helpers take the activity explicitly and
 * write its public fields, which lets the handler classes start a page load, a code search or a
 * cart payment. Each request shows a new non-cancelable progress dialog stored in progressDialog.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MyBookingCustomerAdapter;
import com.lanviria.kirimaja.Model.CartPayment;
import com.lanviria.kirimaja.Model.MyBookingCustomer;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.base.ApiActivity;
import app.handlers.BookingListCallback;
import app.handlers.BookingCodeCallback;
import app.handlers.BookingListClickListener;
import app.handlers.BookingSearchClickListener;
import app.handlers.BookingFilterResetListener;
import app.handlers.ReloadBookingClickListener;
import app.handlers.PaymentButtonClickListener;
import app.handlers.MaintenanceClickListener;
import app.handlers.BookingStatusCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBookingCustomerActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvAPayment)
    public TextView tvAPayment;
    @BindView(R.id.tvAddCart)
    public TextView tvAddCart;
    @BindView(R.id.constraintButton)
    public ConstraintLayout constraintButton;
    @BindView(R.id.edSearch)
    public EditText edSearch;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.btnShowAll)
    public ImageView btnShowAll;
    @BindView(R.id.imgLoadSohib)
    public ImageView imgLoadSohib;
    public MyBookingCustomerAdapter adapter;
    public ProgressDialog progressDialog;
    public Gson gson = new Gson();
    /**
     * Shared with the adapter and filled by code outside this class; searchBookingByCode clears
     * it, and submitCartPayment reads its cart flags.
     */
    public List<MyBookingCustomer> bookings = new ArrayList<>();
    /**
     * Filled inside the OkHttp callback thread in loadCart, before the UI runnable is posted.
     */
    public List<CartPayment> cartPayments = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Paging starts with page 1 current, page 2 next and lastPage 0. onCreate sets these values
     * again before the first load.
     */
    public int nextPage = 2;
    public int lastPage = 0;
    public int currentPage = 1;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_customer);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Kiriman Saya");
        setSupportActionBar(toolbar);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        securePrefs.getString("KIRIMAJA_USERTYPE", "");
        securePrefs.getString("KIRIMAJA_TYPE", "");

        // The list starts visible and the cart button bar hidden; nothing in this class shows the
        // bar again.
        rvData.setVisibility(View.VISIBLE);
        constraintButton.setVisibility(View.GONE);

        nextPage = 2;
        lastPage = 0;
        currentPage = 1;
        bookings.clear();
        // Hidden until outside code decides to show it; a tap goes to BookingListClickListener.
        imgLoadSohib.setVisibility(View.GONE);
        imgLoadSohib.setOnClickListener(new BookingListClickListener(this));
        btnSearch.setOnClickListener(new BookingSearchClickListener(this));
        btnShowAll.setOnClickListener(new BookingFilterResetListener(this));

        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(linearLayoutManager);
        adapter = new MyBookingCustomerAdapter(context, bookings);

        rvData.setAdapter(adapter);

        tvAddCart.setOnClickListener(new ReloadBookingClickListener(this));
        tvAPayment.setOnClickListener(new PaymentButtonClickListener(this));
        tvDelete.setOnClickListener(new MaintenanceClickListener(this));

        // The booking list is loaded only after the cart request finishes, whatever its outcome.
        loadCart();
    }

    public final void loadCart() {
        // Replaces any earlier dialog reference; each callback branch dismisses this one.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();
        cartPayments.clear();

        Request request = getRequestWithAuth(paymentCartUrl);
        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        progressDialog.dismiss();

                        showSnackbar("Server Error");
                        // A network failure still goes on to load the booking page, so the list
                        // appears even without cart data.
                        loadBookingPage(MyBookingCustomerActivity.this, currentPage);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Runnable runnable;

                if (response.code() == 200) {
                    String responseStr = response.body().string();

                    try {
                        JSONObject responseJSONObject = new JSONObject(responseStr);
                        // The body must be an object with a "data" array. A missing key or a bad
                        // element throws JSONException, which is caught and leaves cartPayments
                        // with whatever was parsed before.
                        JSONArray jsonArray = responseJSONObject.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            org.json.JSONObject itemBooking = jsonArray.getJSONObject(i);
                            CartPayment bcd = new CartPayment();
                            bcd = gson.fromJson(String.valueOf(itemBooking), bcd.getClass());

                            cartPayments.add(bcd);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    runnable = new Runnable() {

                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // The cart dialog is dismissed first, and loadBookingPage then opens
                            // its own dialog in its place.
                            loadBookingPage(MyBookingCustomerActivity.this, currentPage);

                        }
                    };
                } else if (response.code() == 401) {
                    runnable = new Runnable() {

                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            logoutSessionExpired();
                        }
                    };
                } else {
                    runnable = new Runnable() {

                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            showSnackbar("Gagal mendapatkan data keranjang");
                            loadBookingPage(MyBookingCustomerActivity.this, currentPage);

                        }
                    };
                }

                // The response is closed on each non-failure path, including after the 200 body
                // was already read.
                response.close();
                runOnUiThread(runnable);
            }
        });
    }


    /**
     * Static so that handler classes holding the activity can start a page load. For example,
     * pageNo 3 requests myBookingUrl + "?page=3", and BookingListCallback handles the result.
     */
    public static void loadBookingPage(final MyBookingCustomerActivity activity, int pageNo) {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        Request request = ApiActivity.getRequestWithAuth(myBookingUrl + "?page=" + pageNo);

        final Call call = httpClient.newCall(request);
        call.enqueue(new BookingListCallback(activity));
    }

    /**
     * JSONException can only come from building the {"bookingCode": code} body. The list is
     * cleared and imgLoadSohib hidden before the POST to findBookingUrl is sent.
     */
    public static void searchBookingByCode(final MyBookingCustomerActivity activity, String bookingCode) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();
        activity.bookings.clear();
        activity.imgLoadSohib.setVisibility(View.GONE);

        org.json.JSONObject params = new org.json.JSONObject();
        params.put("bookingCode", bookingCode);

        Request request = postRequest(params, findBookingUrl);
        Call call = httpClient.newCall(request);

        call.enqueue(new BookingCodeCallback(activity));
    }

    /**
     * Collects the ids of bookings whose isCart() is true, in list order. For example, flags true,
     * false, true on ids 5, 6, 7 send {"bookingId":[5,7]} to paymentCartUrl.
     */
    public static void submitCartPayment(final MyBookingCustomerActivity activity, String source) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        org.json.JSONObject jsonBody = new org.json.JSONObject();
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < activity.bookings.size(); i++) {
            if (activity.bookings.get(i).isCart() == true) {
                jsonArray.put(activity.bookings.get(i).getId());
            }

        }

        // With no booking in the cart, the request is still sent with an empty array.
        jsonBody.put("bookingId", jsonArray);
        Request request = postRequest(jsonBody, paymentCartUrl);
        Call call = httpClient.newCall(request);
        // source is passed to BookingStatusCallback unchanged.
        call.enqueue(new BookingStatusCallback(activity, source));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }
}
