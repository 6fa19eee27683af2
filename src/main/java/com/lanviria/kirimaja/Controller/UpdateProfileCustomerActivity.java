/*
 * Shows a screen where a customer edits their name and phone. When the screen opens, it loads the
 * current profile from the "me" endpoint using the stored token. `updateProfile` posts the edited
 * values back to the same endpoint. Both requests go through the shared HTTP client without
 * blocking, and each result goes to its own callback object that receives this activity, which
 * gives that callback access to the public fields and bound views. A non-cancelable progress
 * dialog is shown before each request starts.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Profile;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.ProfileLoadCallback2;
import app.handlers.UpdateProfileCallback2;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfileCustomerActivity extends ApiActivity {
    //root
    public Context context;

    // data
    public Profile profile;
    public ProgressDialog progressDialog;
    /**
     * Sent as "cityCode" by `updateProfile`. Nothing in this class assigns it, so it stays null
     * unless other code sets it first.
     */
    public String cityCode;
    public Gson gson = new Gson();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edName)
    public EditText edName;
    @BindView(R.id.edPhone)
    public EditText edPhone;
    @BindView(R.id.btnNext)
    public Button btnSubmit;
    @BindView(R.id.btnUpgradeAccount)
    public Button btnUpgradeAccount;


    /**
     * Static and given the activity explicitly, so callers outside the instance can trigger it. It
     * throws `JSONException` only from the `put` calls below.
     */
    public static void updateProfile(UpdateProfileCustomerActivity activity) throws JSONException {
        // `ProgressDialog.show` already displays the dialog. The arguments make it indeterminate
        // and not cancelable, so only code that dismisses it can close it.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        JSONObject json = new JSONObject();
        json.put("fullname", activity.edName.getText().toString());
        json.put("phone", activity.edPhone.getText().toString());
        // Only name, phone and city come from the screen. The rest are fixed: empty strings,
        // coordinates "0", and user type "customer".
        json.put("address", "");
        json.put("cityCode", activity.cityCode);
        json.put("npwp", "");
        json.put("userType", "customer");
        json.put("district", "");
        json.put("latitude", "0");
        json.put("longitude", "0");

        Request request = ApiActivity.postRequest(json, ApiActivity.meUrl);
        Call call = ApiActivity.httpClient.newCall(request);
        UpdateProfileCallback2 updateProfileCallback = new UpdateProfileCallback2(activity);
        // `enqueue` returns at once. The response is handled later by the callback on OkHttp's
        // worker thread, not here.
        call.enqueue(updateProfileCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile_customer);
        // Binding must run before any bound view is touched. Otherwise the toolbar below would
        // still be null.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Update Profile");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressDialog = ProgressDialog.show(context, null, "Loading ...", true, false);
        progressDialog.show();

        // If no token is stored, an empty string is sent in its place.
        String token = preferences.getString("KIRIMAJA_TOKEN", "");
        Request request = ApiActivity.getRequestWithToken(ApiActivity.meUrl, token);
        Call call = ApiActivity.httpClient.newCall(request);
        ProfileLoadCallback2 profileLoadCallback = new ProfileLoadCallback2(this);
        call.enqueue(profileLoadCallback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed();
        return true;
    }
}
