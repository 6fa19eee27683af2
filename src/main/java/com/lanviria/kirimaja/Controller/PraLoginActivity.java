/*
 * Shows the screen before sign-in: one button opens GuestActivity, the other opens LoginActivity,
 * and a label shows the app version.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.ApiActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

public class PraLoginActivity extends ApiActivity {
    @BindView(R.id.btnPengiriman)
    public Button btnPengiriman;
    @BindView(R.id.btnLogin)
    public Button btnLogin;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pra_login);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        btnPengiriman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity stays open, so pressing back in the guest flow returns here.
                startActivity(new Intent(getApplicationContext(), GuestActivity.class));
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                // Finishing removes this screen from the back stack, so pressing back on the login
                // screen does not return to it.
                finish();
            }
        });

        // The version label is a fixed string, not read from the package.
        tvVersion.setText("Version 1.4.7");
    }
}
