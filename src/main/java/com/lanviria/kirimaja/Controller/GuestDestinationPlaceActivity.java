/*
 * Lets the user search districts by keyword and pick one from the results. searchDestinations
 * posts the keyword as JSON to one of two endpoints, chosen by the bookingType extra, and hands
 * the asynchronous reply to GuestDestinationCallback with this activity. The results live in the
 * destinations list, which both the adapter and the item click listener use. A tap at a position
 * therefore maps to the item shown there. The search button starts a search through
 * SearchDistrictClickListener.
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
import app.handlers.DestinationItemClickListener;
import app.handlers.GuestDestinationCallback;
import app.handlers.SearchDistrictClickListener;
import app.adapter.ListAdapter;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuestDestinationPlaceActivity extends ApiActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edSearch)
    public EditText edSearch;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    public DestinationPlaceAdapter adapter;
    public ProgressDialog progressDialog;
    public Context context;
    public String searchKeyword = "";
    /**
     * Shared by the adapter and the item click listener. Change it in place rather than replacing
     * it, so both stay in step.
     */
    public List<DestinationPlace> destinations = new ArrayList<>();
    /**
     * Empty unless the start intent carries "bookingType". Only the exact, case-sensitive value
     * "Pickup" switches the endpoint.
     */
    public String bookingType = "";

    public static void searchDestinations(final GuestDestinationPlaceActivity activity, String searchKeyword) throws JSONException {
        // The dialog is indeterminate and not cancelable by back or outside touch, and it is
        // stored on the activity's progressDialog field.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();
        JSONObject json = new JSONObject();
        // The body is {"destinationCriteria": keyword}, and the same body goes to either endpoint.
        json.put("destinationCriteria", searchKeyword);
        // Old results are cleared and the adapter notified before the request, so the list stays
        // empty while loading.
        activity.destinations.clear();
        activity.adapter.notifyDataSetChanged();
        Request searchDestinationRequest = postRequest(json, guestDestinationUrl);
        // pickup bookings search the pickup district list instead
        Request request = activity.bookingType.equals("Pickup") ? postRequest(json, kecamatanPickupUrl) : searchDestinationRequest;
        // postRequest, httpClient and both URLs come from ApiActivity. enqueue returns at once,
        // and OkHttp runs the callback on a worker thread.
        Call call = httpClient.newCall(request);
        GuestDestinationCallback callback = new GuestDestinationCallback(activity);

        call.enqueue(callback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_destination_place);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.context = this;
        this.toolbar.setTitle("Pilih Kecamatan");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Intent intent = getIntent();
        if (intent.hasExtra("bookingType")) {
            this.bookingType = intent.getStringExtra("bookingType");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvData.setLayoutManager(linearLayoutManager);
        this.adapter = new DestinationPlaceAdapter(this.context, this.destinations);
        this.rvData.setAdapter(this.adapter);
        List<DestinationPlace> list = this.destinations;
        RecyclerView recyclerView = this.rvData;
        // The click listener receives the same list object as the adapter, and ListAdapter
        // attaches it to the RecyclerView as an item touch listener.
        ListAdapter itemClickListener = new ListAdapter(getApplicationContext(), new DestinationItemClickListener(this, list));
        recyclerView.addOnItemTouchListener(itemClickListener);
        this.btnSearch.setOnClickListener(new SearchDistrictClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
