/*
 * Lets the user browse pickup locations in two modes and shows them in a single RecyclerView: drop
 * points are looked up by city code, and sub-consoles are looked up by district name. onCreate
 * binds the views, reads the token and city names, wires the two mode buttons and calls setupList.
 * setupList rebuilds the adapter and points the search field and search button at listeners for
 * the current mode. A chosen city or district comes back through onActivityResult, which starts
 * loadDropPoints or loadSubConsoles. Each loader sends an authenticated OkHttp request, parses the
 * JSON array off the main thread into a staging list, and copies that list into dropPoints on the
 * UI thread.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MasterDropPointAdapter;
import com.lanviria.kirimaja.Model.MasterBranch;
import com.lanviria.kirimaja.Model.MasterDropPoint;
import com.lanviria.kirimaja.Model.SubConsoleList;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.adapter.ListAdapter;
import app.base.ApiActivity;
import app.handlers.BranchClickListener;
import app.handlers.DropPointItemClickListener2;
import app.handlers.MasterSearchClickListener;
import app.handlers.MasterSubConsoleRefreshListener;
import app.handlers.OpenCityListListener;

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

public class MasterSubConsoleActivity extends ApiActivity  {
    public static final int DEFAULT_CODE = 0;
    @BindView (R.id.toolbar)
    public Toolbar toolbar;
    @BindView (R.id.btnDropPoint)
    public Button btnDropPoint;
    @BindView(R.id.btnSubConsole)
    public Button btnSubConsole;
    @BindView (R.id.constraintDropPoint)
    public ConstraintLayout constraintDropPoint;
    @BindView(R.id.constraintSubConsole)
    public ConstraintLayout constraintSubConsole;
    @BindView(R.id.tvTitleDropPoint)
    public TextView tvTitle;
    @BindView (R.id.edSearch)
    public TextView edSearch;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.tvLabel)
    public TextView tvLabel;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    @BindView (R.id.constraintSearch)
    public ConstraintLayout constraintSearch;

    public ProgressDialog progressDialog;


    /* VARIABLE */
    public String mode = "DropPoint";
    /**
     * selectedCity stays empty until onActivityResult stores a branch code, and setupList only
     * reloads drop points once it is non-empty; cityNameDropPoint is also stored there, so
     * switching back to drop-point mode restores the search text.
     */
    public String cityCode = "", cityNameDropPoint = "", cityNameSubConsole = "", selectedCity = "";
    public Context context;
    /**
     * Read from shared preferences in onCreate, empty when no token is stored, and passed to every
     * adapter that setupList creates.
     */
    public String token;
    public Intent intent;

    public MasterDropPointAdapter dropPointAdapter;
    /**
     * The one list that the adapter and DropPointItemClickListener2 both hold, so the loaders only
     * clear and refill it in place and never assign a new list.
     */
    public List<MasterDropPoint> dropPoints = new ArrayList<>();
    /**
     * Staging lists filled on OkHttp's background thread; each loader clears its own list before
     * sending, and the contents are copied into dropPoints only inside runOnUiThread.
     */
    public List<MasterDropPoint> fetchedDropPoints = new ArrayList<>();
    public List<MasterDropPoint> fetchedSubConsoles = new ArrayList<>();
    public FirebaseAnalytics analytics;

    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_sub_console);
        // ButterKnife.bind pairs this activity with MasterSubConsoleActivity_ViewBinding, which
        // fills every @BindView field; it must run before any of those fields is touched below.
        ButterKnife.bind(this, getWindow().getDecorView());

        this.context = this;
        toolbar.setTitle("Pilih Drop Point / Sub-Console");
        setSupportActionBar(toolbar);
        // The Up arrow enabled here is handled by onSupportNavigateUp, which treats it as Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        analytics = FirebaseAnalytics.getInstance(this);

        // This class sets these two containers only here, so the mode buttons change the list
        // contents and labels rather than swapping containers.
        constraintDropPoint.setVisibility(View.VISIBLE);
        constraintSubConsole.setVisibility(View.GONE);

        token = sharedPreferences.getString("KIRIMAJA_TOKEN", "");
        intent = getIntent();
        // getStringExtra returns null when the caller did not supply the extra.
        cityNameDropPoint = intent.getStringExtra("cityNameDropPoint");
        cityNameSubConsole = intent.getStringExtra("cityNameSubConsole");


        // Change Mode
        btnDropPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnDropPoint.setBackgroundResource(R.drawable.blue_rounded_border);
                btnDropPoint.setTextColor(getResources().getColor(R.color.white));
                btnSubConsole.setBackground(null);
                Bundle params = new Bundle();
                params.putString("pilihlokasi_droppoint", "pilihlokasi_droppoint");
                analytics.logEvent("pilihlokasi_droppoint", params);
                // setupList only tests for "DropPoint", so any other value, such as "Sub-Console"
                // below, takes the sub-console branch.
                mode = "DropPoint";
                setupList();
            }
        });

        btnSubConsole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSubConsole.setBackgroundResource(R.drawable.blue_rounded_border);
                btnSubConsole.setTextColor(getResources().getColor(R.color.white));
                btnDropPoint.setBackground(null);
                Bundle params = new Bundle();
                params.putString("pilihlokasi_subconsole", "pilihlokasi_subconsole");
                analytics.logEvent("pilihlokasi_subconsole", params);
                mode = "Sub-Console";
                setupList();
            }
        });

        setupList();
    }

    public final void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(layoutManager);
        rvData.setFocusable(false);

        // A new adapter is built on each call, but always over the same dropPoints list.
        dropPointAdapter = new MasterDropPointAdapter(context, dropPoints, token);
        rvData.setAdapter(dropPointAdapter);

        // Taps go through ListAdapter to DropPointItemClickListener2, which is given the same
        // dropPoints list that the adapter renders.
        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new DropPointItemClickListener2(this, dropPoints)));

        if(mode.equals("DropPoint")){
            tvTitle.setText("Pilih Kota Drop Point");
            edSearch.setHint("Pilih Kota Drop Point");
            tvLabel.setText("Daftar Lokasi");
            edSearch.setText(cityNameDropPoint);

            edSearch.setOnClickListener(new BranchClickListener(this));

            // The request is asynchronous, so the clear just below runs before any results arrive,
            // and the callback refills the list afterwards.
            if(!selectedCity.equals("")){
                loadDropPoints();
            }

            btnSearch.setOnClickListener(new MasterSubConsoleRefreshListener(this));
            dropPoints.clear();
            dropPointAdapter.notifyDataSetChanged();
        }else{
            // constraintSearch is made visible only in this branch and is never hidden by this
            // class.
            constraintSearch.setVisibility(View.VISIBLE);
            tvTitle.setText("Pilih Kecamatan");
            edSearch.setHint("Pilih Kecamatan");
            tvLabel.setText("Daftar Sub-Console");
            // Unlike the drop-point branch, no district is remembered, so every switch to this
            // mode starts with an empty search field.
            edSearch.setText("");
            edSearch.setOnClickListener(new OpenCityListListener(this));

            btnSearch.setOnClickListener(new MasterSearchClickListener(this));
            dropPoints.clear();
            dropPointAdapter.notifyDataSetChanged();
        }
    }

    public final void loadDropPoints() {
        // The dialog is indeterminate and not cancelable, so every path below (success, non-200
        // and failure) dismisses it on the UI thread.
        progressDialog = ProgressDialog.show(MasterSubConsoleActivity.this, null, "Loading ...", true, false);
        progressDialog.show();
        fetchedDropPoints.clear();

        // For example, a cityCode of "ABC" yields deliveryPointUrl + "?cityCode=ABC".
        Request request = getRequestWithAuth(deliveryPointUrl + "?cityCode=" + cityCode);
        Call call = httpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 200 counts as success; a 204 or a 401, for example, goes to the else branch
                // and shows the retry message.
                if(response.code() == 200) {
                    String jsonData = null;
                    // string() reads the whole body and closes it, so this branch needs no
                    // explicit close.
                    jsonData = response.body().string();
                    try {
                        JSONArray dropPointArray = new JSONArray(jsonData);
                        for(int i=0; i<dropPointArray.length(); i++) {
                            JSONObject dropPointObject = dropPointArray.getJSONObject(i);
                            MasterDropPoint dropPoint = new MasterDropPoint();
                            // Gson fills MasterDropPoint by matching field names, replacing the
                            // empty instance created on the line above.
                            dropPoint = gson.fromJson(String.valueOf(dropPointObject), MasterDropPoint.class);
                            fetchedDropPoints.add(dropPoint);
                        }

                    } catch (JSONException e) {
                        // Entries parsed before a malformed element stay in fetchedDropPoints, and
                        // the UI step below still runs with them.
                        e.printStackTrace();
                    }

                    // OkHttp calls back on a background thread, so the dialog and the adapter are
                    // only touched inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // An empty result empties the current list and shows a message.
                            if(fetchedDropPoints.size() != 0) {
                                dropPoints.clear();
                                dropPoints.addAll(fetchedDropPoints);
                                dropPointAdapter.notifyDataSetChanged();
                            } else {
                                dropPoints.clear();
                                dropPointAdapter.notifyDataSetChanged();
                                showMessage("Lokasi tidak ditemukan");
                            }
                        }
                    });

                } else {
                    // The body was not read on this path, so the response is closed explicitly
                    // here.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showMessage("Gagal, silahkan  coba lagi");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showMessage("Server Error");
                    }
                });
            }
        };
        call.enqueue(callback);
    }

    public final void loadSubConsoles(String cityName) {
        progressDialog = ProgressDialog.show(MasterSubConsoleActivity.this, null, "Loading ...", true, false);
        progressDialog.show();
        fetchedSubConsoles.clear();

        // The value from the chosen SubConsoleList's getDistrict is sent as districtName.
        Request request = getRequestWithAuth(deliveryPointUrl + "?districtName=" + cityName);
        Call call = httpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String jsonData = null;
                    jsonData = response.body().string();
                    try {
                        JSONArray subConsoleArray = new JSONArray(jsonData);
                        for (int i = 0; i < subConsoleArray.length(); i++) {
                            JSONObject subConsoleObject = subConsoleArray.getJSONObject(i);
                            MasterDropPoint subConsole = new MasterDropPoint();
                            // Each field is copied by hand into the MasterDropPoint slots so that
                            // the same adapter can show sub-consoles: fullname goes to name,
                            // kecamatan to operational_day, kota to operational_time, and
                            // phone_number is set to the fixed text "subconsole". A missing key
                            // throws JSONException, which ends the loop.
                            subConsole.setId(subConsoleObject.getInt("id"));
                            subConsole.setName(subConsoleObject.getString("fullname"));
                            subConsole.setAddress(subConsoleObject.getString("address"));
                            subConsole.setOperational_day(subConsoleObject.getString("kecamatan"));
                            subConsole.setOperational_time(subConsoleObject.getString("kota"));
                            subConsole.setPhone_number("subconsole");
                            // isNull is true both for a missing key and for a JSON null, and
                            // either case stores 0 as the image id.
                            if(!subConsoleObject.isNull("identity_card"))
                                subConsole.setImageProfileId(subConsoleObject.getJSONObject("identity_card").getInt("id"));
                            else
                                subConsole.setImageProfileId (0);

                            fetchedSubConsoles.add(subConsole);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // Unlike loadDropPoints, an empty result leaves the previous list on
                            // screen and only shows the message.
                            if(fetchedSubConsoles.size() != 0) {
                                dropPoints.clear();
                                dropPoints.addAll(fetchedSubConsoles);
                                dropPointAdapter.notifyDataSetChanged();
                            } else {
                                showMessage("Lokasi tidak ditemukan");
                            }
                        }
                    });

                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showMessage("Gagal, silahkan  coba lagi");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showMessage("Server Error");
                    }
                });
            }
        };
        call.enqueue(callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 and 2 with RESULT_OK are handled; any other code or result is
        // ignored. On RESULT_OK, data is read without a null check.
        if(requestCode == 1) {
            if (resultCode == RESULT_OK) {
                MasterBranch branch = (MasterBranch) data.getSerializableExtra("branch");
                edSearch.setText(branch.getName());
                cityCode = branch.getCode();
                // selectedCity mirrors cityCode so that a later setupList call in drop-point mode
                // reloads this city.
                selectedCity = cityCode;
                cityNameDropPoint = branch.getName();
                loadDropPoints();
            }
        }
        if(requestCode == 2) {
            if (resultCode == RESULT_OK) {
                SubConsoleList subCon = (SubConsoleList) data.getSerializableExtra("subconsole");
                // The district name is both shown in the search field and used as the query value.
                edSearch.setText(subCon.getDistrict());
                loadSubConsoles(subCon.getDistrict());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume logs two screen_view events, one under each screen name.
        Bundle params = new Bundle();
        params.putString("screen_name", "PilihDropSubCon");
        params.putString("screen_class", "PilihDropSubCon");
        analytics.logEvent("screen_view", params);
        Bundle params2 = new Bundle();
        params2.putString("screen_name", "DropoffActivity");
        params2.putString("screen_class", "DropoffActivity");
        analytics.logEvent("screen_view", params2);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
