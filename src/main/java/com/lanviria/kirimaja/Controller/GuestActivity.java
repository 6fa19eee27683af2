/*
 * Start screen with two buttons, one opening GuestBookingActivity and one opening
 * GuestTrackingActivity, plus a label showing a version string.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

import app.base.ApiActivity;

public class GuestActivity extends ApiActivity {
    @BindView(R.id.btnKirimBarang)
    public Button btnKirimBarang;
    @BindView(R.id.btnLacakKiriman)
    public Button btnLacakKiriman;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);

        ButterKnife.bind(this);

        // Both listeners start the next screen through the application context rather than the
        // activity. This screen is not finished, so it stays on the back stack.
        this.btnKirimBarang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), GuestBookingActivity.class));
            }
        });

        this.btnLacakKiriman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), GuestTrackingActivity.class));
            }
        });

        this.tvVersion.setText("Version 1.4.7");
    }

}
