/*
 * Shows a status screen for a partner account. When the screen opens, it loads the profile from
 * the "me" endpoint with the stored token, and `ProfileLoadCallback3` receives the result.
 * `updateStatus` posts only the `openStatus` flag to the same endpoint, and `UpdateStatusCallback`
 * handles the reply. Unlike the load, the status update shows no progress dialog of its own.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.Profile;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.UpdateStatusCallback;
import app.handlers.ProfileLoadCallback3;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusSohibActivity extends ApiActivity {
    //root
    public Context context;

    // data
    public Profile profile;
    public ProgressDialog progressDialog;
    public Gson gson = new Gson();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvTitle1)
    public TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    public TextView tvTitle2;
    @BindView(R.id.btnNext)
    public Button btnSubmit;

    public final static int STATUS_NONE = 0;
    /**
     * Sent as a JSON boolean by `updateStatus`. It starts as false until other code changes it.
     */
    public boolean openStatus = false;


    /**
     * The body holds a single key, so no other profile field is sent with the status change.
     */
    public static void updateStatus(UpdateStatusSohibActivity activity) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("openStatus", activity.openStatus);

        Request request = ApiActivity.postRequest(json, ApiActivity.meUrl);

        Call call = ApiActivity.httpClient.newCall(request);
        UpdateStatusCallback updateStatusCallback = new UpdateStatusCallback(activity);
        // Asynchronous. The method returns before the server answers.
        call.enqueue(updateStatusCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_status_sohib);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        // The title text is the same as on the profile edit screen.
        toolbar.setTitle("Update Profile");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Stays up until whatever handles the profile load dismisses it, because it cannot be
        // cancelled by the user.
        progressDialog = ProgressDialog.show(context, null, "Loading ...", true, false);
        progressDialog.show();

        // An empty string is used when no token has been saved.
        String token = preferences.getString("KIRIMAJA_TOKEN", "");
        Request request = ApiActivity.getRequestWithToken(ApiActivity.meUrl, token);
        Call call = ApiActivity.httpClient.newCall(request);
        ProfileLoadCallback3 profileLoadCallback = new ProfileLoadCallback3(this);
        call.enqueue(profileLoadCallback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
