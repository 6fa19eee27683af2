package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.ApiActivity;
import app.handlers.KapayCountdownTimer;
import app.handlers.KapayVerificationCallback;
import app.handlers.KapayVerificationCallback2;
import app.handlers.VerificationCallback;

import com.lanviria.kirimaja.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OTP screen of the wallet activation. The code sent by SMS is checked first; then actionNext
 * "register" creates the wallet and "activation" links the existing account, both ending on
 * PinActivity.
 */
public class KapayVerificationActivity extends ApiActivity {

    public ProgressDialog progressDialog;
    public Context context;
    public String phoneNumber, firstName, lastName, email, actionNext;
    public KapayCountdownTimer countdown;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.etOtp) public EditText etOtp;
    @BindView(R.id.btnNext) public Button btnNext;
    @BindView(R.id.tvCountdown) public TextView tvCountdown;
    @BindView(R.id.tvResend) public TextView tvResend;

    public static void verifyOtp(KapayVerificationActivity activity, String otp) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject json = new JSONObject();
        json.put("phone", activity.phoneNumber);
        json.put("otp", otp);
        httpClient.newCall(postRequest(json, walletVerifyUrl)).enqueue(new KapayVerificationCallback2(activity));
    }

    public static void submitRegistration(KapayVerificationActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject json = new JSONObject();
        json.put("phone", activity.phoneNumber);
        json.put("firstName", activity.firstName);
        json.put("lastName", activity.lastName);
        json.put("email", activity.email);
        httpClient.newCall(postRequest(json, walletRegisterUrl)).enqueue(new VerificationCallback(activity));
    }

    /** Completes the activation of an existing account once its OTP is verified. */
    public static void resendOtp(KapayVerificationActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject json = new JSONObject();
        json.put("phone", activity.phoneNumber);
        httpClient.newCall(postRequest(json, walletActivationUrl)).enqueue(new KapayVerificationCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_verification);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Verifikasi");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        phoneNumber = getIntent().getStringExtra("phoneNumber");
        firstName = getIntent().getStringExtra("firstName");
        lastName = getIntent().getStringExtra("lastName");
        email = getIntent().getStringExtra("email");
        actionNext = getIntent().getStringExtra("actionNext");

        // Resend stays off until the countdown ends.
        tvResend.setEnabled(false);
        countdown = new KapayCountdownTimer(this, 60000, 1000);
        countdown.start();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    verifyOtp(KapayVerificationActivity.this, etOtp.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Asks for a new OTP with the request that sent the first one, and restarts the countdown.
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvResend.setEnabled(false);
                countdown.start();
                JSONObject json = new JSONObject();
                try {
                    json.put("phone", phoneNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Request request = postRequest(json, walletPhoneChallengeUrl);
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(() -> showSnackbar("Server Error"));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String message = "";
                        try {
                            message = new JSONObject(response.body().string()).getString("message");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final String text = message;
                        runOnUiThread(() -> showSnackbar(text));
                    }
                });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
