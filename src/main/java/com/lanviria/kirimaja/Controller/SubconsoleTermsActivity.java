/*
 * Shows sub-console terms from the server as a checkable list and, once every term is checked,
 * posts a JSON body taken from the launch intent. The "param" extra is that body, "type" chooses
 * the endpoint and "textButton" labels the button. The terms list is shared with the adapter, the
 * terms response goes to SubconsoleTermsCallback2, and the submission reply goes to
 * SubconsoleRegisterCallback or SubconsoleTermsCallback depending on the endpoint.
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
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.SubconsoleTermsAdapter;
import com.lanviria.kirimaja.Model.SubconsoleTerms;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.SubconsoleRegisterCallback;
import app.handlers.SubconsoleTermsCallback;
import app.handlers.SubconsoleTermsCallback2;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubconsoleTermsActivity extends ApiActivity {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.rvData) public RecyclerView rvData;
    @BindView(R.id.btnNext) public Button btnNext;
    @BindView(R.id.imgClose) public ImageView imgClose;

    public Context context;

    public LayoutInflater layoutInflater;
    public View rootView;
    public AlertDialog.Builder dialogBuilder;

    public String paramJson, actionType, buttonLabel;

    public Intent launchIntent;
    public SubconsoleTermsAdapter termsAdapter;

    public ProgressDialog loadingDialog;

    public Gson jsonMapper = new Gson();

    /**
     * Shared with termsAdapter; the next button reads each item's checked state from this list.
     */
    public List<SubconsoleTerms> terms = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subconsole_terms);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Syarat Sub-Console");
        setSupportActionBar(toolbar);

        launchIntent = getIntent();

        paramJson = launchIntent.getStringExtra("param");
        actionType = launchIntent.getStringExtra("type");
        buttonLabel = launchIntent.getStringExtra("textButton");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvData.setLayoutManager(layoutManager);

        termsAdapter = new SubconsoleTermsAdapter(context, terms);
        rvData.setAdapter(termsAdapter);

        // Shown before the terms request is enqueued and not cancelable by the user.
        loadingDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        loadingDialog.show();

        Request request = getRequestWithAuth(subConsoleTermsUrl);
        Call r = httpClient.newCall(request);
        r.enqueue(new SubconsoleTermsCallback2(this));

        btnNext.setText(buttonLabel);

        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Counts unchecked terms: with three terms and one left unchecked it ends at 1 and
                // only the message is shown. An empty list leaves it at 0, so the request is sent.
                int failCode = 0;

                for (int i = 0; i < terms.size(); i++) {

                    if (!terms.get(i).isChecked())
                        failCode = failCode + 1;
                }

                if (failCode == 0) {

                    // "update_profile" posts to subconsoleUpgradeUrl; any other type posts to
                    // registerUrl, each with its own callback.
                    if (actionType.equals("update_profile")) {

                        try {

                            // paramJson is parsed only here; if it is not valid JSON the exception
                            // is logged and nothing is sent.
                            Request request = postRequest(new JSONObject(paramJson), subconsoleUpgradeUrl);

                            Call r = httpClient.newCall(request);
                            r.enqueue(new SubconsoleRegisterCallback(SubconsoleTermsActivity.this));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {

                            Request request = postRequest(new JSONObject(paramJson), registerUrl);

                            Call r = httpClient.newCall(request);
                            r.enqueue(new SubconsoleTermsCallback(SubconsoleTermsActivity.this));
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                } else {
                    showMessage("Mohon untuk menyetujui semua syarat - syarat menjadi Sohib & Sub-Console.");
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {

            // The close icon behaves like the back button.
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
