/*
 * Shows the signed-in user's guest bookings in a vertical list. onCreate binds the views and sets
 * up the toolbar with an up button. It attaches an adapter built over the bookings list, shows a
 * blocking loading dialog, and enqueues an authenticated request to myOfferUrl.
 * GuestBookingListCallback receives this activity, so it can reach the public bookings, adapter
 * and progressDialog fields.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.GuestListBookingAdapter;
import com.lanviria.kirimaja.Model.GuestBooking;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.GuestBookingListCallback;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class GuestListBookingActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    public Context context;
    public GuestListBookingAdapter adapter;
    /**
     * Created with the field, so the adapter is never built over null. It is the list handed to
     * the adapter at construction.
     */
    public List<GuestBooking> bookings = new ArrayList<>();
    public ProgressDialog progressDialog;
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_list_booking);
        // Must follow setContentView, because the lookups search the decor view for the layout's
        // ids.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Guest Order");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvData.setLayoutManager(layoutManager);

        adapter = new GuestListBookingAdapter(context, bookings);
        rvData.setAdapter(adapter);

        // The last two arguments make it indeterminate and not cancelable, so the user cannot
        // close it. It stays up until something dismisses it through this field.
        progressDialog = progressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        Request req = ApiActivity.getRequestWithAuth(ApiActivity.myOfferUrl);
        Call call = httpClient.newCall(req);

        // enqueue runs the call on OkHttp's background thread, so onCreate returns while the
        // dialog is still showing.
        GuestBookingListCallback callback = new GuestBookingListCallback(this);
        call.enqueue(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar up acts like the back button; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
