/*
 * Lets a guest track a shipment by connote number. The result area starts hidden, and tapping
 * btnSearch either warns about empty input or calls trackConnote. trackConnote shows a
 * non-cancelable dialog stored in the progressDialog field, then posts {"connote": text} to
 * guestTrackingUrl. GuestTrackingCallback receives the activity, so it can reach the dialog,
 * constraintConnote, tvSender, tvReceiver, rvData, adapter and trackingConnote through the public
 * fields.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.TrackingConnoteAdapter;
import com.lanviria.kirimaja.Model.TrackingConnote;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.GuestTrackingCallback;
import com.google.gson.Gson;
import common.util.StringUtils;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class GuestTrackingActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edSearch)
    public EditText edSearch;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.tvReceiver)
    public TextView tvReceiver;
    @BindView(R.id.rvData)
    public RecyclerView rvData;

    public ProgressDialog progressDialog;
    public TrackingConnoteAdapter adapter;
    public Context context;
    public TrackingConnote trackingConnote;
    public Gson gson = new Gson();
    @BindView(R.id.constraintConnote)
    public NestedScrollView constraintConnote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tracking_connote);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Lacak Pengiriman");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Hidden at start; GONE rather than INVISIBLE, so it takes no layout space.
        constraintConnote.setVisibility(View.GONE);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a prompt and sends nothing. Otherwise the text goes to
                // trackConnote exactly as typed, with no trimming here.
                if (StringUtils.isEmpty(edSearch))
                    showSnackbar("Silahkan input connote");
                else {
                    try {
                        trackConnote(GuestTrackingActivity.this, edSearch.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void trackConnote(GuestTrackingActivity act, String connote) throws JSONException {
        // Kept in the activity's field rather than a local, so the callback can reach it through
        // act. Each search replaces the field with a new dialog.
        act.progressDialog = act.progressDialog.show(act, null, "Loading ...", true, false);
        act.progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("connote", connote);

        Request req = ApiActivity.postRequest(jsonObject, ApiActivity.guestTrackingUrl);
        Call call = httpClient.newCall(req);

        // enqueue returns at once; the reply is handled on OkHttp's background thread by the
        // callback.
        GuestTrackingCallback callback = new GuestTrackingCallback(act);
        call.enqueue(callback);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
