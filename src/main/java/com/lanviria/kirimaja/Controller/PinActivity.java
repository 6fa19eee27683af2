/*
 * Has the user set a six-digit wallet PIN by typing it twice: first to enter it, then to confirm
 * it. Typing goes into a single EditText, etOtp. A text watcher copies each character into six
 * TextView boxes through showPinDigits, and tapping a box only moves focus back to etOtp. The
 * first btnNext press saves the entry in firstPin and moves step from 0 to 1. The second press
 * compares the two entries: a match posts the PIN through submitPin and PinVerificationCallback,
 * and a mismatch shows an alert whose OK button resets the step, texts and firstPin.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import app.base.ApiActivity;
import app.handlers.PinVerificationCallback;

import com.lanviria.kirimaja.R;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PinActivity extends ApiActivity implements View.OnClickListener {

    public ProgressDialog progressDialog;
    public static final int INITIAL_STEP = 0;
    /**
     * Step 0 means the first entry and any other value means confirmation; only the mismatch
     * alert's OK button sets it back to 0.
     */
    public int step = INITIAL_STEP;
    public String firstPin = "";
    /**
     * Set in onCreate so the nested btnNext listener can build the AlertDialog with this activity.
     */
    public Context context;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.et_otp) public EditText etOtp;
    @BindView(R.id.tv_1) public TextView tv1;
    @BindView(R.id.tv_2) public TextView tv2;
    @BindView(R.id.tv_3) public TextView tv3;
    @BindView(R.id.tv_4) public TextView tv4;
    @BindView(R.id.tv_5) public TextView tv5;
    @BindView(R.id.tv_6) public TextView tv6;
    @BindView(R.id.btnNext) public Button btnNext;
    @BindView(R.id.tv_input_code) public TextView tv_input_code;
    @BindView(R.id.tv_info) public TextView tv_info;

    /**
     * Static, so it works on the activity passed in. It opens a non-cancelable progress dialog on
     * that activity, builds a body such as {"pin":"123456"} and posts it without blocking. Nothing
     * here dismisses the dialog.
     */
    public static void submitPin(PinActivity dialog, String pin) throws JSONException {
        dialog.progressDialog = ProgressDialog.show(dialog, null,"Loading ...", true, false);
        dialog.progressDialog.show();

        JSONObject json = new JSONObject();
        json.put("pin", pin);

        Request req = postRequest(json, walletRegisterPinUrl);
        Call call = httpClient.newCall(req);
        call.enqueue(new PinVerificationCallback(dialog));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_pin);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("PIN");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // init runs only after ButterKnife.bind, because it calls methods on the bound views.
        init();
    }

    void init() {
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);

        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText("") resets, so the boxes always match
                // etOtp's current text.
                showPinDigits(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        showPinDigits("");

        // Focus and the keyboard request run 200 ms later through the view's message queue, not
        // right away in onCreate.
        etOtp.postDelayed(new Runnable() {
            @Override
            public void run() {
                etOtp.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etOtp, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not check the length, so pressing it after four digits saves
                // "1234" as firstPin.
                if (step == INITIAL_STEP) {
                    tv_input_code.setText("Konfirmasi PIN");
                    tv_info.setText("");
                    step++;
                    // The text is read before etOtp is cleared; clearing it fires the watcher,
                    // which blanks the boxes again.
                    firstPin = etOtp.getText().toString();
                    showPinDigits("");
                    etOtp.setText("");
                } else {
                    // The strings must be identical, so "123456" against "123465" opens the
                    // mismatch alert and no request is sent.
                    if (firstPin.equals(etOtp.getText().toString())) {
                        try {
                            submitPin(PinActivity.this, etOtp.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        new AlertDialog.Builder(context)
                                .setTitle("Ups")
                                .setMessage("PIN tidak sama, silakan ulangi memasukan PIN")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Brings the screen back to its first-entry state,
                                        // restoring both labels and discarding the first PIN.
                                        step = INITIAL_STEP;
                                        tv_input_code.setText("Masukan PIN");
                                        tv_info.setText("Untuk keamanan bertransaksi");
                                        firstPin = "";
                                        showPinDigits("");
                                        etOtp.setText("");
                                    }
                                }).show();
                    }
                }
            }
        });
    }

    /**
     * Fills the boxes from left to right with the characters of code. For lengths 0 to 5, the
     * first n boxes get characters and the rest are blanked, so "12" shows "1" and "2" in tv1 and
     * tv2 and leaves tv3 to tv6 empty.
     */
    public final void showPinDigits(String code) {
        if (code.length() == 0) {
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");

        } else if (code.length() == 1) {
            tv1.setText(String.valueOf(code.charAt(0)));
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");

        } else if (code.length() == 2) {
            tv1.setText(String.valueOf(code.charAt(0)));
            tv2.setText(String.valueOf(code.charAt(1)));
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");

        } else if (code.length() == 3) {
            tv1.setText(String.valueOf(code.charAt(0)));
            tv2.setText(String.valueOf(code.charAt(1)));
            tv3.setText(String.valueOf(code.charAt(2)));
            tv4.setText("");
            tv5.setText("");

        } else if (code.length() == 4) {
            tv1.setText(String.valueOf(code.charAt(0)));
            tv2.setText(String.valueOf(code.charAt(1)));
            tv3.setText(String.valueOf(code.charAt(2)));
            tv4.setText(String.valueOf(code.charAt(3)));
            tv5.setText("");

        } else if (code.length() == 5) {
            tv1.setText(String.valueOf(code.charAt(0)));
            tv2.setText(String.valueOf(code.charAt(1)));
            tv3.setText(String.valueOf(code.charAt(2)));
            tv4.setText(String.valueOf(code.charAt(3)));
            tv5.setText(String.valueOf(code.charAt(4)));

        } else {
            // Six digits fill every box; longer input leaves the boxes untouched
            if (code.length() == 6) {
                // The keyboard closes as soon as the sixth character arrives.
                hideKeyboard();
                tv1.setText(String.valueOf(code.charAt(0)));
                tv2.setText(String.valueOf(code.charAt(1)));
                tv3.setText(String.valueOf(code.charAt(2)));
                tv4.setText(String.valueOf(code.charAt(3)));
                tv5.setText(String.valueOf(code.charAt(4)));
                tv6.setText(String.valueOf(code.charAt(5)));
            }
            return;
        }
        // Reached only for lengths 0 to 5, because the six-or-more branch returns first.
        tv6.setText("");
    }

    // Toolbar up navigation behaves like the back button
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Every digit box sends taps here; they only move focus back to etOtp and show the keyboard,
     * so the boxes are for display only.
     */
    @Override
    public void onClick(View v) {
        etOtp.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etOtp, InputMethodManager.SHOW_IMPLICIT);
    }

}
