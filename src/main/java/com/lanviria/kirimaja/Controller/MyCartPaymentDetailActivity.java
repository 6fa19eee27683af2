/*
 * Shows one booking fetched from the server: sender and receiver details, a pickup schedule or
 * drop-point line, the package list and a price breakdown, with payment, tracking and
 * proof-of-delivery buttons. onCreate binds the views, reads the booking id from the intent and
 * calls loadBooking. loadBooking sends an authenticated request and parses the JSON into the
 * shared booking field on the HTTP thread. On the UI thread it then fills the views, rebuilds
 * priceItems and packageItems and attaches the click listeners. The same load runs again from the
 * refresh menu item and when a launched screen returns RESULT_OK with request code 1 or 2.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PackageReviewAdapter;
import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.MyBooking;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.R;
import com.google.gson.Gson;

import app.base.ApiActivity;
import app.handlers.EditSubConsoleClickListener;
import app.handlers.PackageIdComparator2;
import app.handlers.EditPackageClickListener2;
import app.handlers.TrackConnoteClickListener;
import app.handlers.ProofDeliveryClickListener;
import app.handlers.PaymentDetailClickListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCartPaymentDetailActivity extends ApiActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rvPrice)
    public RecyclerView rvPrice;

    @BindView(R.id.rvItem)
    public RecyclerView rvItem;

    /**
     * Starts as an empty MyBooking so the UI code has an object to read. If the response fails
     * JSON parsing, it keeps its value and the screen is not refilled.
     */
    public MyBooking booking = new MyBooking();
    /**
     * Used only in loadBooking to turn the response JSON into a MyBooking.
     */
    public Gson gson = new Gson();
    /**
     * Backing list shared with priceAdapter; loadBooking clears and refills it in place, so the
     * adapter only needs notifyDataSetChanged.
     */
    public List<PriceBooking> priceItems = new ArrayList<>();
    public PriceBookingAdapter priceAdapter;
    /**
     * Backing list shared with packageAdapter, refilled in place by loadBooking the same way as
     * priceItems.
     */
    public List<Package> packageItems = new  ArrayList<>();
    public PackageReviewAdapter packageAdapter;
    public ProgressDialog progressDialog;
    public Context context;
    /**
     * Taken from the "bookingId" intent extra, 0 when the extra is absent, and sent as the id
     * query parameter.
     */
    public int bookingId = 0;
    /**
     * Amount plus tax minus commission from the last load that had a payment; it keeps its
     * previous value when the payment is null.
     */
    public double totalPayment;

    @BindView(R.id.edSenderName)
    public TextView edSenderName;

    @BindView(R.id.edSenderPhone)
    public TextView edSenderPhone;

    @BindView(R.id.edSenderAddress)
    public TextView edSenderAddress;

    @BindView(R.id.edSenderKecamatan)
    public TextView edSenderKecamatan;

    @BindView(R.id.edSenderPostalCode)
    public TextView edSenderPostalCode;

    @BindView(R.id.edReceiverName)
    public TextView edReceiverName;

    @BindView(R.id.edReceiverPhone)
    public TextView edReceiverPhone;

    @BindView(R.id.edReceiverAddress)
    public TextView edReceiverAddress;

    @BindView(R.id.edReceiverKecamatan)
    public TextView edReceiverKecamatan;

    @BindView(R.id.edReceiverPostalCode)
    public TextView edReceiverPostalCode;

    @BindView(R.id.edDropPoint)
    public TextView edDropPoint;

    @BindView(R.id.tvEditDropPoint)
    public TextView tvEditDropPoint;

    @BindView(R.id.tvEditPackage)
    public TextView tvEditPackage;

    @BindView(R.id.btnPayment)
    public Button btnPayment;

    @BindView(R.id.btnBuktiPengiriman)
    public Button btnBuktiPengiriman;

    @BindView(R.id.btnTracking)
    public Button btnTracking;

    @BindView(R.id.tvLabelDropPoint)
    public TextView tvLabelDropPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_cart_payment_detail);
        // Binding against the decor view fills every @BindView field through the generated binding
        // class; it must run after setContentView and before any view field is touched.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Detail Pemesanan");
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so getSupportActionBar returns the toolbar's action
        // bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        bookingId = getIntent().getIntExtra("bookingId", 0);
        securePrefs.getString("KIRIMAJA_TOKEN", "");

        // Both edit links stay hidden until a loaded booking turns out not to be valid.
        tvEditPackage.setVisibility(View.GONE);
        tvEditDropPoint.setVisibility(View.GONE);

        loadBooking();
    }

    public final void loadBooking() {
        // Shown indeterminate and not cancelable and kept in a field, so each callback path can
        // dismiss it, whether it ends in success, failure or a non-200 code.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();
        Request request = getRequestWithAuth(bookingDetailUrl + "?id=" + bookingId);
        // enqueue returns at once, and the callbacks run on an OkHttp background thread, so every
        // view update below is wrapped in runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures (no connection, timeout) end here with a generic message;
                // booking and the lists are left unchanged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Server Error");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 counts as success; any other code closes the response and shows
                // the same failure message as a parse error.
                if(response.code() == 200) {
                    // string() reads the whole body and closes it, so the success path needs no
                    // explicit close.
                    String responseData = response.body().string();
                    JSONObject responseObject;

                    // If parsing throws, booking keeps its earlier value, the failure message
                    // is shown and the UI is not refilled.
                    try {
                        responseObject = new JSONObject(responseData);
                        // The JSONObject step only checks that the text is a JSON object, and Gson
                        // maps it back from the object's string form.
                        booking = gson.fromJson(String.valueOf(responseObject), MyBooking.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                showSnackbar("Gagal mendapatkan my booking");
                            }
                        });
                        return;
                    }

                    // The runnable reads the booking field when it runs, which is the object just
                    // assigned above.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            // All three buttons are hidden on every successful load, and this
                            // method sets none of them visible again, so the listeners attached
                            // below only act if other code shows the buttons.
                            btnTracking.setVisibility(View.GONE);
                            btnBuktiPengiriman.setVisibility(View.GONE);
                            btnPayment.setVisibility(View.GONE);

                            // Pickup bookings show the formatted schedule date followed by the
                            // time. Otherwise the drop-point line shows the delivery point's name
                            // and operational day on two lines, or the sub console's full name
                            // when there is no delivery point.
                            if(booking.isPickup_status()) {
                                tvLabelDropPoint.setText("Jadwal Pickup Paket");
                                edDropPoint.setText(formatDateIndonesian(booking.getSchedule_date()) + " " + booking.getSchedule_time());
                            } else{

                                tvLabelDropPoint.setText("Lokasi Pengantaran Barang");


                                if (booking.getDelivery_point() == null){
                                    edDropPoint.setText(booking.getSub_console().getFullname());
                                } else {
                                    edDropPoint.setText(booking.getDelivery_point().getName() + "\n" + booking.getDelivery_point().getOperational_day());
                                }
                            }
                            edSenderName.setText(booking.getBooking_origin_name());
                            edSenderPhone.setText(booking.getBooking_origin_phone());
                            edSenderAddress.setText(booking.getBooking_origin_addr_1());
                            edSenderKecamatan.setText(booking.getBooking_origin_city());
                            edSenderPostalCode.setText(booking.getBooking_origin_zip());

                            edReceiverName.setText(booking.getBooking_destination_name());
                            edReceiverPhone.setText(booking.getBooking_destination_phone());
                            edReceiverAddress.setText(booking.getBooking_destination_addr_1());
                            edReceiverKecamatan.setText(booking.getBooking_destination_city());
                            edReceiverPostalCode.setText(booking.getBooking_destination_zip());

                            // Layout managers and adapters are created anew on every load but
                            // bound to the same two lists, so the lists' contents carry over.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyCartPaymentDetailActivity.this, RecyclerView.VERTICAL, false);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvPrice.setLayoutManager(linearLayoutManager);
                            priceAdapter = new PriceBookingAdapter(context, priceItems);
                            rvPrice.setAdapter(priceAdapter);

                            /* Item Package */
                            LinearLayoutManager ll = new LinearLayoutManager(MyCartPaymentDetailActivity.this, RecyclerView.VERTICAL, false);
                            ll.setOrientation(LinearLayoutManager.VERTICAL);
                            rvItem.setLayoutManager(ll);
                            packageAdapter = new PackageReviewAdapter(context, packageItems);
                            rvItem.setAdapter(packageAdapter);
                            /* End Item Package */

                            tvEditDropPoint.setOnClickListener(new EditSubConsoleClickListener(MyCartPaymentDetailActivity.this));

                            // With no details, packageItems keeps whatever an earlier load put
                            // there.
                            if (booking.getDetails() != null) {
                                packageItems.clear();

                                // Each detail's numeric strings are parsed into a Package. The
                                // chargeable basis is "volume" only when volume is strictly
                                // greater than weight. For example, volume "3.0" and weight "2.5"
                                // give "volume" and dimension weight 3, while equal values give
                                // "weight".
                                for(int x = 0; x < booking.getDetails().size(); x++) {
                                    MyBooking.Detail data = booking.getDetails().get(x);
                                    Package p = new Package();

                                    p.setId(data.getId());
                                    // Volume is parsed as a double and truncated to an int here,
                                    // so a value like "2.5" is accepted.
                                    p.setDimensionWeight((int) Double.parseDouble(data.getPackage_volume()));
                                    p.setWeight_(Double.parseDouble(data.getPackage_weight()));
                                    p.setLength(Double.parseDouble(data.getPackage_length()));
                                    p.setWidth_(Double.parseDouble(data.getPackage_width()));
                                    p.setHeight_(Double.parseDouble(data.getPackage_height()));
                                    p.setDescription(data.getPackage_description());
                                    p.setPieces(data.getPackage_quantity());
                                    String chargeable = Double.parseDouble(data.getPackage_volume()) > Double.parseDouble(data.getPackage_weight()) ? "volume" : "weight";
                                    p.setChargeable(chargeable);

                                    packageItems.add(p);
                                }

                                // Sorting happens before notifyDataSetChanged, so the list is
                                // shown already ordered by the comparator.
                                Collections.sort(packageItems, new PackageIdComparator2(MyCartPaymentDetailActivity.this));

                                packageAdapter.notifyDataSetChanged();
                            }

                            // With no payment, priceItems and totalPayment keep their values from
                            // the last load.
                            if (booking.getPayment() != null) {
                                priceItems.clear();

                                double basicPrice = Double.parseDouble(booking.getPayment().getTransaction_amount());
                                double totalBasicPrice = basicPrice;

                                double tax = Double.parseDouble(booking.getPayment().getTransaction_tax());
                                double totalTax = tax;

                                double comission = Double.parseDouble(booking.getPayment().getTransaction_comission_amount());
                                double totalComission = comission;

                                // Example: amount "100000", tax "1000" and commission "5000" give
                                // 100000 + 1000 - 5000 = 96000.
                                totalPayment = totalBasicPrice + totalTax - totalComission;

                                priceItems.add(new PriceBooking("Biaya Kirim", new StringBuilder().append("IDR ").append(formatCurrency(Double.parseDouble(booking.getPayment().getTransaction_amount()))).toString()));
                                priceItems.add(new PriceBooking("Pajak Kirim(1%)", new StringBuilder().append("IDR ").append(formatCurrency(Double.parseDouble(booking.getPayment().getTransaction_tax()))).toString()));

                                // The commission row is added only when the commission is above
                                // zero, so the list has three rows without commission and four
                                // with it.
                                if (Double.parseDouble(booking.getPayment().getTransaction_comission_amount()) > 0){
                                    priceItems.add(new PriceBooking("Total Komisi", new StringBuilder().append("IDR ").append(formatCurrency(Double.parseDouble(booking.getPayment().getTransaction_comission_amount()))).toString()));
                                }

                                priceItems.add(new PriceBooking("Total Pembayaran", new StringBuilder().append("IDR ").append(formatCurrency(totalPayment)).toString()));

                                priceAdapter.notifyDataSetChanged();
                            }

                            tvEditPackage.setOnClickListener(new EditPackageClickListener2(MyCartPaymentDetailActivity.this));

                            /** Memeriksa status payment */
                            if(booking.isValid()) {
                                // A valid booking gets an enabled payment button and loses both
                                // edit links. Otherwise the button is greyed and disabled, and the
                                // edit links appear.
                                btnPayment.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                btnPayment.setEnabled(true);
                                tvEditPackage.setVisibility(View.GONE);
                                tvEditDropPoint.setVisibility(View.GONE);
                            } else {
                                btnPayment.setBackgroundColor(getResources().getColor(R.color.fontDark));
                                btnPayment.setEnabled(false);
                                tvEditPackage.setVisibility(View.VISIBLE);
                                tvEditDropPoint.setVisibility(View.VISIBLE);
                            }

                            // Each listener gets this activity, and the listeners are reattached
                            // on every load, replacing earlier instances.
                            btnTracking.setOnClickListener(new TrackConnoteClickListener(MyCartPaymentDetailActivity.this));

                            btnBuktiPengiriman.setOnClickListener(new ProofDeliveryClickListener(MyCartPaymentDetailActivity.this));

                            btnPayment.setOnClickListener(new PaymentDetailClickListener(MyCartPaymentDetailActivity.this));

                        }
                    });
                } else {
                    // The body is never read on this path, so the response is closed explicitly.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal mendapatkan my booking");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 1 and 2 both reload the booking, but only on RESULT_OK; cancelled results
        // and other codes change nothing.
        if(requestCode == 1) {
            if(resultCode == RESULT_OK) {
                loadBooking();
            }
        }

        if(requestCode == 2) {
            if(resultCode == RESULT_OK) {
                loadBooking();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the menu that holds the refresh item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.refresh_booking, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                // Refresh reloads the booking and still falls through to the superclass handler.
                loadBooking();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();

        return true;
    }
}
