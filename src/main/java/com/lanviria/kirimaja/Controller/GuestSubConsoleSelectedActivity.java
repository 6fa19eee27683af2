/*
 * Final confirmation step for a guest shipment. It shows sender, receiver, the per-kilogram fee
 * and the chosen sub-console, all taken from the launching Intent. Meanwhile a Firebase
 * instance-id task runs, and its result goes to GuestSubconsoleTaskListener on the main thread;
 * btnNext goes to ConfirmTermsClickListener. submitShipment builds the booking JSON from Intent
 * extras, packages, serviceFee, the sub-console id and token, then posts it to guestBookingUrl.
 * GuestBookingCallback receives the reply along with the dialog. token is sent as whatever it
 * holds when submitShipment runs, so the timing of the instance-id result against the submit
 * matters.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.NearbySubConsole;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import app.base.ApiActivity;
import app.handlers.ConfirmTermsClickListener;
import app.handlers.GuestBookingCallback;
import app.handlers.GuestSubconsoleTaskListener;

import okhttp3.Call;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestSubConsoleSelectedActivity extends ApiActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.tvReceiver)
    public TextView tvReceiver;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvSohibName)
    public TextView tvSohibName;
    @BindView(R.id.tvSohibAddress)
    public TextView tvSohibAddress;
    @BindView(R.id.tvSohibKecamatan)
    public TextView tvSohibKecamatan;
    @BindView(R.id.btnNext)
    public Button btnNext;

    public List<Package> packages = new ArrayList<>();
    public NearbySubConsole subConsole = new NearbySubConsole();
    public Context context;
    public Intent intent;
    public double serviceFee = 0;
    public String token = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_sub_console_selected);
        ButterKnife.bind(this, getWindow().getDecorView());

        //for intent from previous page
        intent = getIntent();
        context = this;

        toolbar.setTitle("Kirim Barang");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Unchecked casts. A missing dataSubConsole makes subConsole null, and the getter calls
        // below then throw. A missing packages extra fails later, in submitShipment's loop.
        subConsole  = (NearbySubConsole) intent.getSerializableExtra("dataSubConsole");
        packages = (List<Package>) intent.getSerializableExtra("packages");
        // Defaults to 0 when the price extra is absent; that value is both shown and sent as
        // serviceFee.
        serviceFee = intent.getDoubleExtra("price", 0);

        // fetch the Firebase instance id asynchronously
        // The instance id arrives asynchronously, so the listener may run after the screen is
        // already showing.
        Task<InstanceIdResult> instanceIdTask = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getInstanceId();
        GuestSubconsoleTaskListener taskListener = new GuestSubconsoleTaskListener(this);
        // MAIN_THREAD makes the listener run on the UI thread, so it may touch views directly.
        instanceIdTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, taskListener);

        tvSender.setText(intent.getStringExtra("senderData"));
        tvReceiver.setText(intent.getStringExtra("receiverData"));
        tvPrice.setText(ApiActivity.formatCurrency(serviceFee) + "/Kg");
        tvSohibName.setText(subConsole.getFullname());
        tvSohibAddress.setText(subConsole.getAddress());
        // Missing parts show as "null"; for example, a null city gives "kecamatan, null,
        // provinsi".
        tvSohibKecamatan.setText(subConsole.getKecamatan() + ", " + subConsole.getKota() + ", " + subConsole.getProvinsi());

        btnNext.setOnClickListener(new ConfirmTermsClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Static and takes the activity, reading its intent, packages, serviceFee, subConsole and
     * token fields. The dialog is local and only passed to GuestBookingCallback. JSONObject.put
     * throws JSONException for a NaN or infinite number, such as a non-finite serviceFee.
     */
    public static void submitShipment(GuestSubConsoleSelectedActivity act) throws JSONException {
        ProgressDialog progressDialog = ProgressDialog.show(act, null, "Loading ...", true, false);
        progressDialog.show();

        JSONObject jsonObjectMain = new JSONObject();
        JSONObject jsonObjectOrigin = new JSONObject();
        JSONObject jsonObjectDestination = new JSONObject();
        JSONArray jsonArrayShipments = new JSONArray();

        jsonObjectOrigin.put("name", act.intent.getStringExtra("senderName"));
        jsonObjectOrigin.put("address_1", act.intent.getStringExtra("senderAddress"));
        // address_2 and address_3 are always the literal " - "; only address_1 carries the entered
        // address.
        jsonObjectOrigin.put("address_2", " - ");
        jsonObjectOrigin.put("address_3", " - ");
        jsonObjectOrigin.put("city", act.intent.getStringExtra("senderKecamatan"));
        jsonObjectOrigin.put("zip", act.intent.getStringExtra("senderPostalCode"));
        // The sender's name is also used as the contact.
        jsonObjectOrigin.put("contact", act.intent.getStringExtra("senderName"));
        jsonObjectOrigin.put("phone", act.intent.getStringExtra("senderPhone"));

        jsonObjectDestination.put("name", act.intent.getStringExtra("receiverName"));
        jsonObjectDestination.put("address_1", act.intent.getStringExtra("receiverAddress"));
        jsonObjectDestination.put("address_2", " - ");
        jsonObjectDestination.put("address_3", " - ");
        jsonObjectDestination.put("city", act.intent.getStringExtra("receiverKecamatan"));
        jsonObjectDestination.put("zip", act.intent.getStringExtra("receiverPostalCode"));
        jsonObjectDestination.put("contact", act.intent.getStringExtra("receiverName"));
        jsonObjectDestination.put("phone", act.intent.getStringExtra("receiverPhone"));

        // Builds one shipment object per package, in list order; an empty list sends an empty
        // shipment array.
        for (int i = 0; i < act.packages.size(); i++) {
            JSONObject jsonObjectShipment = new JSONObject();

            jsonObjectShipment.put("description", act.packages.get(i).getDescription());
            jsonObjectShipment.put("weight", act.packages.get(i).getWeight_());
            jsonObjectShipment.put("length", act.packages.get(i).getLength());
            jsonObjectShipment.put("height", act.packages.get(i).getHeight_());
            jsonObjectShipment.put("width", act.packages.get(i).getWidth_());
            // volume takes getDimensionWeight, while actual_volume and actual_weight come from
            // their own getters.
            jsonObjectShipment.put("volume", act.packages.get(i).getDimensionWeight());
            jsonObjectShipment.put("piece", act.packages.get(i).getPieces());
            jsonObjectShipment.put("actual_volume", act.packages.get(i).getActual_volume());
            jsonObjectShipment.put("actual_weight", act.packages.get(i).getActual_weight());
            jsonObjectShipment.put("chargeable", act.packages.get(i).getChargeable());

            jsonArrayShipments.put(jsonObjectShipment);
        }

        jsonObjectMain.put("origin", jsonObjectOrigin);
        jsonObjectMain.put("destination", jsonObjectDestination);
        jsonObjectMain.put("shipment", jsonArrayShipments);
        jsonObjectMain.put("serviceFee", act.serviceFee);
        // The id of the sub-console passed in as dataSubConsole.
        jsonObjectMain.put("deliveryPoint",act.subConsole.getId());
        jsonObjectMain.put("token", act.token);

        jsonObjectMain.toString();

        Request req = ApiActivity.postRequest(jsonObjectMain, ApiActivity.guestBookingUrl);
        Call call = httpClient.newCall(req);

        GuestBookingCallback callback = new GuestBookingCallback(act, progressDialog);
        call.enqueue(callback);
    }
}
