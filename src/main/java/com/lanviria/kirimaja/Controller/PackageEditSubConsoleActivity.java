/*
 * Shows a booking's packages for editing and submits them to the booking verification endpoint
 * together with a user id. onCreate binds the views, sets up the list with a
 * BookingPackageSubConsoleAdapter over the shared packages list, and reads the JSON array, booking
 * id and user id from the launching Intent. It then fills the list through loadPackages and
 * requests the commodity list through CommodityLoadCallback2 while a progress dialog is showing.
 * loadPackages attaches the Next handler, which calls the static submitShipments; that method
 * serializes every package and posts the result, handing the response to
 * PackageEditSubConsoleCallback.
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

import com.lanviria.kirimaja.Adapter.BookingPackageSubConsoleAdapter;
import com.lanviria.kirimaja.Model.Commodity;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.PackageEditSubConsoleCallback;
import app.handlers.CommodityLoadCallback2;
import common.util.StringUtils;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageEditSubConsoleActivity extends ApiActivity {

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
    public BookingPackageSubConsoleAdapter packageAdapter;
    /**
     * The adapter holds this same list, so rows appear only after items are added here and the
     * adapter is notified.
     */
    public List<Package> packages = new ArrayList<>();
    public Gson gson = new Gson();

    public Intent intent;
    /**
     * JSON array text from the "data" extra, parsed by loadPackages; it must be read before that
     * call.
     */
    public String dataJson;
    public int bookingId;
    /**
     * Defaults to 0 when the "userId" extra is absent, and is sent as the top-level user_id.
     */
    public int userId;
    public List<Commodity> commodities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_edit_sub_console);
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

        // Created before loadPackages runs, because that method calls notifyDataSetChanged on it.
        packageAdapter = new BookingPackageSubConsoleAdapter(context, packages);
        rvData.setAdapter(packageAdapter);

        intent = getIntent();
        dataJson = intent.getStringExtra("data");
        bookingId = intent.getIntExtra("bookingId", 0);
        userId = intent.getIntExtra("userId", 0);

        // A JSONException is only logged; items parsed before the failing element stay in the
        // list.
        try {
            loadPackages();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        commodities.clear();
        // httpClient and commoditiesUrl are inherited from ApiActivity; the callback receives this
        // activity and so can reach its public fields.
        Request request = ApiActivity.getRequestWithAuth(commoditiesUrl);
        Call call = httpClient.newCall(request);
        call.enqueue(new CommodityLoadCallback2(this));
    }

    public final void loadPackages() throws JSONException {
        JSONArray jsonArray = new JSONArray(dataJson);

        if (jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Package item = new Package();
                // Each element is converted back to text and mapped by Gson onto Package fields;
                // keys with no matching field are dropped.
                item = gson.fromJson(jsonObject.toString(), Package.class);
                this.packages.add(item);
            }
        }

        if (this.packages.size() != 0) {
            packageAdapter.notifyDataSetChanged();
        }

        // Set only after parsing completes, so malformed data leaves Next without a handler.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    submitShipments(PackageEditSubConsoleActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Static, so all state comes from the passed activity. For one package with bookingId 42 and
     * userId 7, the body holds booking_id 42 and user_id 7 at the top level plus a one-element
     * shipment array that repeats booking_id 42. volume comes from getDimensionWeight and quantity
     * from getPieces.
     */
    public static void submitShipments(PackageEditSubConsoleActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        // The body starts from the object StringUtils.newJsonObject returns for the freshly shown
        // dialog.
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
        jsonObject.put("booking_id", activity.bookingId);
        jsonObject.put("user_id", activity.userId);
        jsonObject.put("shipment", jsonArray);

        // The booking id travels in the body here, not as a query parameter.
        Request request = ApiActivity.postRequest(jsonObject, ApiActivity.bookingVerificationUrl);

        Call call = httpClient.newCall(request);
        // Asynchronous: the method returns immediately while the dialog stays up.
        call.enqueue(new PackageEditSubConsoleCallback(activity));
    }

    /**
     * Turns a decimal comma into a point, so "3,75" gives 3.75. Anything still unparsable gives
     * 0.0; for example, "1.000,5" becomes "1.000.5". A null string throws NullPointerException,
     * which is not caught.
     */
    public static double parseLocalizedDouble(PackageEditSubConsoleActivity activity, String number) {
        double value;
        try {
            value = Double.parseDouble(number.replace(',', '.'));
        } catch (NumberFormatException e) {
            value = 0.0;
        }

        return value;
    }
}
