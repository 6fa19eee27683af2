/*
 * Second step of guest shipping. It shows sender and receiver summaries from the launching Intent
 * and a two-column grid of nearby sub-consoles for the given district. onCreate starts two
 * independent requests, each with its own loading dialog: the master branch list through
 * BranchLoadCallback and the nearby list through loadNearbySubConsoles. They may finish in either
 * order. Grid taps go to GuestSubConsoleClickListener2, which is given the shared
 * nearbySubConsoles list, and btnNext goes to GuestSubConsoleClickListener. requestShippingPrice
 * posts origin and destination to the rate endpoint and passes the reply to PriceCallback.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.NearbySubConsoleAdapter;
import com.lanviria.kirimaja.Model.MasterBranch;
import com.lanviria.kirimaja.Model.NearbySubConsole;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.BranchLoadCallback;
import app.handlers.GuestSubConsoleClickListener;
import app.handlers.GuestSubConsoleClickListener2;
import app.handlers.PriceCallback;
import app.adapter.ListAdapter;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestSubConsoleActivity extends ApiActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvBookingCode)
    public TextView tvBooking;
    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.tvReceiver)
    public TextView tvReceiver;
    @BindView(R.id.btnNext)
    public Button btnNext;
    @BindView(R.id.rvPrice)
    public RecyclerView rvPrice;

    public Context context;
    public NearbySubConsoleAdapter adapter;
    /**
     * Shared by the adapter and the grid's touch listener. loadNearbySubConsoles changes its
     * contents in place and never replaces the list object.
     */
    public List<NearbySubConsole> nearbySubConsoles = new ArrayList<>();
    public List<MasterBranch> branches = new ArrayList<>();
    public List<Package> packages = new ArrayList<>();
    /**
     * Set from the launching Intent; null if that extra is missing.
     */
    public String branchDesc = "";
    public String senderInfo, receiverInfo;
    public ProgressDialog progressDialog;
    public double price = 0;
    public Intent intent;
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_sub_console);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;
        intent = getIntent();

        toolbar.setTitle("Sohib Terdekat");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Tells the RecyclerView that changes in adapter content do not change its own size, so it
        // can skip re-measuring itself.
        rvPrice.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        adapter = new NearbySubConsoleAdapter(context, nearbySubConsoles);
        rvPrice.setLayoutManager(layoutManager);
        rvPrice.setAdapter(adapter);
        rvPrice.setFocusable(false);

        // registers an item touch listener on the nearby list
        rvPrice.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new GuestSubConsoleClickListener2(this, nearbySubConsoles)));

        //for intent from previous page
        branchDesc = intent.getStringExtra("branchDesc");
        // String concatenation turns a missing extra into the text "null". For example, with no
        // senderPhone the result is "name - null", then a newline and the district.
        senderInfo = intent.getStringExtra("senderName") + " - " + intent.getStringExtra("senderPhone") + "\n" + intent.getStringExtra("senderKecamatan");
        receiverInfo = intent.getStringExtra("receiverName") + " - " + intent.getStringExtra("receiverPhone") + "\n" + intent.getStringExtra("receiverKecamatan");
        // Unchecked cast: gives null when the extra is absent, and throws ClassCastException if
        // the Serializable is not a List.
        packages = (List<Package>) intent.getSerializableExtra("packages");

        // A local dialog, separate from the progressDialog field, handed to BranchLoadCallback so
        // that callback can dismiss it on its own. loadNearbySubConsoles shows a second dialog, so
        // two can be up at once.
        ProgressDialog branchDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        branchDialog.show();
        Request request = ApiActivity.getRequestNoAuth(ApiActivity.masterBranchUrl);
        Call call = httpClient.newCall(request);

        BranchLoadCallback callbackBranch = new BranchLoadCallback(this, branchDialog);
        call.enqueue(callbackBranch);

        // A JSONException from building the request body is only logged; the rest of onCreate
        // still runs.
        try {
            loadNearbySubConsoles(intent.getStringExtra("districtName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tvSender.setText(senderInfo);
        tvReceiver.setText(receiverInfo);

        // The listener receives the activity itself, which gives it access to the public fields.
        btnNext.setOnClickListener(new GuestSubConsoleClickListener(GuestSubConsoleActivity.this));
    }

    /**
     * Shows its own non-cancelable dialog. It posts a body like {"destination": d, "origin": o} to
     * guestCheckRateUrl and gives PriceCallback both the activity and that dialog.
     */
    public static void requestShippingPrice(GuestSubConsoleActivity act, String destination, String origin) throws JSONException {
        ProgressDialog progressDialog = ProgressDialog.show(act, null, "Loading ...", true, false);
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("destination", destination);
        jsonObject.put("origin", origin);

        Request req = ApiActivity.postRequest(jsonObject, ApiActivity.guestCheckRateUrl);
        Call call = httpClient.newCall(req);

        PriceCallback callback = new PriceCallback(act, progressDialog);
        call.enqueue(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clears nearbySubConsoles before sending, so a reload does not add to old rows. New items are
     * added on the UI thread, and only for an HTTP 200 reply.
     */
    public final void loadNearbySubConsoles(String city) throws JSONException {
        // Reuses the progressDialog field; each callback branch below dismisses whatever dialog
        // the field holds when it runs.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("districtName", city);

        nearbySubConsoles.clear();
        Request req = ApiActivity.postRequest(jsonObject, ApiActivity.guestSubconsoleUrl);
        Call call = httpClient.newCall(req);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Error");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Each of the three branches below assigns it, so the task posted at the end is
                // never null.
                Runnable runnable = null;
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    // Filled on the OkHttp thread. The shared list is only changed inside the
                    // posted runnable, so the adapter sees the change on the UI thread.
                    final List<NearbySubConsole> parsed = new ArrayList<>();
                    String responseData = null;
                    try {
                        // The body is expected to be a top-level JSON array. If parsing fails
                        // partway, the JSONException is logged, and objects parsed before the
                        // failure are still shown.
                        responseData = response.body().string();

                        JSONArray jArrayData = new JSONArray(responseData);
                        jArrayData.toString();
                        MediaType json = ApiActivity.JSON;

                        for (int i = 0; i < jArrayData.length(); i++) {
                            JSONObject obj = jArrayData.getJSONObject(i);
                            NearbySubConsole res = new NearbySubConsole();
                            // Each element is turned back into text and mapped onto
                            // NearbySubConsole by Gson's field mapping.
                            res = gson.fromJson(obj.toString(), NearbySubConsole.class);
                            parsed.add(res);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            nearbySubConsoles.addAll(parsed);
                            // An empty result, for example a body of "[]", shows "Data tidak
                            // ditemukan" instead of refreshing the grid.
                            if (nearbySubConsoles.size() != 0) {
                                adapter.notifyDataSetChanged();
                            } else {
                                showSnackbar("Data tidak ditemukan");
                            }
                        }
                    };

                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            logoutSessionExpired();
                        }
                    };

                } else {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal, silahkan coba lagi");
                        }
                    };
                }

                // Closed after the body has been read, before the UI task is posted; the runnable
                // uses only the data already parsed.
                response.close();
                runOnUiThread(runnable);
            }
        });
    }
}
