/*
 * Shows the details of one booking using only data passed in the launching Intent: a serialized
 * list of price lines, the booking code, sender, receiver, a pickup flag and a lead time. onCreate
 * reads these extras and shows the price list in a vertical RecyclerView when the list has
 * entries. It then toggles the pickup and estimate views from the flag and the lead time. Nothing
 * is fetched or stored, and the toolbar's up arrow acts as back.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.R;

import java.util.ArrayList;
import java.util.List;

public class ProofDeliveryActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvBookingCode)
    public TextView tvBooking;
    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.tvReceiver)
    public TextView tvReceiver;
    @BindView(R.id.rvPrice)
    public RecyclerView rvPrice;
    @BindView(R.id.imgPickup)
    public ImageView imgPickup;
    @BindView(R.id.tvPickup)
    public TextView tvPickup;
    @BindView(R.id.constraintEstimated)
    public ConstraintLayout constraintEstimated;
    @BindView(R.id.tvEstimate)
    public TextView tvEstimate;

    public Intent intent;
    public Context context;
    /**
     * Starts as an empty list, but onCreate replaces it with the list taken from the Intent extra.
     */
    public List<PriceBooking> priceBookings = new ArrayList<>();
    public PriceBookingAdapter priceAdapter;

    public String bookingCode, sender , receiver, leadTime;
    public Boolean pickupStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proof_delivery);

        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;
        intent = getIntent();
        toolbar.setTitle("Rincian");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The "priceBooking" extra must hold a serialized List of PriceBooking. The unchecked cast
        // keeps whatever list object deserialization produced.
        priceBookings = (List<PriceBooking>) intent.getSerializableExtra("priceBooking");

        // For an empty list no layout manager or adapter is set, so the RecyclerView shows no
        // rows.
        if (priceBookings.size() != 0){
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            rvPrice.setLayoutManager(layoutManager);
            priceAdapter = new PriceBookingAdapter(context, priceBookings);
            rvPrice.setAdapter(priceAdapter);
        }

        bookingCode = intent.getStringExtra("bookingCode");
        sender = intent.getStringExtra("sender");
        receiver = intent.getStringExtra("receiver");
        // Defaults to false when the caller omits the extra, which leaves the pickup views as the
        // layout defines them.
        pickupStatus = intent.getBooleanExtra("pickupStatus", false);
        leadTime = intent.getStringExtra("leadTime");

        // The caller must supply bookingCode, because it is upper-cased for display; for example,
        // "kr123" shows as "KR123".
        tvBooking.setText(bookingCode.toUpperCase());
        tvSender.setText(sender);
        tvReceiver.setText(receiver);

        // These views are only ever made visible here, never hidden, so without the flag their
        // visibility comes from the layout.
        if (pickupStatus){
            imgPickup.setVisibility(View.VISIBLE);
            tvPickup.setVisibility(View.VISIBLE);
        }

        // The estimate block is hidden first and shown only when leadTime is non-empty; a lead
        // time of "3" displays as "3 Hari". leadTime must be non-null, because equals is called on
        // it.
        constraintEstimated.setVisibility(View.GONE);
        if (!leadTime.equals("")){
            constraintEstimated.setVisibility(View.VISIBLE);
            tvEstimate.setText(leadTime+" Hari");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
