/*
 * Lists the user's saved addresses from one of two endpoints, chosen by the pickupStatus extra,
 * with a search box wired to AddressSearchListener. onCreate hands one shared addresses list to
 * both MyAddressAdapter and AddressSelectListener, then loads with an empty query. loadAddresses
 * clears that list, sends a GET or a POST, and parses the JSON array on OkHttp's thread. It then
 * adds the items and updates the views on the UI thread. tvErrorMessage shows only when a
 * successful load yields no rows.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MyAddressAdapter;
import com.lanviria.kirimaja.Model.MyAddress;
import com.lanviria.kirimaja.R;
import com.google.gson.Gson;

import app.adapter.ListAdapter;
import app.base.ApiActivity;
import app.handlers.AddressSearchListener;
import app.handlers.AddressSelectListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks one of the user's saved addresses (favourite or pickup set, by the "pickupStatus" extra)
 * and returns it under "address".
 */
public class ListMyAddressActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    @BindView(R.id.tvErrorMessage)
    public TextView tvErrorMessage;
    public SearchView searchView;
    public boolean pickupStatus;
    public Context context;
    public ProgressDialog progressDialog;
    public List<MyAddress> addresses = new ArrayList<>();
    public MyAddressAdapter adapter;
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_my_address);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        // A missing extra means false, so the favourite list and meAddressUrl are used.
        pickupStatus = getIntent().getBooleanExtra("pickupStatus", false);
        toolbar.setTitle(pickupStatus ? "Alamat Pickup" : "Alamat Favorit");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyAddressAdapter(context, addresses);
        rvData.setAdapter(adapter);
        // The listener holds the same addresses list as the adapter, so a tapped position maps to
        // the row shown.
        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new AddressSelectListener(this, addresses)));

        searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new AddressSearchListener(this));

        // The empty string takes the GET branch in loadAddresses, which lists the whole set.
        loadAddresses("");
    }

    /**
     * An empty query lists the whole set with a GET; other text is sent as "search" in a POST.
     */
    public void loadAddresses(String param) {
        // Each call replaces progressDialog; every path of the callback below dismisses it.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        // Cleared before the request so results of an earlier query are not kept beside the new
        // ones.
        addresses.clear();

        String url = pickupStatus ? meAddressPickupUrl : meAddressUrl;
        Request request;
        // param must not be null, or equals throws. Example: "" sends a GET to url; "rumah" sends
        // a POST with {"search":"rumah"} to the same url.
        if (param.equals("")) {
            request = getRequestWithAuth(url);
        } else {
            JSONObject params = new JSONObject();
            try {
                params.put("search", param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            request = postRequest(params, url);
        }

        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Server Error");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 is parsed; any other code closes the response and shows the
                // failure message.
                if (response.code() == 200) {
                    // string() reads and closes the body; this happens here, off the main thread.
                    String body = response.body().string();
                    // Items are parsed into a local list and only added to addresses on the UI
                    // thread, so the adapter's list never changes on a background thread.
                    final List<MyAddress> loaded = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(body);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            loaded.add(gson.fromJson(String.valueOf(jsonArray.getJSONObject(i)), MyAddress.class));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            addresses.addAll(loaded);
                            adapter.notifyDataSetChanged();
                            // For example, zero items makes the message visible, and three hide
                            // it.
                            tvErrorMessage.setVisibility(addresses.size() != 0 ? View.GONE : View.VISIBLE);
                        }
                    });
                } else {
                    // Closed here because this branch never reads the body.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal mendapatkan data alamat");
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
