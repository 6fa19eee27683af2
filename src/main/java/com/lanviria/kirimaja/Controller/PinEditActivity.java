/*
 * Runs a three-step PIN change. The user types the old PIN, the new PIN and its confirmation into
 * one input field, etOtp, and showPin copies its text digit by digit into six boxes on every
 * change. btnNext saves the current text into oldPin, newPin or confirmPin according to step, then
 * clears the field. After the third entry, a matching new PIN and confirmation are sent by
 * changePin as a JSON POST handled by PinEditCallback; a mismatch shows an alert and returns to
 * the new-PIN step.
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

import app.base.ApiActivity;
import app.handlers.PinEditCallback;
import common.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PinEditActivity extends ApiActivity implements View.OnClickListener {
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
    @BindView(R.id.tv_input_code)
    public TextView tv_input_code;
    @BindView(R.id.tv_info)
    public TextView tv_info;

    /**
     * Set by changePin before each request; the dialog is indeterminate and cannot be cancelled,
     * since ProgressDialog.show is called with cancelable false.
     */
    public ProgressDialog progressDialog;

    public Context context;

    // 0 = old PIN, 1 = new PIN, 2 = confirmation
    public int step = 0;
    /**
     * Each holds the raw text of etOtp as it was when btnNext was pressed on that step; a
     * confirmation mismatch clears newPin and confirmPin but keeps oldPin.
     */
    public String oldPin = "", newPin = "", confirmPin = "";

    /**
     * Static but tied to one activity: it shows the loading dialog on it, builds the body under
     * keys old_pin, new_pin and con_pin, and hands the same activity to PinEditCallback for the
     * response.
     */
    public static void changePin(PinEditActivity context, String oldPin, String newPin, String confirmPin) throws JSONException {
        context.progressDialog = ProgressDialog.show(context, null, "Loading ...", true, false);
        context.progressDialog.show();

        JSONObject jsonReq = new JSONObject();
        jsonReq.put("old_pin", oldPin);
        jsonReq.put("new_pin", newPin);
        jsonReq.put("con_pin", confirmPin);

        // postRequest and walletChangePinUrl come from ApiActivity; enqueue returns at once, and
        // OkHttp runs the callback on its own worker thread.
        Request request = postRequest(jsonReq, walletChangePinUrl);
        httpClient.newCall(request).enqueue(new PinEditCallback(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_pin);
        // Must follow setContentView so the layout's views exist in the decor view when the
        // annotated fields are looked up.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Ganti PIN");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The boxes only display digits; tapping any of them goes to onClick, which refocuses
        // etOtp and asks for the keyboard.
        tv1.setOnClickListener(PinEditActivity.this);
        tv2.setOnClickListener(PinEditActivity.this);
        tv3.setOnClickListener(PinEditActivity.this);
        tv4.setOnClickListener(PinEditActivity.this);
        tv5.setOnClickListener(PinEditActivity.this);
        tv6.setOnClickListener(PinEditActivity.this);

        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is redrawn on every change, so deletions clear boxes too:
                // after typing 1, 2, 3 the length is 3, boxes one to three get digits and four to
                // six are blanked.
                showPin(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts with all boxes empty; 200 ms later the posted task focuses etOtp and requests the
        // soft keyboard.
        showPin("");
        etOtp.postDelayed(new Runnable() {
            public void run() {
                etOtp.requestFocus();

                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(etOtp, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

        tv_input_code.setText("Masukan PIN lama kamu");
        tv_info.setText("");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps 0 and 1 only save the text and advance; any step of 2 or above takes the
                // confirmation branch.
                if (step == 0) {
                    tv_input_code.setText("Masukan PIN baru kamu");
                    tv_info.setText("");
                    step++;
                    // The text is saved whatever its length, and setText("") below also fires the
                    // watcher, which calls showPin("") again.
                    oldPin = etOtp.getText().toString();
                    showPin("");
                    etOtp.setText("");
                } else if (step == 1) {
                    tv_input_code.setText("Konfirmasi PIN baru");
                    tv_info.setText("");
                    step++;
                    newPin = etOtp.getText().toString();
                    showPin("");
                    etOtp.setText("");
                } else {
                    confirmPin = etOtp.getText().toString();

                    // Only newPin and confirmPin are compared here; oldPin is sent as entered.
                    if (newPin.equals(confirmPin)) {
                        try {
                            changePin(PinEditActivity.this, oldPin, newPin, confirmPin);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        new AlertDialog.Builder(context)
                                .setTitle("Ups")
                                .setMessage("PIN baru dan Konfirmasi PIN tidak sama, silakan ulangi memasukan PIN")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Going back to step 1 rather than 0 keeps oldPin, so only
                                        // the new PIN and its confirmation are entered again.
                                        step = 1;

                                        tv_input_code.setText("Masukan PIN baru kamu");
                                        tv_info.setText("");
                                        newPin = "";
                                        confirmPin = "";
                                        showPin("");
                                        etOtp.setText("");
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    // Shows each entered digit in its own box
    public final void showPin(String str) {
        // One branch per length from 0 to 6: boxes up to the length get their digit through
        // StringUtils.setDigit and the rest are blanked; a length above 6 matches no branch and
        // leaves the boxes unchanged.
        if (str.length() == 0) {
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");
            tv6.setText("");
        } else if (str.length() == 1) {
            StringUtils.setDigit(str, 0, tv1);
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");
            tv6.setText("");
        } else if (str.length() == 2) {
            StringUtils.setDigit(str, 0, tv1);
            StringUtils.setDigit(str, 1, tv2);
            tv3.setText("");
            tv4.setText("");
            tv5.setText("");
            tv6.setText("");
        } else if (str.length() == 3) {
            StringUtils.setDigit(str, 0, tv1);
            StringUtils.setDigit(str, 1, tv2);
            StringUtils.setDigit(str, 2, tv3);
            tv4.setText("");
            tv5.setText("");
            tv6.setText("");
        } else if (str.length() == 4) {
            StringUtils.setDigit(str, 0, tv1);
            StringUtils.setDigit(str, 1, tv2);
            StringUtils.setDigit(str, 2, tv3);
            StringUtils.setDigit(str, 3, tv4);
            tv5.setText("");
            tv6.setText("");
        } else if (str.length() == 5) {
            StringUtils.setDigit(str, 0, tv1);
            StringUtils.setDigit(str, 1, tv2);
            StringUtils.setDigit(str, 2, tv3);
            StringUtils.setDigit(str, 3, tv4);
            StringUtils.setDigit(str, 4, tv5);
            tv6.setText("");
        } else if (str.length() == 6) {
            // At six characters the inherited hideKeyboard is called before the last boxes are
            // filled.
            hideKeyboard();

            StringUtils.setDigit(str, 0, tv1);
            StringUtils.setDigit(str, 1, tv2);
            StringUtils.setDigit(str, 2, tv3);
            StringUtils.setDigit(str, 3, tv4);
            StringUtils.setDigit(str, 4, tv5);
            StringUtils.setDigit(str, 5, tv6);
        }
    }

    @Override
    public void onClick(View v) {
        etOtp.requestFocus();

        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(etOtp, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button; returning true reports the navigation
        // as handled.
        onBackPressed();
        return true;
    }
}
