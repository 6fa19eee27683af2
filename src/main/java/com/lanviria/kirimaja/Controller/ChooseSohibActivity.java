/*
 * Screen for choosing a delivery point for a booking. The user picks a sub-console through the
 * search field; onActivityResult then clears the list and queries delivery points for that
 * district, and ChooseSohibCallback2 handles the reply. Taps on items go to a touch listener that
 * receives the same sohibs list as the adapter. fetchSohibs posts the chosen id against bookingId,
 * and ChooseSohibCallback handles that reply.
 */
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
import app.adapter.ListAdapter;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseSohibActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvData)
    public RecyclerView rvData;
    @BindView(R.id.edSearch)
    public TextView edSearch;

    public Intent intent;
    public Context context;
    public ChooseSohibAdapter sohibAdapter;
    public List<Sohib> sohibs = new ArrayList<>();
    /**
     * token is the stored login token, empty if none; cityName is overwritten in onCreate by the
     * intent extra and becomes null if that extra is missing.
     */
    public String token, cityName = "";
    /**
     * Stays 0, the same as DEFAULT_VALUE, when the intent has no bookingId.
     */
    public int bookingId;
    public ProgressDialog progressDialog;
    public Gson gson = new Gson();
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        token = securePrefs.getString("KIRIMAJA_TOKEN", "");
        intent = getIntent();
        cityName = intent.getStringExtra("cityNameSubConsole");
        if (intent.hasExtra("bookingId")) {
            bookingId = intent.getIntExtra("bookingId", DEFAULT_VALUE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(layoutManager);
        rvData.setFocusable(false);
        sohibAdapter = new ChooseSohibAdapter(context, sohibs, token);
        rvData.setAdapter(sohibAdapter);
        // Receives the same sohibs list object that the adapter shows.
        ListAdapter listAdapter = new ListAdapter(getApplicationContext(), new SohibItemClickListener(this, sohibs));
        rvData.addOnItemTouchListener(listAdapter);

        // Starts empty, with no search text and no rows until a district is chosen.
        edSearch.setText("");
        edSearch.setOnClickListener(new SubConsoleListClickListener(this));
        sohibs.clear();
        sohibAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns a SubConsoleList under subconsole; its district is shown and used
        // as the query.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                SubConsoleList dataOrigin = (SubConsoleList) data.getSerializableExtra("subconsole");
                edSearch.setText(dataOrigin.getDistrict());
                String districtName = dataOrigin.getDistrict();
                progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
                progressDialog.show();
                // Cleared before the request so that old rows are dropped before the new reply
                // arrives.
                sohibs.clear();
                // Example: district Tebet gives deliveryPointUrl followed by ?districtName=Tebet.
                Request request = getRequestWithAuth(deliveryPointUrl + "?districtName=" + districtName);
                Call httpCall = httpClient.newCall(request);
                ChooseSohibCallback2 callback = new ChooseSohibCallback2(this);
                httpCall.enqueue(callback);
            }
        }
    }

    // Assigns the chosen delivery point to the current booking.
    public static void fetchSohibs(ChooseSohibActivity activity, int deliveryPointId) throws JSONException {
        // Indeterminate and not cancelable, and stored in the activity's progressDialog field.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("deliveryPoint", deliveryPointId);
        // Posts to the booking edit URL with the id in the query; bookingId 42 gives ?id=42, and
        // it is 0 when no id was passed.
        Request request = postRequest(jsonBody,bookingEditUrl + "?id=" + activity.bookingId);
        Call httpCall = httpClient.newCall(request);
        ChooseSohibCallback callback = new ChooseSohibCallback(activity);
        httpCall.enqueue(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back and is reported as handled.
        this.onBackPressed();
        return true;
    }
}
