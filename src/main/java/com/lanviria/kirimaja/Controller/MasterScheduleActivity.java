/*
 * Lets the user pick a pick-up schedule, for today or tomorrow, for a district passed in the
 * "kecamatan" intent extra. onCreate sets day to "today" and calls setupRecyclerView; each day
 * button logs an analytics event, highlights itself, switches day and calls setupRecyclerView
 * again. setupRecyclerView rebuilds the layout manager and adapter over the shared schedules list
 * and then calls fetchSchedules, which posts the district and day and fills schedules on the UI
 * thread. day must be set before setupRecyclerView runs, because fetchSchedules reads it.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MasterScheduleAdapter;
import com.lanviria.kirimaja.Model.Schedule;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.ApiActivity;
import app.handlers.SchedulePickItemClickListener;
import common.util.StringUtils;
import app.adapter.ListAdapter;
import com.google.gson.Gson;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterScheduleActivity extends ApiActivity {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    public MasterScheduleAdapter adapter;
    public ProgressDialog progressDialog;
    public Intent intent;
    public Gson gson;
    /**
     * district is null if the intent lacks the extra. day holds "today" or "tomorrow" and is sent
     * as-is in the request body.
     */
    public String district, day;
    public List<Schedule> schedules;
    @BindView(R.id.rvData) public RecyclerView rvData;
    @BindView(R.id.btnToday) public Button btnToday;
    @BindView(R.id.btnTommorow) public Button btnTommorow;
    public FirebaseAnalytics analytics;
    /**
     * Kept so the touch handler is added only once, even though setupRecyclerView runs again on
     * every day switch.
     */
    private ListAdapter itemTouchListener;

    public MasterScheduleActivity(){
        this.schedules = new ArrayList<>();
        this.gson = new Gson();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_schedule);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle("Pilih Jadwal Pick-up");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        intent = getIntent();
        district = intent.getStringExtra("kecamatan");

        analytics = FirebaseAnalytics.getInstance(this);

        day = "today";
        setupRecyclerView();

        // listener for button select schedule
        btnToday.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle params;
                params = StringUtils.createBundle("pilih_pickup_hari_ini", "pilih_pickup_hari_ini");
                analytics.logEvent("pilih_pickup_hari_ini", params);

                // The pressed button gets the blue rounded border and white text, and the other
                // button loses its background, so the highlight marks the chosen day.
                btnToday.setBackgroundResource(R.drawable.blue_rounded_border);
                btnToday.setTextColor(getResources().getColor(R.color.white));
                btnTommorow.setBackground(null);
                day = "today";
                setupRecyclerView();
            }
        });

        btnTommorow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle params;
                params = StringUtils.createBundle("pilih_pickup_besok", "pilih_pickup_besok");
                analytics.logEvent("pilih_pickup_besok", params);

                btnTommorow.setBackgroundResource(R.drawable.blue_rounded_border);
                btnTommorow.setTextColor(getResources().getColor(R.color.white));
                btnToday.setBackground(null);
                day = "tomorrow";
                setupRecyclerView();
            }
        });
    }

    public final void setupRecyclerView(){

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(mLayoutManager);
        rvData.setFocusable(false);

        // A new adapter is made on every call but over the same schedules list, so the touch
        // handler built on the first call still sees the current rows.
        adapter = new MasterScheduleAdapter(this, schedules);
        rvData.setAdapter(adapter);

        List data = schedules;
        if (itemTouchListener == null) {
            itemTouchListener = new ListAdapter(getApplicationContext(), new SchedulePickItemClickListener(this, data));
            rvData.addOnItemTouchListener(itemTouchListener);
        }


        // A JSONException from building the request body is caught here, in which case no request
        // is sent.
        try {
            fetchSchedules();
        }  catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public final void fetchSchedules() throws JSONException {

        // get data from server
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        JSONObject body = new JSONObject();
        // The list is cleared before the request so switching days replaces the previous day's
        // rows. The body then becomes {"kecamatan": district, "day": day}, for example with day
        // "tomorrow".
        schedules.clear();
        body.put("kecamatan", district);
        body.put("day", day);
        // postRequest builds the request from the body and jadwalPickupUrl; OkHttp runs the
        // callbacks below on a background thread.
        Request request = ApiActivity.postRequest(body, ApiActivity.jadwalPickupUrl);
        ApiActivity.httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {

                    String json = response.body().string();
                    final List<Schedule> parsed = new ArrayList<>();

                    try {

                        JSONArray array = new JSONArray(json);
                        for (int i =0; i<array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Schedule schedule = new Schedule();
                            schedule = gson.fromJson(String.valueOf(object), Schedule.class);
                            parsed.add(schedule);
                        }

                    } catch (JSONException e) {
                        // A parse error keeps the schedules read before the bad element, and the
                        // UI is still updated.
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            schedules.addAll(parsed);
                            progressDialog.dismiss();
                            // An empty result shows a message that no schedule is available or the
                            // location is not covered, instead of refreshing the adapter.
                            if (schedules.size() != 0) {
                                adapter.notifyDataSetChanged();
                            } else {
                                showSnackbar("Jadwal tidak tersedia atau lokasi anda tidak ter-cover layanan pick-up");
                            }
                        }
                    });
                } else if(response.code() == 406){

                    // On a 406 the server's message is shown. A body of {"message": "Closed"}
                    // shows Closed, while a body without that key, or one that is not JSON, falls
                    // back to Unknown Error.
                    String error = response.body().string();
                    String errMsg = "Unknown Error";

                    try {
                        JSONObject err = new JSONObject(error);

                        if(err.has("message")){
                            errMsg = err.getString("message");
                        }

                    } catch (JSONException ev) {
                        ev.printStackTrace();
                    }
                    // Copied into a final local so the Runnable can capture it.
                    final String finalErrMsg = errMsg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar(finalErrMsg);
                        }
                    });
                } else {

                    // Other status codes close the response unread and show a generic retry
                    // message.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal, silahkan  coba lagi");
                        }
                    });
                }
            }

            // A network failure dismisses the dialog and reports a server error on the UI thread.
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

        });
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
}
