/*
 * Shows the confirmation screen after a food order, with the booking code and sender taken from
 * the launching intent. The booking id and stored token are kept in public fields, and the next
 * button hands this activity to PaymentClickListener, which reads that state. The back button is
 * overridden with an empty body.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.PaymentClickListener;

public class SuccessOrderFoodActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvBookingCode)
    public TextView tvBooking;
    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.btnNext)
    public Button btnNext;

    public String bookingCode, sender, token;

    public Intent intent;
    public int bookingId;

    @Override
    public void onCreate(Bundle SavedInstanceState) {

        super.onCreate(SavedInstanceState);
        setContentView(R.layout.activity_success_order_food);
        ButterKnife.bind(this, getWindow().getDecorView());

        intent = getIntent();

        toolbar.setTitle("Pemesanan Sukses");
        setSupportActionBar(toolbar);

        bookingCode = intent.getStringExtra("bookingCode");
        sender = intent.getStringExtra("sender");
        // An order passed without a "bookingId" extra leaves the id at 0.
        bookingId = intent.getIntExtra("bookingId", 0);

        token = securePrefs.getString("KIRIMAJA_TOKEN", "");

        // The caller must pass "bookingCode", because it is upper-cased without a null check.
        tvBooking.setText(bookingCode.toUpperCase());
        tvSender.setText(sender);

        // The listener is given this activity, so it can reach bookingId, token and the bound
        // views through their public fields.
        btnNext.setOnClickListener(new PaymentClickListener(this));
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }
}
