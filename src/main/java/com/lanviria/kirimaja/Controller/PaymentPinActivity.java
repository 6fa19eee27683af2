/*
 * Collects a six-digit wallet PIN and sends it to the server. Six TextView boxes mirror the text
 * of an EditText: its TextWatcher calls showPinDigits on every change, and tapping any box
 * refocuses the field and raises the keyboard. Next opens a confirmation dialog, and answering
 * "Ya" calls submitPin, which posts the PIN to walletPinUrl with PaymentPinCallback. submitPayment
 * is a separate static step that posts the payment type, plus the booking code for "noncarting"
 * payments, to walletPaymentUrl with PaymentPinCallback2.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.PaymentPinCallback;
import app.handlers.PaymentPinCallback2;
import common.util.StringUtils;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentPinActivity extends ApiActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.et_otp)
    public EditText etOtp;

    @BindView(R.id.tv_1)
    public TextView tv1;

    @BindView(R.id.tv_2)
    public TextView tv2;

    @BindView(R.id.tv_3)
    public TextView tv3;

    @BindView(R.id.tv_4)
    public TextView tv4;

    @BindView(R.id.tv_5)
    public TextView tv5;

    @BindView(R.id.tv_6)
    public TextView tv6;

    @BindView(R.id.btnNext)
    public Button btnNext;

    @BindView(R.id.tv_info)
    public TextView tv_info;

    /**
     * Replaced by each submit method with a freshly shown dialog.
     */
    public ProgressDialog progressDialog;
    public Context context;
    /**
     * Read from the "type" extra; "noncarting" is the only value that adds a booking code, both
     * here and in submitPayment.
     */
    public String paymentType;
    public String bookingCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_pin);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        Intent intent = getIntent();

        paymentType = intent.getStringExtra("type");

        // paymentType is dereferenced directly, so starting without a "type" extra throws
        // NullPointerException here.
        if (paymentType.equals("noncarting")) {
            bookingCode = intent.getStringExtra("bookingCode");
        }
        toolbar.setTitle("PIN");
        //Set Toolbar
        setSupportActionBar(toolbar);

        tv_info.setText("KA Dompet");
        btnNext.setText("Bayar");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Tapping a digit box opens the keyboard for the hidden PIN field
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);

        etOtp.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showPinDigits(s.toString());
            }

            public void afterTextChanged(Editable s) {

            }

        });

        // Starts with every box blank, since the watcher fires only on later edits.
        this.showPinDigits("");

        // Waits 200 ms so the field is attached and can take focus before the keyboard is
        // requested.
        etOtp.postDelayed(new Runnable() {
            @Override
            public void run() {
                etOtp.requestFocus();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etOtp, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

        // Nothing is sent until the user confirms; "Tidak" only closes the dialog.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                //  confirmation of payment
                new AlertDialog.Builder(context)
                        .setTitle("Konfirmasi")
                        .setMessage("Apakah data anda yakin ingin melakukan pembayaran ini ?")
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Sends whatever text the field holds when "Ya" is tapped.
                                    submitPin(PaymentPinActivity.this, etOtp.getText().toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("Tidak", null)
                        .show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Fills the boxes left to right from value and blanks the rest. For "123", tv1 to tv3 get
     * digits, the branch clears tv4 and tv5, and the final line clears tv6. At six characters all
     * boxes are filled, the keyboard is hidden, and the early return skips clearing tv6. Longer
     * text reaches the same return without touching any box, so the boxes keep their previous
     * contents.
     */
    public final void showPinDigits(String value) {

        if (value.length() == 0) {
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");
        } else if (value.length() == 1) {
            StringUtils.setDigit(value, 0, tv1);
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");
        } else if (value.length() == 2) {
            StringUtils.setDigit(value, 0, tv1);
            StringUtils.setDigit(value, 1, tv2);
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");
        } else if (value.length() == 3) {
            StringUtils.setDigit(value, 0, tv1);
            StringUtils.setDigit(value, 1, tv2);
            StringUtils.setDigit(value, 2, tv3);
            tv4.setText("");
            tv5.setText("");
        } else if (value.length() == 4) {
            StringUtils.setDigit(value, 0, tv1);
            StringUtils.setDigit(value, 1, tv2);
            StringUtils.setDigit(value, 2, tv3);
            StringUtils.setDigit(value, 3, tv4);
            tv5.setText("");
        } else if (value.length() == 5) {
            StringUtils.setDigit(value, 0, tv1);
            StringUtils.setDigit(value, 1, tv2);
            StringUtils.setDigit(value, 2, tv3);
            StringUtils.setDigit(value, 3, tv4);
            StringUtils.setDigit(value, 4, tv5);
        } else {
            if (value.length() == 6) {
                hideKeyboard();
                StringUtils.setDigit(value, 0, tv1);
                StringUtils.setDigit(value, 1, tv2);
                StringUtils.setDigit(value, 2, tv3);
                StringUtils.setDigit(value, 3, tv4);
                StringUtils.setDigit(value, 4, tv5);
                StringUtils.setDigit(value, 5, tv6);
            }
            return;
        }

        // Reached only for lengths 0 to 5, which is why the sixth box is cleared here once instead
        // of in each branch.
        tv6.setText("");

    }

    /**
     * Handles taps on the six digit boxes, the only views registered with this listener.
     */
    @Override
    public void onClick(View v) {
        etOtp.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etOtp, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds a body with the single key "pin" and posts it asynchronously; PaymentPinCallback
     * receives the activity to handle the result.
     */
    public static void submitPin(PaymentPinActivity activity, String pin) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("pin", pin);

        Request request = ApiActivity.postRequest(jsonObject, ApiActivity.walletPinUrl);

        Call call = httpClient.newCall(request);
        call.enqueue(new PaymentPinCallback(activity));
    }

    /**
     * Starts from the object StringUtils.newJsonObject returns for the dialog and adds
     * paymentType. For "noncarting", the bookingCode read from the Intent is added as well; for
     * other types no booking code is sent.
     */
    public static void submitPayment(PaymentPinActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject jsonObject = StringUtils.newJsonObject(activity.progressDialog);

        jsonObject.put("paymentType", activity.paymentType);

        if (activity.paymentType.equals("noncarting")) {
            jsonObject.put("bookingCode", activity.bookingCode);
        }

        Request request = ApiActivity.postRequest(jsonObject, ApiActivity.walletPaymentUrl);

        Call call = httpClient.newCall(request);
        call.enqueue(new PaymentPinCallback2(activity));
    }
}
