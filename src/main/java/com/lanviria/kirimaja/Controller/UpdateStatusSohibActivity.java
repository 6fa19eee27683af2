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
import app.core.common.handlers.SohibProfileLoadCallback;
import d.e.d.i_2;

import f.d_2;
import f.x;
import f.y;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusSohibActivity extends ApiActivity {
    //root
    public Context context;

    // data
    public Profile profile;
    public ProgressDialog progressDialog;
    public i_2 helper = new i_2();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvTitle1)
    public TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    public TextView tvTitle2;
    @BindView(R.id.btnNext)
    public Button btnSubmit;

    public final static int STATUS_NONE = 0;
    public boolean openStatus = false;


    /**
     * Posts only the open flag to meUrl. Unlike the customer profile update, it shows no progress
     * dialog.
     */
    public static void updateStatus(UpdateStatusSohibActivity activity) throws JSONException {
        JSONObject json = new JSONObject();
        // Sent as a JSON boolean, which stays false until something changes the field.
        json.put("openStatus", activity.openStatus);

        y request = ApiActivity.postRequest(json, ApiActivity.meUrl);

        d_2 call = ApiActivity.httpClient.a(request);
        UpdateStatusCallback updateStatusCallback = new UpdateStatusCallback(activity);
        ((x) call).a(updateStatusCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_status_sohib);
        // Binding must follow setContentView because it searches the inflated decor view.
        ButterKnife.a(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Update Profile");
        v(toolbar);
        q().m(true);
        q().n(true);

        // The user cannot cancel this dialog, so it stays until something dismisses it.
        progressDialog = ProgressDialog.show(context, null, "Loading ...", true, false);
        progressDialog.show();

        // With no stored token, an empty string is sent.
        String token = preferences.getString("KIRIMAJA_TOKEN", "");
        y request = ApiActivity.getRequestWithToken(ApiActivity.meUrl, token);
        d_2 call = ApiActivity.httpClient.a(request);
        SohibProfileLoadCallback profileLoadCallback = new SohibProfileLoadCallback(this);
        ((x) call).a(profileLoadCallback);
    }

    @Override
    public boolean u() {
        onBackPressed();
        return true;
    }
}
