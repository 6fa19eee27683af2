/*
 * Shows the confirmation after a guest booking. Each text view is filled from a string extra of
 * the start intent, and the next button gets a listener built with this activity. Leaving by the
 * back button and leaving by the up arrow take the same path: both start PraLoginActivity in a
 * cleared task and finish this screen.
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
import app.handlers.GuestBookingSuccessClickListener;

public class GuestBookingSuccessActivity extends ApiActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvBookingCode)
    public TextView tvBookingCode;
    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.tvReceiver)
    public TextView tvReceiver;
    @BindView(R.id.tvSohibName)
    public TextView tvSohibName;
    @BindView(R.id.tvSohibPhone)
    public TextView tvSohibPhone;
    @BindView(R.id.tvSohibAddress)
    public TextView tvSohibAddress;
    @BindView(R.id.tvSohibKecamatan)
    public TextView tvSohibKecamatan;
    @BindView(R.id.btnNext)
    public Button btnNext;
    public Intent intent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guest_booking_success);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.intent = getIntent();
        this.toolbar.setTitle("Sukses");
        setSupportActionBar(toolbar);
        // The bookingCode extra must be present: if it is missing, getStringExtra returns null and
        // toUpperCase throws. The case change uses the default locale. Any other missing extra
        // just shows empty text.
        this.tvBookingCode.setText(intent.getStringExtra("bookingCode").toUpperCase());
        this.tvSender.setText(intent.getStringExtra("sender"));
        this.tvReceiver.setText(intent.getStringExtra("receiver"));
        this.tvSohibName.setText(intent.getStringExtra("sohibName"));
        this.tvSohibPhone.setText(intent.getStringExtra("sohibPhone"));
        this.tvSohibAddress.setText(intent.getStringExtra("sohibAddress"));
        this.tvSohibKecamatan.setText(intent.getStringExtra("sohibKecamatan"));
        this.btnNext.setOnClickListener(new GuestBookingSuccessClickListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(getApplicationContext(), PraLoginActivity.class);
        // Clearing the task drops the booking screens from the back stack.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same path as onBackPressed; returning true marks the up event handled.
        Intent homeIntent = new Intent(getApplicationContext(), PraLoginActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
        return true;
    }
}
