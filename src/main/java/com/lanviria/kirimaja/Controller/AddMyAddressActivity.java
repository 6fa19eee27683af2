/*
 * Form for adding a favourite address, which becomes a pickup address when the launching Intent
 * sets pickupStatus. onCreate reads the extras, prefills any fields they supply, and switches the
 * labels, hints, analytics event and notes fields to suit the mode. It also wires the district
 * field to a place picker and the save button to a listener. A picked place comes back through
 * onActivityResult into the district field. saveAddress then collects the form into JSON, posts it
 * to the address URL or the pickup URL, and hands the reply to AddAddressSaveCallback, which
 * receives the activity.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.ApiActivity;
import app.handlers.AddAddressClickListener;
import app.handlers.AddAddressSaveCallback;
import app.handlers.AddressPlaceClickListener;

import common.util.StringUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMyAddressActivity extends ApiActivity {

    @BindView(R.id.toolbar)
     public Toolbar toolbar;
    @BindView(R.id.edName)
     public EditText edName;
    @BindView(R.id.edPhone)
     public EditText edPhone;
    @BindView(R.id.edKecamatan)
     public TextView edKecamatan;
    @BindView(R.id.edAddress)
     public EditText edAddress;
    @BindView(R.id.edKeterangan)
     public EditText edKeterangan;
    @BindView(R.id.edLabelAddress)
     public EditText edLabelAddress;
    @BindView(R.id.edZipCode)
     public EditText edZipCode;
    @BindView(R.id.btnSave)
     public Button btnSave;
    @BindView(R.id.tvAddress)
     public TextView tvAddress;
    @BindView(R.id.tvKeterangan)
     public TextView tvKeterangan;
    @BindView(R.id.tvLabelAddress)
     public TextView tvLabelAddress;

    /**
     * Created by saveAddress and kept on the activity so the save callback, which receives the
     * activity, can reach it.
     */
    public ProgressDialog progressDialog;
    public Context context;
    public Intent intent;
    /**
     * Boxed, and set only in onCreate, so saveAddress must not run before onCreate or unboxing
     * null will throw.
     */
    public Boolean pickupStatus;
    /**
     * Comes from the idAddress extra and is 0 when that extra is missing; saveAddress always sends
     * it.
     */
    public int idAddress;


    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Static, and reads every input from the passed activity's public fields, so the activity must
     * be bound and created first.
     */
    public static void saveAddress(AddMyAddressActivity activity) throws JSONException {
        // Indeterminate and not cancelable, so the user cannot dismiss the loading dialog while
        // the request runs.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject params = StringUtils.newJsonObject(activity.progressDialog);
        params.put("idAddress", activity.idAddress);
        StringUtils.putText(activity.edLabelAddress, params, "alias");
        StringUtils.putText(activity.edName, params, "recepient");
        StringUtils.putText(activity.edAddress, params, "address");
        // The district is a TextView filled from the place picker, so its text is read directly.
        params.put("subdistrict", activity.edKecamatan.getText().toString());
        StringUtils.putText(activity.edPhone, params, "phone");
        StringUtils.putText(activity.edZipCode, params, "zip");

        // The general address request is built first; in pickup mode it is replaced before
        // anything is sent.
        Request request = postRequest(params, meAddressUrl);


        if (activity.pickupStatus) {
            // Notes are added before the pickup request is built, so they are in the params that
            // request is built from.
            StringUtils.putText(activity.edKeterangan, params, "notes");
            request = postRequest(params, meAddressPickupUrl);

        }
        // Sent asynchronously, so this method returns before the response arrives.
        httpClient.newCall(request).enqueue(new AddAddressSaveCallback(activity));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_address);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Tambah Alamat Favorit");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        intent = getIntent();
        pickupStatus = intent.getBooleanExtra("pickupStatus", false);
        idAddress =  intent.getIntExtra("idAddress",0);

        // Prefills only when a name extra is present. Alias is checked on its own, so a caller can
        // supply just an alias.
        if (intent.hasExtra("name")) {
            edName.setText(intent.getStringExtra("name"));
            edAddress.setText(intent.getStringExtra("address"));
            edPhone.setText(intent.getStringExtra("phone"));
            edKecamatan.setText(intent.getStringExtra("district"));
            edZipCode.setText(intent.getStringExtra("postalCode"));
            // The notes field is only shown in pickup mode, so it is only prefilled there.
            if (pickupStatus)
                edKeterangan.setText(intent.getStringExtra("keterangan"));
        }

        if (intent.hasExtra("alias"))
            edLabelAddress.setText(intent.getStringExtra("alias"));


        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The title set earlier is replaced in pickup mode. The notes label and field are made
        // visible only in this branch, and the other branch leaves their visibility as the layout
        // sets it.
        if (pickupStatus) {
            Bundle bundle = StringUtils.createBundle("addnew_alamatpickupfavorit",
                    "addnew_alamatpickupfavorit");
            firebaseAnalytics.logEvent("addnew_alamatpickupfavorit", bundle);

            toolbar.setTitle("Tambah Alamat Pick-up Favorit");
            tvLabelAddress.setText("Nama Alamat Pick-up Favorit");
            tvAddress.setText("Alamat Pickup");
            edAddress.setHint("Masukan Alamat Pickup yang Sesuai");

            tvKeterangan.setVisibility(View.VISIBLE);
            edKeterangan.setVisibility(View.VISIBLE);
        } else {
            Bundle bundle = StringUtils.createBundle("addnew_alamatfavorit",
                    "addnew_alamatfavorit");
            firebaseAnalytics.logEvent("addnew_alamatfavorit", bundle);

            tvLabelAddress.setText("Nama Alamat Favorit");
            tvAddress.setText("Alamat");
            edAddress.setHint("Alamat");
        }

        // The picker's result arrives in onActivityResult, which accepts only request code 1.
        edKecamatan.setOnClickListener(new AddressPlaceClickListener(this));
        btnSave.setOnClickListener(new AddAddressClickListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled results leave the district unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The result must carry a DestinationPlace under dataOrigin. Its name becomes the
                // district that saveAddress sends as subdistrict.
                DestinationPlace selectedOrigin = (DestinationPlace) data.getSerializableExtra("dataOrigin");
                edKecamatan.setText(selectedOrigin.getName());
                selectedOrigin.getName();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts exactly like the back button, and returning true marks it as handled.
        onBackPressed();
        return true;
    }

}
