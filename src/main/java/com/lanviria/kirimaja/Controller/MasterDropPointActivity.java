/*
 * Lists drop points for a city the user chooses. onCreate reads the stored token, sets up the
 * RecyclerView over dropPoints with a tap handler, and attaches click listeners to the search
 * field and search button. When onActivityResult receives a branch, it shows the branch name,
 * stores its code as cityCode and calls loadDropPoints, which fetches the points for that city and
 * fills both lists on the UI thread. This class always clears and fills dropPoints and
 * allDropPoints together with the same items.
 */
package com.lanviria.kirimaja.Controller;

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

import com.lanviria.kirimaja.Adapter.MasterDropPointAdapter;
import com.lanviria.kirimaja.Model.MasterBranch;
import com.lanviria.kirimaja.Model.MasterDropPoint;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.DropPointItemClickListener;
import app.handlers.MasterDropPointBranchClickListener;
import app.handlers.MasterDropPointClickListener;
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

public class MasterDropPointActivity extends ApiActivity {
    public Context context;
    public ProgressDialog progressDialog;
    public static final int DEFAULT_CODE =0;
    /**
     * cityCode is set from the chosen branch's code in onActivityResult. If it is still null,
     * string concatenation puts the text null into the request URL.
     */
    public String token, cityCode;
    public Gson gson;
    public List<MasterDropPoint> dropPoints;
    public List<MasterDropPoint> allDropPoints;
    public MasterDropPointAdapter adapter;
    @BindView(R.id.rvData) public RecyclerView rvData;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.edSearch) public TextView edSearch;
    @BindView(R.id.btnSearch) public TextView btnSearch;

    public MasterDropPointActivity() {
        this.dropPoints = new ArrayList<>();
        this.allDropPoints = new ArrayList<>();
        this.gson = new Gson();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_drop_point);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        toolbar.setTitle("Daftar Drop Point");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The token defaults to an empty string when none is stored, and is handed to the adapter.
        token = securePrefs.getString("KIRIMAJA_TOKEN", "");

        // setup RecycleView
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(mLayoutManager);
        rvData.setFocusable(false);
        adapter = new MasterDropPointAdapter(context, dropPoints, token);
        rvData.setAdapter(adapter);
        List data = dropPoints;

        // The tap handler gets the same list object the adapter displays, so both see the rows
        // that loadDropPoints adds.
        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new DropPointItemClickListener(this, data)));

        edSearch.setOnClickListener(new MasterDropPointBranchClickListener(this));
        btnSearch.setOnClickListener(new MasterDropPointClickListener(this));

    }

    public final void loadDropPoints() {
        // get data from server
        this.progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        this.progressDialog.show();
        // Both lists are emptied before the request, so a new city's results replace the previous
        // ones rather than extending them.
        dropPoints.clear();
        allDropPoints.clear();
        // This is an authenticated request for the chosen city; for example, cityCode "JKT" gives
        // deliveryPointUrl + "?cityCode=JKT". OkHttp runs the callbacks below on a background
        // thread.
        Request request = ApiActivity.getRequestWithAuth(ApiActivity.deliveryPointUrl + "?cityCode=" + cityCode);
        ApiActivity.httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Each array element is turned into a MasterDropPoint with Gson and added to a
                    // local list; the shared lists are not touched from this thread.
                    String json = response.body().string();
                    final List<MasterDropPoint> loaded = new ArrayList<>();
                    try {
                        JSONArray array = new JSONArray(json);
                        for (int i =0; i<array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            MasterDropPoint dropPoint = new MasterDropPoint();
                            dropPoint = gson.fromJson(String.valueOf(object), MasterDropPoint.class);
                            loaded.add(dropPoint);
                        }
                    } catch (JSONException e) {
                        // On malformed JSON the loop stops at the bad element, and the points
                        // parsed before it are still shown.
                        e.printStackTrace();
                    }
                    // List and adapter changes are posted to the UI thread, because the
                    // RecyclerView must be updated there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            dropPoints.addAll(loaded);
                            allDropPoints.addAll(loaded);
                            // An empty result shows a not-found message instead of refreshing the
                            // adapter.
                            if (dropPoints.size() != 0) {
                                adapter.notifyDataSetChanged();
                            } else {
                                showSnackbar("Lokasi tidak ditemukan");
                            }
                        }
                    });
                } else {
                    // Any status other than 200 closes the response without reading the body and
                    // shows a generic retry message.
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

            // A network failure dismisses the dialog and shows a server error on the UI thread.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. The result must carry a Serializable MasterBranch under
        // "branch"; its name fills the search field and its code drives the query.
        if ((requestCode == 1) && (resultCode == -1)) { // check if the second screen has exited successfully
            MasterBranch branch = (MasterBranch) data.getSerializableExtra("branch");
            edSearch.setText(branch.getName());
            cityCode = branch.getCode();
            loadDropPoints();
        }
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
}
