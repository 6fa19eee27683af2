/*
 * Logs a user in with an e-mail address or phone number and a password. The login button checks
 * that both fields hold text. It then calls the static login, which shows a dialog that cannot be
 * cancelled, posts both fields as JSON to loginUrl, and leaves the reply to LoginCallback. The
 * screen also switches the password between masked and visible, and passes register and
 * forgot-password taps to their own listeners.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.ForgotPasswordClickListener;
import app.handlers.LoginCallback;
import app.handlers.RegisterClickListener;
import common.util.StringUtils;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login with an e-mail address or a phone number and a password; a successful login stores the
 * session and opens HomeActivity.
 */
public class LoginActivity extends ApiActivity {
    @BindView(R.id.edUsername) public EditText edUsername;
    @BindView(R.id.edPassword) public EditText edPassword;
    @BindView(R.id.btnLogin) public Button btnLogin;
    @BindView(R.id.btnRegister) public Button btnRegister;
    @BindView(R.id.tvVersion) public TextView tvVersion;
    @BindView(R.id.tvForgotPassword) public TextView tvForgotPassword;
    @BindView(R.id.btnView) public ImageView btnView;

    public Context context;
    public ProgressDialog progressDialog;
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        // The version label is a fixed string literal.
        tvVersion.setText("Version 1.4.7");

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty does not trim, so a field holding only spaces passes this check and is
                // sent.
                if (StringUtils.isEmpty(edUsername) || StringUtils.isEmpty(edPassword)) {
                    showSnackbar("Silakan masukan email / no. HP dan password");
                } else {
                    try {
                        // login is static, so the activity is passed in explicitly.
                        login(LoginActivity.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the field is masked now, HideReturnsTransformationMethod shows the plain
                // text; otherwise the password mask goes back on.
                edPassword.setTransformationMethod(edPassword.getTransformationMethod() instanceof PasswordTransformationMethod
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });

        btnRegister.setOnClickListener(new RegisterClickListener(this));
        tvForgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    /**
     * Shows a progress dialog that LoginCallback dismisses, and posts the credentials; the username
     * is an e-mail address or a phone number.
     */
    public static void login(LoginActivity activity) throws JSONException {
        // Stored on the activity so LoginCallback can reach it; AppTest also polls isShowing to
        // know when the login has finished.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);

        JSONObject requestParam = new JSONObject();
        // Text is sent untrimmed; for example, "08123 " keeps its trailing space.
        requestParam.put("username", activity.edUsername.getText().toString());
        requestParam.put("password", activity.edPassword.getText().toString());

        Request buildRequest = postRequest(requestParam, loginUrl);
        Call request = httpClient.newCall(buildRequest);
        // enqueue returns at once; the reply reaches LoginCallback on OkHttp's background thread.
        request.enqueue(new LoginCallback(activity));
    }
}
