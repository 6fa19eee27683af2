/*
 * Collects a guest shipment form (sender and receiver contact fields, two district pickers and a
 * package list) and hands each user action to a listener object built with this activity. onCreate
 * binds the views, sets up the toolbar and the package list, then wires the add-item button, both
 * district pickers and the next button. The district pickers report back through onActivityResult,
 * which writes the chosen name into the matching field. The packages list is the adapter's own
 * data, so a listener that changes it and notifies the adapter shows the change on screen.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PackageAdapter;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.AddItemClickListener;
import app.handlers.GuestBookingSubmitListener;
import app.handlers.GuestDestinationClickListener2;
import app.handlers.GuestPickupClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GuestBookingActivity extends ApiActivity {
    public static final int defaultCode = 0;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;
    @BindView(R.id.btnAddItem)
    public TextView btnAddItem;
    @BindView(R.id.btnNext)
    public Button btnNext;
    @BindView(R.id.edSenderName)
    public EditText edSenderName;
    @BindView(R.id.edSenderPhone)
    public EditText edSenderPhone;
    @BindView(R.id.edSenderAddress)
    public EditText edSenderAddress;
    @BindView(R.id.edSenderKecamatan)
    public TextView edSenderKecamatan;
    @BindView(R.id.edSenderPostalCode)
    public EditText edSenderPostalCode;
    @BindView(R.id.edReceiverName)
    public EditText edReceiverName;
    @BindView(R.id.edReceiverPhone)
    public EditText edReceiverPhone;
    @BindView(R.id.edReceiverAddress)
    public EditText edReceiverAddress;
    @BindView(R.id.edReceiverKecamatan)
    public TextView edReceiverKecamatan;
    @BindView(R.id.edReceiverPostalCode)
    public EditText edReceiverPostalCode;
    /**
     * The adapter is built on this same list object, so items added here appear once the adapter
     * is notified; assigning a new list to the field would detach it from the adapter.
     */
    public List<Package> packages = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public PackageAdapter adapter;
    public AlertDialog.Builder dialogBuilder;
    public View view;
    public String pendingText = "";
    /**
     * Holds the sender district name from the last result with request code 1 and stays empty
     * until one is picked; the receiver district is kept only in its text view.
     */
    public String senderKecamatan = "";

    /**
     * Returns the parsed value, or 0.0 when the text is not a number: "2.5" gives 2.5, while "abc"
     * or "" give 0.0. A null text makes Double.parseDouble throw NullPointerException instead of
     * returning 0, and a null activity throws at requireNonNull.
     */
    public static double parseDoubleOrZero(GuestBookingActivity activity, String text) {
        Objects.requireNonNull(activity);
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException unused) {
            return 0.0d;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guest_booking);
        // Must follow setContentView so the views exist; ButterKnife fills the @BindView fields
        // through GuestBookingActivity_ViewBinding, and every field read below is null before this
        // call.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.context = this;
        this.toolbar.setTitle("Kirim");
        // The toolbar becomes the action bar first, so the back-arrow settings on the next lines
        // apply to it.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvItem.setLayoutManager(linearLayoutManager);
        PackageAdapter packageAdapter = new PackageAdapter(this.context, this.packages);
        this.adapter = packageAdapter;
        this.rvItem.setAdapter(packageAdapter);
        // Each listener receives this activity, through which it can reach the form fields and the
        // packages list.
        this.btnAddItem.setOnClickListener(new AddItemClickListener(this));
        this.edSenderKecamatan.setOnClickListener(new GuestPickupClickListener(this));
        this.edReceiverKecamatan.setOnClickListener(new GuestDestinationClickListener2(this));
        this.btnNext.setOnClickListener(new GuestBookingSubmitListener(this));
    }

    public GuestBookingActivity() {
        // list is allocated and discarded
        new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so cancelled results and unknown request codes leave the form
        // unchanged. Both pickers return their place under the same "dataOrigin" key and are told
        // apart only by request code.
        if (requestCode == 1 && resultCode == -1) {
            DestinationPlace place = (DestinationPlace) intent.getSerializableExtra("dataOrigin");
            this.edSenderKecamatan.setText(place.getName());
            this.senderKecamatan = place.getName();
        }
        if (requestCode == 2 && resultCode == -1) {
            DestinationPlace place = (DestinationPlace) intent.getSerializableExtra("dataOrigin");
            this.edReceiverKecamatan.setText(place.getName());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_guest, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.help) {
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("title", "FAQ");
            intent.putExtra("url", faqUrl);
            startActivity(intent);
        }
        // Items other than help, such as the home arrow, fall through to the base class.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button, and returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
