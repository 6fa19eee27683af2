/*
 * Shows the phone and terms screen for activating the wallet. Taps on the terms text, the checkbox
 * and the next button are handled by separate listener classes, each given this activity. register
 * and login each show a loading dialog, post the phone number and leave the reply to their own
 * callback.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.KapayRegisterCallback;
import app.handlers.KapayRegisterCallback2;
import app.handlers.KapayRegisterClickListener;
import app.handlers.KapayTermsCheckListener;
import app.handlers.KapayTermsClickListener;

import common.util.StringUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class KapayRegisterActivity extends ApiActivity {

    /**
     * register and login send this value exactly as it is, so it must hold the number before
     * either one is called.
     */
    public String phoneNumber;
    public boolean termsAccepted = false;
    public ProgressDialog progressDialog;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.edPhone)
    public EditText edPhone;

    @BindView(R.id.tvTermCondition)
    public TextView tvTermCondition;

    @BindView(R.id.checkBoxTermCondition)
    public CheckBox checkBoxTermCondition;

    @BindView(R.id.btnNext)
    public Button btnNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_register);
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setTitle("Aktifkan KA Dompet");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // OR-ing adds the underline and keeps the paint flags the view already had.
        tvTermCondition.setPaintFlags(tvTermCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tvTermCondition.setOnClickListener(new KapayTermsClickListener(this));
        checkBoxTermCondition.setOnClickListener(new KapayTermsCheckListener(this));
        btnNext.setOnClickListener(new KapayRegisterClickListener(this));
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Adds phone to the body built by StringUtils.newJsonObject and posts it to walletValidateUrl;
     * KapayRegisterCallback receives the reply together with this activity.
     */
    public static void register(KapayRegisterActivity activity) throws JSONException {
        // Not cancelable, so it stays on screen until code dismisses it.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject postBody = StringUtils.newJsonObject(activity.progressDialog);
        // put can throw JSONException, and the method passes it on to its caller.
        postBody.put("phone", activity.phoneNumber);
        Request request = postRequest(postBody, walletValidateUrl);
        httpClient.newCall(request).enqueue(new KapayRegisterCallback(activity));
    }

    /**
     * Same body as register, but posted to walletPhoneChallengeUrl and handled by
     * KapayRegisterCallback2.
     */
    public static void login(KapayRegisterActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject postBody = StringUtils.newJsonObject(activity.progressDialog);
        postBody.put("phone", activity.phoneNumber);
        Request request = postRequest(postBody, walletPhoneChallengeUrl);
        httpClient.newCall(request).enqueue(new KapayRegisterCallback2(activity));
    }


}
