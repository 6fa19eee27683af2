/*
 * Lets a user track a shipment by its receipt number (connote). The number comes from an int
 * intent extra, which starts a search at once, or from the search box. searchConnote posts the
 * number to guestTrackingUrl and parses a 200 response into a TrackingConnote on OkHttp's thread.
 * On the UI thread it then fills the sender and receiver text and the milestone list. The result
 * section stays hidden until a search succeeds, and every outcome dismisses the shared loading
 * dialog.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.TrackingConnoteAdapter;
import com.lanviria.kirimaja.Model.TrackingConnote;
import com.lanviria.kirimaja.R;

import com.google.gson.Gson;

import app.base.ApiActivity;
import common.util.StringUtils;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingConnoteActivity extends ApiActivity {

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
    @BindView(R.id.constraintConnote)
    public NestedScrollView constraintConnote;

    public Context context;
    public Intent intent;
    public int connote;
    public TrackingConnote trackingConnote;
    public ProgressDialog loadingDialog;
    public Gson gson = new Gson();
    public TrackingConnoteAdapter adapter;

    @Override
    public void onCreate(Bundle SavedInstanceState) {

        super.onCreate(SavedInstanceState);
        setContentView(R.layout.activity_tracking_connote);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Lacak Pengiriman");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The results area stays hidden until a search returns a "success" message.
        constraintConnote.setVisibility(View.GONE);

        intent = getIntent();
        // 0 is the default when no "connote" extra is given, and it means no automatic search; so
        // a real receipt number of 0 can never be passed this way.
        connote = intent.getIntExtra("connote", 0);

        if (connote != 0) {
            edSearch.setText(String.valueOf(connote));
            // When the number comes from the intent, the field cannot take focus, so the user
            // cannot edit that number.
            edSearch.setFocusable(false);

            try {
                searchConnote(String.valueOf(edSearch.getText().toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box only shows a prompt and sends no request.
                if (StringUtils.isEmpty(edSearch)) {
                    showSnackbar("Silahkan masukkan nomor resi");
                } else {
                    try {
                        searchConnote(String.valueOf(edSearch.getText().toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Each call replaces loadingDialog with a new one; every branch of the callback dismisses the
     * current one on the UI thread.
     */
    public final void searchConnote(String connote) throws JSONException {

        loadingDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        loadingDialog.show();

        JSONObject formData = new JSONObject();
        // The number is sent as a JSON string, for example {"connote":"12345"}, even when it came
        // from the int extra.
        formData.put("connote", connote);

        Request request = postRequest(formData, guestTrackingUrl);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call httpRequest, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        showSnackbar("Error");
                    }
                });
            }

            @Override
            public void onResponse(Call httpRequest, Response response) throws IOException {

                switch (response.code()) {
                    case 200:
                        // string() reads the whole body on the network thread and closes the
                        // response, so only the other branches close it themselves.
                        final String content = response.body().string();

                        // Parsing happens before switching to the UI thread, and the result is
                        // stored in the field the Runnable reads.
                        trackingConnote = gson.fromJson(content, TrackingConnote.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();

                                // A 200 response can still report a failed lookup; any message
                                // other than "success" is treated as not found.
                                if (trackingConnote.getMessage().equals("success")) {

                                    if (trackingConnote.getMessage().equals("success")) {
                                        constraintConnote.setVisibility(View.VISIBLE);

                                        // Each party is shown as "name - phone", then the address
                                        // and city on separate lines.
                                        tvSender.setText(trackingConnote.getHeader().getShippercontact() + " - " + trackingConnote.getHeader().getShippertelp() + "\n"
                                                + trackingConnote.getHeader().getShipperaddress() + "\n"
                                                + trackingConnote.getHeader().getShippercity());

                                        tvReceiver.setText(trackingConnote.getHeader().getConsigneename() + " - " + trackingConnote.getHeader().getConsigneephone() + "\n"
                                                + trackingConnote.getHeader().getConsigneeaddress() + "\n"
                                                + trackingConnote.getHeader().getConsigneecity());

                                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                                        rvData.setLayoutManager(mLinearLayoutManager);
                                        // The adapter lists the milestones from the parsed result,
                                        // and a new adapter is set on every successful search.
                                        adapter = new TrackingConnoteAdapter(context, trackingConnote.getMiletones());
                                        rvData.setAdapter(adapter);
                                    } else {
                                        constraintConnote.setVisibility(View.GONE);
                                    }
                                } else {
                                    showSnackbar("Nomor Resi tidak ditemukan");
                                }
                            }
                        });
                        break;
                    // An unauthorized status is passed to handleUnauthorized after the dialog
                    // closes.
                    case 401:
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                handleUnauthorized();
                            }
                        });
                        break;
                    // Every other status code is reported as a receipt number that was not found.
                    default:
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                showSnackbar("Nomor Resi tidak ditemukan");
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
}
