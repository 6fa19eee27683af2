/*
 * Lets the user search for a kecamatan by keyword and lists the matches. onCreate binds the views,
 * reads the optional bookingType extra, and wires one shared destinationPlaces list into both the
 * adapter and the item click handler. The search button's listener leads to searchDestinations,
 * which empties that list, shows a blocking progress dialog and posts the keyword asynchronously.
 * The callback receives the activity to work with the results.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.DestinationPlaceAdapter;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.DestinationPlaceClickListener;
import app.handlers.DestinationPlaceSearchCallback;
import app.handlers.SearchClickListener;
import app.adapter.ListAdapter;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DestinationPlaceActivity extends ApiActivity {
    @BindView(R.id.edSearch)
    public EditText edSearch;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public DestinationPlaceAdapter adapter;
    public Context context;
    public ProgressDialog progressDialog;

    public String keyword = "";
    /**
     * Shared by reference with the adapter and DestinationPlaceClickListener, so it must be
     * changed in place (clear, add) rather than replaced, or those two would keep the old list.
     */
    public List<DestinationPlace> destinationPlaces = new ArrayList<>();
    /**
     * Empty by default so the equals check in searchDestinations works when the extra is absent;
     * only the exact value "Pickup" changes the endpoint.
     */
    public String bookingType="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_place);

        ButterKnife.bind(this);
        this.context = this;

        toolbar.setTitle("Pilih Kecamatan");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        if(intent.hasExtra("bookingType")){
            bookingType = intent.getStringExtra("bookingType");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvData.setLayoutManager(linearLayoutManager);
        this.adapter = new DestinationPlaceAdapter(this.context, this.destinationPlaces);
        this.rvData.setAdapter(this.adapter);

        // Taps on list rows are handled through this touch listener rather than by the adapter;
        // the click listener is handed the same destinationPlaces list the adapter shows.
        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(),
                new DestinationPlaceClickListener(this,this.destinationPlaces)));

        this.btnSearch.setOnClickListener(new SearchClickListener(this));
    }

    public static void searchDestinations(DestinationPlaceActivity activity, String keyword) throws JSONException {
        // Non-cancelable (last argument false), so the user cannot dismiss it with back while the
        // request is in flight.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        JSONObject requestParam = new JSONObject();
        requestParam.put("destinationCriteria", keyword);

        // Clearing and notifying before the request makes stale results disappear at once, even if
        // the request later fails.
        activity.destinationPlaces.clear();
        activity.adapter.notifyDataSetChanged();

        Request request = ApiActivity.postRequest(requestParam, ApiActivity.masterDestinationUrl);
        // bookingType "Pickup" sends the same body to kecamatanPickupUrl, while "" or any other
        // value keeps masterDestinationUrl. The match is case-sensitive, so "pickup" uses the
        // default.
        if(activity.bookingType.equals("Pickup"))
            request = ApiActivity.postRequest(requestParam, ApiActivity.kecamatanPickupUrl);
        Call httpRequest = ApiActivity.httpClient.newCall(request);
        // enqueue returns immediately; the callback runs later on an OkHttp worker thread, not the
        // UI thread.
        httpRequest.enqueue(new DestinationPlaceSearchCallback(activity));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
