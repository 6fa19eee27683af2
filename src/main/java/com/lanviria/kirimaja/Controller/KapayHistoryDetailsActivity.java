/*
 * Shows a single wallet transaction that arrives in the launching Intent under "details": its
 * amount, status, account name, reference, time, and either the request id or the transaction
 * type. A successful transaction is coloured green and any other status orange.
 */
package com.lanviria.kirimaja.Controller;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.WalletHistory;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;

import java.io.Serializable;

public class KapayHistoryDetailsActivity extends ApiActivity implements Serializable {

    public WalletHistory history;


    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_status)
    public TextView tv_status;

    @BindView(R.id.tv_amount)
    public TextView tvAmount;

    @BindView(R.id.edDari)
    public TextView edDari;

    @BindView(R.id.edReferensi)
    public TextView edReferensi;

    @BindView(R.id.edKodeBooking)
    public TextView edKodeBooking;

    @BindView(R.id.edWaktuPembayaran)
    public TextView edWaktuPembayaran;

    @BindView(R.id.tvKodeBooking)
    public TextView tvKodeBooking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_history_details);
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setTitle("KA Dompet");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The intent must carry a WalletHistory under "details", and its status and type must be
        // non-null because equals is called on them below.
        history = (WalletHistory) getIntent().getSerializableExtra("details");

        tvAmount.setText(history.getAmount());
        // Only the exact, case-sensitive "SUCCESS" counts as success; any other status, including
        // an empty one, is shown as failed in orange.
        if(history.getStatus().equals("SUCCESS")) {
            tv_status.setText("Transaksi Sukses");
            tv_status.setTextColor(getColor(R.color.Green5));
            tvAmount.setTextColor(getColor(R.color.Green5));
        } else {
            tv_status.setText("Transaksi Gagal");
            tv_status.setTextColor(getColor(R.color.Orange3));
            tvAmount.setTextColor(getColor(R.color.Orange3));
        }
        edDari.setText(history.getAccount_name());
        edReferensi.setText(history.getReference_id());
        edWaktuPembayaran.setText(history.getTransaction_date());

        // For PAYMERCHANT the row label becomes Id Transaksi and shows the request id; for every
        // other type the row shows the type string itself under Tipe Transaksi.
        if(history.getType().equals("PAYMERCHANT")) {
            tvKodeBooking.setText("Id Transaksi");
            edKodeBooking.setText(history.getRequest_id());
        } else {
            tvKodeBooking.setText("Tipe Transaksi");
            edKodeBooking.setText(history.getType());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts like Back.
        onBackPressed();
        return true;
    }


}
