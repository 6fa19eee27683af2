/*
 * Shows the user's saved addresses in a list, switching between a favorite list and a pickup list
 * with two toggle buttons, and lets the user search or add addresses. onCreate binds the views,
 * wires the listeners and calls refreshAddressList(""). refreshAddressList rebuilds the
 * RecyclerView adapter over the shared addresses list and then calls fetchAddresses.
 * fetchAddresses chooses a GET for an empty term or a POST carrying {"search": term}, sends it to
 * the favorite or pickup endpoint according to pickupSelected, and enqueues it on OkHttp. The
 * callback parses the JSON array with Gson off the main thread, then posts the list update to the
 * UI thread. A successful return from the add screen (request code 1) triggers a fresh fetch.
 */
package com.lanviria.kirimaja.Controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MasterMyAddressAdapter;
import com.lanviria.kirimaja.Model.MyAddress;
import com.lanviria.kirimaja.R;
import com.google.gson.Gson;

import app.base.ApiActivity;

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

public class MyAddressActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    @BindView(R.id.tvErrorMessage)
    public TextView tvErrorMessage;
    @BindView(R.id.btnAlamatFavorit)
    public Button btnAlamatFavorit;
    @BindView(R.id.btnAlamatPickup)
    public Button btnAlamatPickup;
    @BindView(R.id.edSearch)
    public EditText edSearch;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.btnShowAll)
    public ImageView btnShowAll;
    public MasterMyAddressAdapter adapter;
    public List<MyAddress> addresses = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * Fixed at 0 by the static initializer below. It is only read into a local in the show-all
     * listener.
     */
    public static final int defaultPage;
    public Gson gson = new Gson();
    /**
     * Selects the endpoint in fetchAddresses: false uses meAddressUrl and true uses
     * meAddressPickupUrl. It is also passed to the add screen as "pickupStatus".
     */
    public Boolean pickupSelected = false;
    /**
     * Set to this in onCreate before the first refresh, because refreshAddressList hands it to the
     * adapter.
     */
    public Context context;

    static {
        defaultPage = 0;
    }

    /**
     * Every call creates a new layout manager and a new adapter before fetching, so adapter is
     * non-null by the time fetchAddresses notifies it. fetchAddresses must therefore not run
     * before the first call here, which onCreate makes.
     */
    public final void refreshAddressList(String param) {
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(linearLayoutManager);
        // The adapter receives the same addresses list that fetchAddresses clears and refills in
        // place.
        adapter = new MasterMyAddressAdapter(context, addresses);

        rvData.setAdapter(adapter);

        fetchAddresses(param);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Alamat Favorit");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tvErrorMessage.setVisibility(View.GONE);
        btnAlamatFavorit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the pressed button and clears the other's background, then reloads
                // with no search term.
                btnAlamatFavorit.setBackgroundResource(R.drawable.blue_rounded_border);
                btnAlamatFavorit.setTextColor(getResources().getColor(R.color.white));
                btnAlamatPickup.setBackground(null);
                pickupSelected = false;

                refreshAddressList("");
            }
        });
        btnAlamatPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAlamatPickup.setBackgroundResource(R.drawable.blue_rounded_border);
                btnAlamatPickup.setTextColor(getResources().getColor(R.color.white));
                btnAlamatFavorit.setBackground(null);
                pickupSelected = true;

                refreshAddressList("");
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The term is read here, before fetchAddresses empties the search field.
                refreshAddressList(edSearch.getText().toString());
            }
        });

        btnShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int page = MyAddressActivity.defaultPage;
                refreshAddressList("");
            }
        });

        refreshAddressList("");
    }

    public final void fetchAddresses(final String param) {
        // ProgressDialog.show already displays the dialog, and the final false makes it
        // non-cancelable. Each exit path of the callback dismisses it.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();
        // The old rows are removed and the adapter notified at once, so stale results are not
        // shown while the request runs.
        addresses.clear();
        adapter.notifyDataSetChanged();

        edSearch.setText("");

        ApiActivity.getRequestWithAuth(meAddressUrl);
        Request request = null;

        // param must be non-null; every caller passes "" or the field's text. For example, "" with
        // pickupSelected true ends as a GET to meAddressPickupUrl, while "jl" ends as a POST of
        // {"search":"jl"} to the same URL.
        if (param.equals("")) {
            request = getRequestWithAuth(meAddressUrl);

            if (pickupSelected) {
                request = getRequestWithAuth(meAddressPickupUrl);
            }
        } else {
            JSONObject params = new JSONObject();
            try {
                params.put("search", param);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            request = postRequest(params, meAddressUrl);

            if (pickupSelected) {
                request = postRequest(params, meAddressPickupUrl);
            }
        }

        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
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
                Runnable runnable;

                // Only HTTP 200 is parsed; any other status closes the response and shows a
                // snackbar.
                if (response.code() == 200) {
                    String responFetchAddress = response.body().string();
                    final List<MyAddress> fetched = new ArrayList<>();

                    // On a JSONException, fetched keeps the items parsed before the bad element,
                    // and those are still shown.
                    try {
                        JSONArray jsonArray = new JSONArray(responFetchAddress);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            org.json.JSONObject jsonitemMyAddress = jsonArray.getJSONObject(i);

                            MyAddress addr = new MyAddress();
                            // Each array element is turned back into a string and mapped by Gson
                            // onto the MyAddress class.
                            MyAddress itemMyAddress = gson.fromJson(String.valueOf(jsonitemMyAddress), addr.getClass());
                            fetched.add(itemMyAddress);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // OkHttp runs this callback off the main thread, so dismissing the dialog and
                    // touching the list and views are posted with runOnUiThread.
                    runnable = new Runnable() {

                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            addresses.clear();
                            addresses.addAll(fetched);
                            adapter.notifyDataSetChanged();

                            // An empty result shows tvErrorMessage as the empty-state message; any
                            // rows hide it.
                            if (addresses.size() != 0) {
                                tvErrorMessage.setVisibility(View.GONE);
                            } else {
                                tvErrorMessage.setVisibility(View.VISIBLE);
                            }
                        }
                    };
                } else {
                    response.close();
                    runnable = new Runnable() {

                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            showSnackbar("Gagal mendapatkan data alamat");
                        }
                    };
                }

                runOnUiThread(runnable);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the one used when opening AddMyAddressActivity. The reload reuses
        // the existing adapter and keeps the current favorite or pickup choice.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                fetchAddresses("");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_address, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.add_address) {
            Intent intent = new Intent(getApplicationContext(), AddMyAddressActivity.class);
            intent.putExtra("pickupStatus", pickupSelected);
            startActivityForResult(intent, 1);
        }

        // The item is still passed to the superclass after starting the add screen.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();

        return true;
    }

}
