/*
 * Validates the registration form for the activity's current role and starts the matching next
 * step. For "customer" it checks the customer fields and sends a multipart POST to the register
 * endpoint, which RegisterCallback handles. For "sohib" it checks the sohib fields and the terms
 * flag. A "subconsole" subtype then opens a terms dialog whose items are fetched with
 * SubconsoleTermsCallback3, while other subtypes go straight to submitRegistration. Any other role
 * value does nothing.
 */
package app.handlers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviria.kirimaja.Adapter.SubconsoleTermsAdapter;
import com.lanviria.kirimaja.Controller.RegisterActivity;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import common.util.StringUtils;

public class RegisterClickListener2 implements View.OnClickListener {
  public final RegisterActivity registerActivity;

  public RegisterClickListener2(RegisterActivity registerActivity) {
    this.registerActivity = registerActivity;
  }

  @Override
  public void onClick(View v) {
    // Each branch validates in a fixed order and stops at the first failing check, so only that
    // one message is shown.
    if (registerActivity.role.equals("customer")) {
      if (StringUtils.isEmpty(registerActivity.edCustomerName) || StringUtils.isEmpty(registerActivity.edCustomerPhone) || StringUtils.isEmpty(registerActivity.edCustomerEmail) || StringUtils.isEmpty(registerActivity.edCustomerPassword) || StringUtils.isEmpty(registerActivity.edCustomerConfirmPassword)) {
        registerActivity.showSnackbar("Silakan masukan semua data");
      } else if (registerActivity.edCustomerPhone.length() <= 5) {
        registerActivity.showSnackbar("Nomor Telp. tidak valid");
      } else if (!registerActivity.edCustomerPassword.getText().toString().equals(registerActivity.edCustomerConfirmPassword.getText().toString())) {
        registerActivity.showSnackbar("Password dan konfimasi password tidak cocok");
      } else if (!registerActivity.validateEmail(registerActivity.edCustomerEmail.getText().toString())) {
        registerActivity.showSnackbar("Format Email salah");
      } else {
        // The progress dialog is kept in the activity's field, where code holding the activity can
        // dismiss it once the reply arrives.
        registerActivity.progressDialog = ProgressDialog.show(registerActivity, null, "Loading ...", true, false);
        registerActivity.progressDialog.show();

        // form-data request body
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("fullname", registerActivity.edCustomerName.getText().toString());
        builder.addFormDataPart("email", registerActivity.edCustomerEmail.getText().toString());
        builder.addFormDataPart("password", registerActivity.edCustomerPassword.getText().toString());
        builder.addFormDataPart("phone", registerActivity.edCustomerPhone.getText().toString());
        // userType sends the role string, which is always "customer" in this branch.
        builder.addFormDataPart("userType", registerActivity.role);

        okhttp3.MultipartBody formBody = builder.build();

        // POST request to the register endpoint
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(ApiActivity.registerUrl);
        requestBuilder.method("POST", formBody);

        okhttp3.Request request = requestBuilder.build();
        okhttp3.Call call = ApiActivity.httpClient.newCall(request);
        // RegisterCallback receives the activity, so the outcome of this POST is handled there
        // rather than here.
        okhttp3.Callback callback = new RegisterCallback(registerActivity);
        // enqueue the call asynchronously
        call.enqueue(callback);
      }
    } else if (registerActivity.role.equals("sohib")) {
      if (StringUtils.isEmpty(registerActivity.edName) || StringUtils.isEmpty(registerActivity.edPhone) || StringUtils.isEmpty(registerActivity.edEmail) || StringUtils.isEmpty(registerActivity.edPassword) || StringUtils.isEmpty(registerActivity.edConfirmPassword)) {
        registerActivity.showSnackbar("Silakan masukan semua data");
      } else if (registerActivity.edPhone.length() <= 5) {
        registerActivity.showSnackbar("Nomor Telp. tidak valid");
      } else if (!registerActivity.validateEmail(registerActivity.edEmail.getText().toString())) {
        registerActivity.showSnackbar("Format Email salah");
      } else if (!registerActivity.edPassword.getText().toString().equals(registerActivity.edConfirmPassword.getText().toString())) {
        registerActivity.showSnackbar("Password dan konfimasi password tidak cocok");
      } else {
        // Terms acceptance is checked only for sohib, and only after every field check has passed.
        if (!registerActivity.termsAccepted) {
          registerActivity.showSnackbar("Silakan centang syarat dan kententuan");
        } else {
          if (registerActivity.subType.equals("subconsole")) {
            // The dialog is stored on the activity so the close and next listeners, which receive
            // only the activity, can reach it.
            registerActivity.termsDialog = new Dialog(registerActivity, R.style.AppTheme_NoActionBar);
            // Clearing these flags lets the dialog's views take focus and the soft keyboard, and
            // ADJUST_RESIZE resizes the window while the keyboard is shown.
            registerActivity.termsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            registerActivity.termsDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            LayoutInflater inflater = this.registerActivity.getLayoutInflater();
            View view = inflater.inflate(R.layout.activity_subconsole_terms, null);

            Button btnNext = view.findViewById(R.id.btnNext);
            RecyclerView rvData = view.findViewById(R.id.rvData);
            ImageView imgClose = view.findViewById(R.id.imgClose);

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(registerActivity.context, LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvData.setLayoutManager(linearLayoutManager);

            // The adapter wraps the activity's termsItems list. The list is emptied next, so each
            // opening starts from an empty list before the terms request is sent.
            registerActivity.termsAdapter = new SubconsoleTermsAdapter(registerActivity.context, registerActivity.termsItems);
            rvData.setAdapter(registerActivity.termsAdapter);

            registerActivity.termsItems.clear();

            // The request is queued before the dialog is shown; its reply arrives later through
            // SubconsoleTermsCallback3.
            okhttp3.Request request = ApiActivity.getRequestWithAuth(ApiActivity.subConsoleTermsUrl);
            okhttp3.Call call = ApiActivity.httpClient.newCall(request);
            okhttp3.Callback callback = new SubconsoleTermsCallback3(registerActivity);
            // enqueue the call asynchronously
            call.enqueue(callback);

            imgClose.setOnClickListener(new DismissDialogClickListener(registerActivity));
            btnNext.setOnClickListener(new TermsCheckClickListener(registerActivity));
            registerActivity.termsDialog.setContentView(view);
            registerActivity.termsDialog.show();
          } else {
            // Sohib accounts of any other subtype skip the terms dialog and register directly.
            registerActivity.submitRegistration();
          }
        }
      }
    }
  }
}
