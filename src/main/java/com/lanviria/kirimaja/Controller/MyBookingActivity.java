/*
 * Lists the user's bookings under the title "Kiriman Saya". onCreate binds the views and attaches
 * a vertical RecyclerView adapter over the bookings list. It then shows a non-cancelable progress
 * dialog and enqueues an authenticated GET to myBookingUrl. The response is handed to
 * MyBookingListCallback, which receives this activity.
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

import com.lanviria.kirimaja.Adapter.MyBookingAdapter;
import com.lanviria.kirimaja.Model.MyBooking;
import com.lanviria.kirimaja.R;
import com.google.gson.Gson;

import app.base.ApiActivity;
import app.handlers.MyBookingListCallback;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class MyBookingActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    /**
     * Created once in onCreate over bookings and never replaced.
     */
    public MyBookingAdapter adapter;
    public ProgressDialog progressDialog;
    public Gson gson = new Gson();
    /**
     * Shared with the adapter; the activity itself never fills it.
     */
    public List<MyBooking> bookings = new ArrayList<>();
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Kiriman Saya");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(linearLayoutManager);
        adapter = new MyBookingAdapter(context, bookings, 0);

        rvData.setAdapter(adapter);
        // Non-cancelable, and stored in a public field. Nothing in this class dismisses it, so the
        // dialog stays up until code holding the activity dismisses it.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);

        progressDialog.show();

        Request request = ApiActivity.getRequestWithAuth(myBookingUrl);

        Call call = httpClient.newCall(request);
        // The call runs asynchronously; onCreate returns right after enqueuing it.
        call.enqueue(new MyBookingListCallback(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

}
