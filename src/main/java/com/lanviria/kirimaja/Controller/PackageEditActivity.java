/*
 * Shows a booking's packages for editing and sends the edited list back to the server. onCreate
 * binds the views, sets up the list with a BookingPackageAdapter over the shared packages list,
 * and reads the JSON array and booking id from the launching Intent. It then fills the list
 * through loadPackages and requests the commodity list while a progress dialog is showing.
 * loadPackages attaches the Next handler, which calls the static submitShipments; that method
 * rebuilds each package as a shipment object, posts them to the booking edit endpoint and hands
 * the response to PackageEditCallback.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.BookingPackageAdapter;
import com.lanviria.kirimaja.Model.Commodity;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.PackageEditCallback;
import app.handlers.CommodityListCallback;
import common.util.StringUtils;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageEditActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rvData)
    public RecyclerView rvData;

    @BindView(R.id.btnNext)
    public Button btnNext;

    public Context context;
    public AlertDialog.Builder dialogBuilder;
    public LayoutInflater layoutInflater;
    public View view;
    public ProgressDialog progressDialog;
    public BookingPackageAdapter packageAdapter;
    /**
     * The adapter holds this same list, so adding items here and then calling notifyDataSetChanged
     * is how rows appear.
     */
    public List<Package> packages = new ArrayList<>();
    public Gson gson = new Gson();

    public Intent intent;
    /**
     * JSON array text from the "data" extra; loadPackages parses it, so it must be set before that
     * call.
     */
    public String dataJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_edit);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        toolbar.setTitle("Edit Paket");
        //Set Toolbar
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager ll = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(ll);

        // The adapter must exist before loadPackages runs, because that method notifies it after
        // filling packages.
        packageAdapter = new BookingPackageAdapter(context, packages);
        rvData.setAdapter(packageAdapter);

        intent = getIntent();
        dataJson = intent.getStringExtra("data");
        // Defaults to 0 when the extra is absent; the value goes into every shipment and into the
        // edit URL.
        bookingId = intent.getIntExtra("bookingId", 0);

        // A malformed data string is only logged here; the list keeps whatever items were added
        // before the failing element.
        try {
            loadPackages();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        commodities.clear();
        // httpClient and commoditiesUrl come from ApiActivity; the callback receives this activity
        // and can reach its public fields such as commodities and progressDialog.
        Request request = ApiActivity.getRequestWithAuth(commoditiesUrl);
        Call call = httpClient.newCall(request);
        call.enqueue(new CommodityListCallback(this));
    }

    public final void loadPackages() throws JSONException {
        JSONArray jsonArray = new JSONArray(dataJson);

        // Gson maps each element's keys onto Package fields, and keys with no matching field are
        // dropped.
        if (jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Package item = new Package();
                item = gson.fromJson(jsonObject.toString(), Package.class);
                this.packages.add(item);
            }
        }

        if (this.packages.size() != 0) {
            packageAdapter.notifyDataSetChanged();
        }

        // The handler is attached only after parsing succeeds, so a JSONException above leaves
        // Next without a click handler.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    submitShipments(PackageEditActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public List<Commodity> commodities = new ArrayList<>();
    public int bookingId;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Static, so it reads all state through the passed activity. For two packages and bookingId
     * 42, the body holds a two-element shipment array with booking_id 42 in each element and is
     * posted to bookingEditUrl + "?id=42". volume takes getDimensionWeight and quantity takes
     * getPieces.
     */
    public static void submitShipments(PackageEditActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        // The body starts from the object StringUtils.newJsonObject returns for the new dialog;
        // the shipment array is added to it below.
        JSONObject jsonObject = StringUtils.newJsonObject(activity.progressDialog);

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < activity.packages.size(); i++) {
            JSONObject shipment = new JSONObject();

            shipment.put("id", activity.packages.get(i).getId());
            shipment.put("booking_id", activity.bookingId);
            shipment.put("commodity_id", activity.packages.get(i).getCommodity_id());
            shipment.put("description", activity.packages.get(i).getDescription());
            shipment.put("weight", activity.packages.get(i).getWeight_());
            shipment.put("length", activity.packages.get(i).getLength());
            shipment.put("height", activity.packages.get(i).getHeight_());
            shipment.put("width", activity.packages.get(i).getWidth_());
            shipment.put("volume", activity.packages.get(i).getDimensionWeight());
            shipment.put("quantity", activity.packages.get(i).getPieces());
            shipment.put("chargeable", activity.packages.get(i).getChargeable());

            jsonArray.put(shipment);
        }

        jsonObject.put("shipment", jsonArray);

        Request request = ApiActivity.postRequest(jsonObject, ApiActivity.bookingEditUrl + "?id=" + activity.bookingId);

        Call call = httpClient.newCall(request);
        // Sending is asynchronous: the method returns at once with the progress dialog still
        // showing.
        call.enqueue(new PackageEditCallback(activity));
    }

    /**
     * Accepts a decimal comma, so "12,5" becomes 12.5. Text that still fails to parse yields 0.0;
     * for example, "1.234,5" becomes "1.234.5". A null string throws NullPointerException from
     * replace, which is not caught.
     */
    public static double parseLocalizedDouble(PackageEditActivity activity, String number){
        double value;
        try {
            value = Double.parseDouble(number.replace(',', '.'));
        } catch (NumberFormatException e){
            value = 0.0;
        }

        return value;
    }
}
