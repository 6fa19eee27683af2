/*
 * Lets the user change where an existing booking is delivered, by picking either a drop point in a
 * chosen branch city or a sub-console in a chosen district. Two tab buttons set activeTab and call
 * refreshTab, which binds a fresh adapter over the shared dropPointList and swaps the labels and
 * the search field's click handler. Picker results return through onActivityResult: a branch
 * result fetches drop points via loadDropPointsByCity, and a district result enqueues a lookup
 * answered by SubConsoleLocationCallback. Tapping a row posts the drop point's id for this booking
 * through requestDropPointBooking, whose reply goes to SubConsoleEditCallback.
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

import app.base.ApiActivity;
import app.handlers.SubConsoleBranchClickListener;
import app.handlers.SubConsoleCityClickListener;
import app.handlers.SubConsoleEditCallback;
import app.handlers.SubConsoleEditClickListener;
import app.handlers.SubConsoleLocationCallback;
import app.adapter.ListAdapter;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubConsoleEditActivity extends ApiActivity {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.btnDropPoint) public Button btnDropPoint;
    @BindView(R.id.btnSubConsole) public Button btnSubConsole;
    @BindView(R.id.constraintDropPoint) public ConstraintLayout constraintDropPoint;
    @BindView(R.id.constraintSubConsole) public ConstraintLayout constraintSubConsole;
    @BindView(R.id.tvTitleDropPoint) public TextView tvTitle;
    @BindView(R.id.edSearch) public TextView edSearch;
    @BindView(R.id.btnSearch) public TextView btnSearch;
    @BindView(R.id.tvLabel) public TextView tvLabel;
    @BindView(R.id.rvData) public RecyclerView rvData;

    public Intent launchIntent;
    public ProgressDialog loadingDialog, requestDialog;
    public Context context;

    public String authToken;
    public String cityNameSubConsole = "";
    public int bookingId;

    /**
     * Holds "DropPoint" or "Sub-Console"; refreshTab checks only for "DropPoint", so any other
     * value renders the sub-console tab.
     */
    public String activeTab = "DropPoint";

    /**
     * branchCode stays empty until a branch is picked, and refreshTab fetches drop points only
     * when it is non-empty; branchName starts from the "cityNameDropPoint" launch extra and is
     * shown in the search field.
     */
    public String branchCode = "", branchName = "";

    /**
     * dropPointList is the list the adapter renders and the row-click listener indexes;
     * fetchedDropPoints is filled on the network thread and copied into dropPointList on the UI
     * thread.
     */
    public List<MasterDropPoint> dropPointList = new ArrayList<>(), fetchedDropPoints = new ArrayList<>();
    /**
     * Cleared before each district lookup.
     */
    public List<MasterDropPoint> subConsoleList = new ArrayList<>();

    public MasterDropPointAdapter dropPointAdapter;

    public Gson jsonMapper = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_sub_console);
        // Must run before any bound view field is touched below.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Lokasi Pengantaran Barang");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        constraintDropPoint.setVisibility(View.VISIBLE);
        constraintSubConsole.setVisibility(View.GONE);

        // The token is handed to each adapter refreshTab builds.
        authToken = securePrefs.getString("KIRIMAJA_TOKEN", "");

        launchIntent = getIntent();
        branchName = launchIntent.getStringExtra("cityNameDropPoint");
        cityNameSubConsole = launchIntent.getStringExtra("cityNameSubConsole");
        // Falls back to 0 when the extra is missing; the value becomes the id query parameter of
        // the booking edit request.
        bookingId = launchIntent.getIntExtra("bookingId", 0);

        // Aliases the same list object as dropPointList; the shown code only clears and refills
        // that list and never reassigns it, so clicks always index the rows currently displayed.
        final List<MasterDropPoint> finalDropPointList = dropPointList;

        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new ListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                MasterDropPoint dropPointClicked = finalDropPointList.get(position);

                try {
                    // A JSONException can only come from building the request body; it is logged
                    // and no request is sent.
                    requestDropPointBooking(SubConsoleEditActivity.this, dropPointClicked.getId());
                } catch (JSONException e)   {
                    e.printStackTrace();
                }
            }

        }));

        btnDropPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnDropPoint.setBackgroundResource(R.drawable.blue_rounded_border);
                btnDropPoint.setTextColor(getResources().getColor(R.color.white));
                btnSubConsole.setBackground(null);

                activeTab = "DropPoint";

                refreshTab();
            }
        });

        btnSubConsole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnSubConsole.setBackgroundResource(R.drawable.blue_rounded_border);
                btnSubConsole.setTextColor(getResources().getColor(R.color.white));
                btnDropPoint.setBackground(null);

                activeTab = "Sub-Console";

                refreshTab();
            }
        });

        // The first call renders the drop point tab, since activeTab starts as "DropPoint".
        refreshTab();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 returns a MasterBranch under "branch"; request code 2 returns a
        // SubConsoleList under "subconsole".
        if (requestCode == 1 && resultCode == RESULT_OK) {

            MasterBranch selectedBranch = (MasterBranch) data.getSerializableExtra("branch");

            edSearch.setText(selectedBranch.getName());

            branchCode = selectedBranch.getCode();
            branchName = selectedBranch.getName();

            // Reloads the list for the newly stored branchCode.
            loadDropPointsByCity();
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {

            SubConsoleList subconsole = (SubConsoleList) data.getSerializableExtra("subconsole");

            edSearch.setText(subconsole.getDistrict());

            String districtName = subconsole.getDistrict();

            // Indeterminate and not cancelable, so the user cannot dismiss it while the district
            // lookup runs.
            loadingDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
            loadingDialog.show();

            subConsoleList.clear();

            // The district name is appended as typed, e.g. "Cempaka" gives deliveryPointUrl +
            // "?districtName=Cempaka".
            Request request = getRequestWithAuth(deliveryPointUrl + "?districtName=" + districtName);
            Call r = httpClient.newCall(request);
            r.enqueue(new SubConsoleLocationCallback(this));
        }
    }

    /**
     * Each call builds a new layout manager and a new adapter, both over the same dropPointList.
     */
    public final void refreshTab() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvData.setLayoutManager(layoutManager);
        rvData.setFocusable(false);

        dropPointAdapter = new MasterDropPointAdapter(context, dropPointList, authToken);

        rvData.setAdapter(dropPointAdapter);

        if (activeTab.equals("DropPoint")) {

            tvTitle.setText("Pilih Kota Drop Point");
            edSearch.setHint("Pilih Kota Drop Point");
            tvLabel.setText("Daftar Lokasi");

            edSearch.setText(branchName);

            edSearch.setOnClickListener(new SubConsoleBranchClickListener(this));

            // On first open branchCode is empty, so the list stays empty until a branch is picked,
            // even when branchName was prefilled from the launch intent.
            if (!branchCode.equals("")) {

                loadDropPointsByCity();
            }

            btnSearch.setOnClickListener(new SubConsoleEditClickListener(this));

        } else {

            tvTitle.setText("Pilih Kecamatan");
            edSearch.setHint("Pilih Kecamatan");
            tvLabel.setText("Daftar Sub-Console");

            edSearch.setText("");

            edSearch.setOnClickListener(new SubConsoleCityClickListener(this));

            // Clearing the shared list keeps drop points from showing under the sub-console tab;
            // branchCode is kept, so switching back refetches the last chosen branch.
            dropPointList.clear();
            dropPointAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Fetches the drop points of branchCode and shows them, reporting an empty result, a non-200
     * status or a network failure with a message after the loading dialog is dismissed.
     */
    public final void loadDropPointsByCity() {

        loadingDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        loadingDialog.show();

        // Cleared first so results from an earlier call are not appended to.
        fetchedDropPoints.clear();

        Request request = getRequestWithAuth(deliveryPointUrl + "?cityCode=" + branchCode);
        Call r = httpClient.newCall(request);
        r.enqueue(new Callback() {

            @Override
            public void onResponse(Call request, Response response) throws IOException {

                // Only a 200 response is parsed; any other status takes the else branch.
                if (response.code() == 200) {

                    String body;
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        // A failed body read goes to the same handler as a network failure.
                        onFailure(request, e);
                        return;
                    }


                    try {

                        // The body must be a JSON array of objects; each element is turned back
                        // into text and mapped by Gson. A parse error ends the loop, but the items
                        // parsed before it are still shown.
                        JSONArray jsonArray = new JSONArray(body);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            MasterDropPoint item = new MasterDropPoint();
                            item = jsonMapper.fromJson(String.valueOf(jsonObject), MasterDropPoint.class);

                            fetchedDropPoints.add(item);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The adapter may only be changed on the UI thread, so the copy into
                    // dropPointList happens inside this Runnable.
                    runOnUiThread(new Runnable() {

                        @Override public void run() {

                            loadingDialog.dismiss();

                            // An empty result clears the previously shown rows and shows a
                            // message.
                            if (fetchedDropPoints.size() != 0) {

                                dropPointList.clear();

                                dropPointList.addAll(fetchedDropPoints);

                                dropPointAdapter.notifyDataSetChanged();

                            } else {
                                dropPointList.clear();
                                dropPointAdapter.notifyDataSetChanged();
                                showMessage("Lokasi tidak ditemukan");
                            }
                        }
                    });

                } else {

                    // The body is never read on this path, so the response is closed here.
                    response.close();

                    runOnUiThread(new Runnable() {

                        @Override public void run() {
                            loadingDialog.dismiss();
                            showMessage("Gagal, silahkan  coba lagi");
                        }
                    });
                }
            }

            // Reached on network errors and, through the call above, when the body cannot be read.
            @Override public void onFailure(Call request, IOException e) {

                runOnUiThread(new Runnable() {

                    @Override public void run() {
                        loadingDialog.dismiss();
                        showMessage("Server Error");
                    }
                });
            }
        });
    }

    /**
     * Static, so the activity is passed in explicitly. For bookingId 42 and dropPointId 7 it posts
     * {"deliveryPoint":7} to bookingEditUrl + "?id=42"; the dialog goes into requestDialog, kept
     * apart from loadingDialog.
     */
    public static void requestDropPointBooking(SubConsoleEditActivity activity, int dropPointId) throws JSONException {

        activity.requestDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.requestDialog.show();

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("deliveryPoint", dropPointId);

        Request request = postRequest(jsonObject, bookingEditUrl + "?id=" + activity.bookingId);
        Call r = httpClient.newCall(request);
        r.enqueue(new SubConsoleEditCallback(activity));
    }
}
