/*
 * Shows the price of a booking and offers two ways to pay: the in-app wallet, through a PIN
 * screen, or a web checkout page. onCreate reads the saved token and the type, price and booking
 * extras from the intent, and shows the formatted price. It then opens a progress dialog and posts
 * an empty JSON body to the wallet URL, passing this activity to PaymentWalletBalanceCallback. The
 * wallet option checks the text in tvSaldo before it opens the PIN screen. The web option builds a
 * checkout or pay URL that carries the token and opens it in PaymentWebViewActivity.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.ApiActivity;
import app.handlers.PaymentWalletBalanceCallback;

import com.lanviria.kirimaja.R;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class PaymentWalletActivity extends ApiActivity {

    public ProgressDialog progressDialog;
    /**
     * Only bookingCode starts as ""; type, token and priceBooking stay null until onCreate assigns
     * them.
     */
    public String type, token, priceBooking, bookingCode = "";
    /**
     * Stays 0 unless type is "noncarting", so the carting flow never sends a real booking id.
     */
    public int bookingId = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.constraintKapay) public ConstraintLayout constraintKapay;
    @BindView(R.id.constraintDoku) public ConstraintLayout constraintDoku;
    @BindView(R.id.tvPrice) public TextView tvPrice;
    @BindView(R.id.tvSaldo) public TextView tvSaldo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_wallet);
        ButterKnife.bind(this, getWindow().getDecorView());

        token = sharedPreferences.getString("KIRIMAJA_TOKEN", "");

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The intent must carry a "type" extra, because equals is called on it directly; a missing
        // extra makes this line throw.
        if (type.equals("noncarting")) {
            bookingId = intent.getIntExtra("bookingId", 0);
            bookingCode = intent.getStringExtra("bookingCode");
        }
        priceBooking = intent.getStringExtra("priceBooking");

        // priceBooking must parse as a double, so a price extra of "150000" becomes 150000.0
        // before formatCurrency runs and "IDR " is put in front of the result.
        String strPrice = formatCurrency(Double.parseDouble(priceBooking));
        tvPrice.setText(new StringBuilder().append("IDR ").append(strPrice).toString());

        toolbar.setTitle("Pembayaran");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The dialog is not cancelable, so the back key cannot close it and it stays up until some
        // code dismisses it.
        progressDialog = ProgressDialog.show(PaymentWalletActivity.this, null,"Loading ...", true, false);
        progressDialog.show();

        // Request the wallet balance with an empty JSON body
        Request req = postRequest(new JSONObject(), walletUrl);
        // enqueue runs the request off the main thread, and the result comes back through the
        // callback, not here.
        Call call = httpClient.newCall(req);
        call.enqueue(new PaymentWalletBalanceCallback(this));


        constraintKapay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only test is whether tvSaldo's text contains "saldo" in any letter case; if
                // it does not, the user gets a snackbar about activating the wallet instead of the
                // PIN screen.
                if (tvSaldo.getText().toString().toLowerCase().contains("saldo")) {
                    Intent intent = new Intent(getApplicationContext(), PaymentPinActivity.class);
                    intent.putExtra("type", type);
                    // The PIN screen gets the type, plus the booking code for noncarting, but not
                    // the price or bookingId.
                    if (type.equals("noncarting")) {
                        intent.putExtra("bookingCode", bookingCode);
                    }
                    startActivity(intent);
                } else {
                    showSnackbar("Silakan Aktifasi KA Dompet anda terlebih dahulu");
                }
            }
        });
        constraintDoku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PaymentWebViewActivity.class);
                intent.putExtra("title", "Pembayaran");
                // Carting uses the checkout URL with only the token. Any other type uses the pay
                // URL with the id in brackets, so bookingId 42 gives "?bookingId=[42]&token="
                // followed by the token.
                if (type.equals("carting")) {
                    intent.putExtra("url", paymentCheckoutUrl + "?&token=" + token);
                } else {
                    intent.putExtra("url", paymentPayUrl + "?bookingId=[" + bookingId + "]&token=" + token);
                }
                startActivity(intent);
            }
        });
    }

    // Toolbar up navigation behaves like the back button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
