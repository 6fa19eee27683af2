package com.lanviria.kirimaja.Controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;
import com.lanviria.kirimaja.Adapter.ChooseSohibAdapter;
import com.lanviria.kirimaja.Model.Sohib;
import com.lanviria.kirimaja.Model.SubConsoleList;

import app.base.ApiActivity;
import app.handlers.ChooseSohibCallback;
import app.handlers.ChooseSohibCallback2;
import app.handlers.SohibItemClickListener;
import app.handlers.SubConsoleListClickListener;
import app.client.shared.widget.ListAdapter;

import d.e.d.i_2;

import f.d_2;
import f.x;
import f.y;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseSohibActivity extends ApiActivity {

    @BindView
    public Toolbar toolbar;
    @BindView
    public RecyclerView rvData;
    @BindView
    public TextView edSearch;

    public Intent intent;
    public Context context;
    public ChooseSohibAdapter sohibAdapter;
    public List<Sohib> sohibs = new ArrayList<>();
    public String token, cityName = "";
    public int bookingId;
    public ProgressDialog progressDialog;
    public i_2 itemBuffer = new i_2();
    public static final int DEFAULT_VALUE = 0;

    public ChooseSohibActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_sohib);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Daftar Sohib");
        setSupportActionBar(toolbar);
        q().m(true);
        q().n(true);

        token = securePrefs.getString("KIRIMAJA_TOKEN", "");
        intent = getIntent();
        cityName = intent.getStringExtra("cityNameSubConsole");
        if (intent.hasExtra("bookingId")) {
            bookingId = intent.getIntExtra("bookingId", DEFAULT_VALUE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        layoutManager.q1(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(layoutManager);
        rvData.setFocusable(false);
        sohibAdapter = new ChooseSohibAdapter(context, sohibs, token);
        rvData.setAdapter(sohibAdapter);
        ListAdapter listAdapter = new ListAdapter(getApplicationContext(), new SohibItemClickListener(this, sohibs));
        rvData.q_2.add(listAdapter);

        edSearch.setText("");
        edSearch.setOnClickListener(new SubConsoleListClickListener(this));
        sohibs.clear();
        sohibAdapter.a.a();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                SubConsoleList dataOrigin = (SubConsoleList) data.getSerializableExtra("subconsole");
                edSearch.setText(dataOrigin.getDistrict());
                String districtName = dataOrigin.getDistrict();
                progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
                progressDialog.show();
                sohibs.clear();
                y request = getRequestWithAuth(deliveryPointUrl + "?districtName=" + districtName);
                d_2 httpCall = httpClient.a(request);
                ChooseSohibCallback2 callback = new ChooseSohibCallback2(this);
                ((x) httpCall).a(callback);
            }
        }
    }

    // Assigns the chosen delivery point to the current booking.
    public static void fetchSohibs(ChooseSohibActivity activity, int deliveryPointId) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("deliveryPoint", deliveryPointId);
        y request = postRequest(jsonBody,bookingEditUrl + "?id=" + activity.bookingId);
        d_2 httpCall = httpClient.a(request);
        ChooseSohibCallback callback = new ChooseSohibCallback(activity);
        ((x) httpCall).a(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
