/*
 * Shows the sub-console districts for one city, fetched once when the screen is created. onCreate
 * binds the views and reads the cityName extra. It then builds a SubConsoleListAdapter over
 * subConsoles and routes taps to SubConsoleSelectListener with that same list. Finally it shows a
 * blocking progress dialog and enqueues an authenticated request whose response goes to
 * SubConsoleListCallback. The callback is handed this activity, so it can reach the public list,
 * adapter and dialog fields.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.SubConsoleListAdapter;
import com.lanviria.kirimaja.Model.SubConsoleList;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.adapter.ListAdapter;
import app.base.ApiActivity;
import app.handlers.SubConsoleListCallback;
import app.handlers.SubConsoleSelectListener;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class MasterSubConsoleListActivity extends ApiActivity {
    @BindView (R.id.toolbar)
    public Toolbar toolbar;
    @BindView (R.id.rvData)
    public RecyclerView rvData;

    public ProgressDialog progressDialog;


    /* VARIABLE */
    public Context context;
    public Intent intent;

    public SubConsoleListAdapter subConsoleAdapter;
    /**
     * Shared by the adapter and SubConsoleSelectListener, so anything that fills it must change it
     * in place rather than assign a new list.
     */
    public List<SubConsoleList> subConsoles = new ArrayList<>();
    public FirebaseAnalytics analytics;

    public Gson gson = new Gson();
    public String cityName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_sub_console_list);
        ButterKnife.bind(this, getWindow().getDecorView());

        this.context = this;
        toolbar.setTitle("Daftar Kecamatan");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        analytics = FirebaseAnalytics.getInstance(this);

        intent = getIntent();
        cityName = intent.getStringExtra("cityName");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(layoutManager);

        subConsoleAdapter = new SubConsoleListAdapter(context, subConsoles);
        rvData.setAdapter(subConsoleAdapter);
        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new SubConsoleSelectListener(this, subConsoles)));
        // The dialog is not cancelable, and this class never dismisses it, so the screen stays
        // blocked until other code dismisses it.
        progressDialog = ProgressDialog.show(MasterSubConsoleListActivity.this, null, "Loading ...", true, false);
        progressDialog.show();

        // For example, a cityName of "Bandung" yields deliveryPointUrl +
        // "?cityName=Bandung&cityOverview=true".
        Request request = getRequestWithAuth(deliveryPointUrl + "?cityName=" + cityName + "&cityOverview=true");
        Call call = httpClient.newCall(request);
        SubConsoleListCallback callback = new SubConsoleListCallback(this);
        call.enqueue(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString("screen_name", "PilihSubConList");
        params.putString("screen_class", "PilihSubConList");
        analytics.logEvent("screen_view", params);
        Bundle params2 = new Bundle();
        params2.putString("screen_name", "DropoffActivity");
        params2.putString("screen_class", "DropoffActivity");
        analytics.logEvent("screen_view", params2);
    }
}
