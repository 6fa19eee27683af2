/*
 * Collects an email address and asks the server to reset that account's password. The reset
 * button's listener calls requestPasswordReset, which shows a non-cancelable progress dialog and
 * posts {"email": email} to forgetPasswordUrl. ForgotPasswordCallback gets the activity, including
 * its progressDialog, once the response arrives.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.ForgotPasswordCallback;
import app.shipping.client.handlers.ResetPasswordClickListener;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends ApiActivity {
    @BindView(R.id.edEmail)
    public EditText edEmail;
    @BindView(R.id.btnReset)
    public Button btnReset;

    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        ButterKnife.bind(this);
        this.context = this;

        this.btnReset.setOnClickListener(new ResetPasswordClickListener(this));
    }

    public static void requestPasswordReset(ForgotPasswordActivity activity, String email) throws JSONException {
        // Stored on the activity so the callback, which runs later off the UI thread, can reach
        // the same dialog.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        JSONObject requestParam = new JSONObject();
        requestParam.put("email", email);

        Request buildRequest = postRequest(requestParam, forgetPasswordUrl);
        Call request = httpClient.newCall(buildRequest);
        request.enqueue(new ForgotPasswordCallback(activity));
    }
}
