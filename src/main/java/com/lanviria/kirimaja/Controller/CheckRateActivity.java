/*
 * Screen where the user picks a destination and a drop point, then asks the server for a shipping
 * rate. Each picker field opens another screen through its click listener, and onActivityResult
 * copies the returned choice into that field. Only the drop point result also stores a code,
 * originCode, which fetchRate later sends as the origin. fetchRate is static and works on a passed
 * activity: it reads that activity's originCode, keeps the progress dialog on it, and hands the
 * reply to CheckRateCallback along with the destination code.
 */
package com.lanviria.kirimaja.Controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.MasterBranch;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.ApiActivity;
import app.handlers.CheckRateCallback;
import app.handlers.GuestDestinationClickListener;
import app.handlers.MasterBranchClickListener;
import app.handlers.SearchClickListener2;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckRateActivity extends ApiActivity{

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.edSearch)
    public TextView edSearch;
    @BindView(R.id.edDropPoint)
    public TextView edDropPoint;
    /**
     * Read once in onCreate from securePrefs; false when the key was never stored.
     */
    public boolean loggedIn;
    public AlertDialog alertDialog;
    public ProgressDialog loadingDialog;
    /**
     * Drop point code; stays null until a branch result arrives with request code 2, and fetchRate
     * sends whatever it holds as the origin.
     */
    public String originCode;
    public LayoutInflater layoutInflater;
    public View inflatedView;

    public FirebaseAnalytics mFirebaseAnalytics;


    public CheckRateActivity() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_rate);
        // Must follow setContentView, because the views are looked up in the decor view; binding
        // earlier finds none, and the required lookups would throw.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        toolbar.setTitle("Cek Tarif");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loggedIn = securePrefs.getBoolean("KIRIMAJA_LOGIN", false);

        edSearch.setOnClickListener(new GuestDestinationClickListener(this));
        edDropPoint.setOnClickListener(new MasterBranchClickListener(this));

        btnSearch.setOnClickListener(new SearchClickListener2(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries a DestinationPlace under dataOrigin; only its name is shown, and
        // no code is kept from it.
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK){
                DestinationPlace dataOrigin = (DestinationPlace)data.getSerializableExtra("dataOrigin");
                edSearch.setText(dataOrigin.getName());
            }
        }
        // Request code 2 carries a MasterBranch under branch; its name fills the drop point field
        // and its code becomes the origin for the next rate request.
        if(requestCode == 2){
            if(resultCode == Activity.RESULT_OK){
                MasterBranch dataBranch = (MasterBranch)data.getSerializableExtra("branch");
                edDropPoint.setText(dataBranch.getName());
                originCode = dataBranch.getCode();
            }
        }
    }

    // Asks the rate from the chosen drop point to the given destination.
    public static void fetchRate(CheckRateActivity activity, String destinationCode) throws JSONException{
        // Indeterminate and not cancelable (the last two arguments), so the user cannot close it
        // while the request runs; it is kept in the activity's loadingDialog field.
        activity.loadingDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.loadingDialog.show();
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("origin", activity.originCode);
        jsonBody.put("destination", destinationCode);
        Request request = postRequest(jsonBody, guestCheckRateUrl);
        Call httpCall = httpClient.newCall(request);
        CheckRateCallback callback = new CheckRateCallback(activity, destinationCode);
        // enqueue returns at once; OkHttp runs the call on its own thread and passes the outcome
        // to the callback there, not on the UI thread.
        httpCall.enqueue(callback);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow acts like the back button; returning true reports the navigation as
        // handled.
        this.onBackPressed();
        return true;
    }


}
