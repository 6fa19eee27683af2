/*
 * Lets the user replace the drop point of an existing booking. onCreate shows the current drop
 * point name and operating day from the intent and keeps the booking id. Tapping constraint2 goes
 * through DroppointAddClickListener, and a result with request code 1 fills the edited labels and
 * droppointId. The save button's listener leads to updateDroppoint, which posts the chosen id for
 * that booking asynchronously.
 */
package com.lanviria.kirimaja.Controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.MasterDropPoint;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.DroppointAddClickListener;
import app.handlers.DroppointEditCallback;
import app.handlers.DroppointSaveClickListener;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Booking Edit droppoint/drop off
 *
 */
public class DroppointEditActivity extends ApiActivity {

    /**
     * Marks that no new drop point has been picked; droppointId keeps this value until
     * onActivityResult accepts a selection.
     */
    public final static int DEFAULT_ID = 0;

    @BindView(R.id.btnNext)
    public TextView btnNext;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvOperationDay)
    public TextView tvOperationDay;
    @BindView(R.id.tvNameEdited)
    public TextView tvNameEdited;
    @BindView(R.id.tvOperationDayEdited)
    public TextView tvOperationDayEdited;
    @BindView(R.id.constraint2)
    public ConstraintLayout constraint2;

    public Intent intent;
    public String droppointName;
    public String operationalDay;
    public int bookingId = 0;
    public int droppointId = DEFAULT_ID;

    public DroppointEditActivity() {
        // the created instance is not kept
        new Gson();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_droppoint_edit);

        ButterKnife.bind(this);

        toolbar.setTitle("Edit Drop Point");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        intent = getIntent();
        droppointName = intent.getStringExtra("name");
        operationalDay = intent.getStringExtra("operationalDay");
        // Defaults to 0 when the extra is missing, and that 0 would then be sent as the id query
        // value.
        bookingId = intent.getIntExtra("bookingId", 0);

        tvName.setText(this.droppointName);
        tvOperationDay.setText(this.operationalDay);
        // The two listeners take the activity itself, so they read and write its fields, such as
        // droppointId, directly.
        this.constraint2.setOnClickListener(new DroppointAddClickListener(this));
        this.btnNext.setOnClickListener(new DroppointSaveClickListener(this));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 1 with RESULT_OK is taken, so a cancelled pick leaves the labels and
        // droppointId unchanged. data must carry a MasterDropPoint under "droppoint".
        if(requestCode==1 && resultCode == Activity.RESULT_OK){
            MasterDropPoint droppoint = (MasterDropPoint) data.getSerializableExtra("droppoint");
            this.tvNameEdited.setText(droppoint.getName());
            this.tvOperationDayEdited.setText(droppoint.getOperational_day());
            this.droppointId = droppoint.getId();
        }
    }

    public static void updateDroppoint(DroppointEditActivity activity) throws JSONException {
        JSONObject requestParam = new JSONObject();
        // Example: bookingId 42 and droppointId 7 post {"deliveryPoint":7} to
        // bookingEditUrl?id=42. With no pick made, deliveryPoint is DEFAULT_ID, that is 0.
        requestParam.put("deliveryPoint", activity.droppointId);

        Request request = postRequest(requestParam, bookingEditUrl + "?id=" + activity.bookingId);

        Call httpRequest = httpClient.newCall(request);
        httpRequest.enqueue(new DroppointEditCallback(activity));
    }
}
