/*
 * Shows an existing guest booking for completion. The GuestBooking passed in the start intent
 * under "guest" fills the sender and receiver fields and the item list. The user can then change
 * either district and choose a drop point. onCreate converts each booking detail into a Package
 * with leniently parsed numbers, while the visible list shows the raw details through
 * PackageGuestAdapter. Picker screens report back through onActivityResult, which updates the
 * shown name and, for the sender district and the drop point, the originCity, dropPointId and
 * dropPointExtra fields. The next button's listener is built with this activity.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PackageGuestAdapter;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.GuestBooking;
import com.lanviria.kirimaja.Model.MasterDropPoint;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.CityDropPointClickListener;
import app.handlers.DestinationPickClickListener;
import app.handlers.GuestBookingSubmitListener2;
import app.handlers.GuestDestinationClickListener4;

import java.util.ArrayList;
import java.util.List;

public class GuestBookingDetailActivity extends ApiActivity {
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
    @BindView(R.id.edDropPoint)
    public TextView edDropPoint;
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
     * Replaced in onCreate by the booking's own detail list, which is also the adapter's data.
     */
    public List<GuestBooking.Detail> details = new ArrayList<>();
    /**
     * Filled in onCreate with one Package per detail, in the same order as details.
     */
    public List<Package> packages = new ArrayList<>();
    public Context context;
    public PackageGuestAdapter adapter;
    /**
     * Stays 0 until a drop point arrives with request code 3; dropPointExtra stays empty until
     * then too.
     */
    public int dropPointId = 0;
    public String dropPointExtra = "";
    /**
     * Seeded from the booking's origin city, then overwritten when a sender district comes back
     * with request code 1.
     */
    public String originCity = "";
    public GuestBooking booking = new GuestBooking();
    public Intent intent;

    /**
     * Lenient parse: "7.25" gives 7.25, while "" or "n/a" give 0.0. A null string throws
     * NullPointerException rather than returning 0.
     */
    public final double parseDoubleOrZero(String str) {
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException unused) {
            return 0.0d;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guest_booking_detail);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.context = this;
        this.toolbar.setTitle("Kirim");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Items come only from the passed booking, so the add button is hidden.
        this.btnAddItem.setVisibility(View.GONE);
        Intent startIntent = getIntent();
        this.intent = startIntent;


        // The caller must supply a GuestBooking under "guest"; without it guestBooking is null and
        // the following line throws.
        GuestBooking guestBooking = (GuestBooking) startIntent.getSerializableExtra("guest");
        this.booking = guestBooking;
        this.details = guestBooking.getDetails();
        // Each detail becomes exactly one piece, and any numeric field that fails to parse becomes
        // 0.
        for (int i = 0; i < this.details.size(); i++ ){
            GuestBooking.Detail detail = this.details.get(i);
            Package pkg = new Package();
            pkg.setId(detail.getId());
            pkg.setActual_weight(parseDoubleOrZero(detail.getPackage_actual_weight()));
            pkg.setActual_volume(parseDoubleOrZero(detail.getPackage_actual_volume()));
            pkg.setLength(parseDoubleOrZero(detail.getPackage_length()));
            pkg.setWidth_(parseDoubleOrZero(detail.getPackage_width()));
            pkg.setHeight_(parseDoubleOrZero(detail.getPackage_height()));
            // package_volume is parsed as a decimal and truncated to a whole number here. "12.5"
            // gives 12 and an empty value gives 0.
            pkg.setDimensionWeight((int) parseDoubleOrZero(detail.getPackage_volume()));
            pkg.setWeight_(parseDoubleOrZero(detail.getPackage_weight()));
            pkg.setPieces(1);
            pkg.setDescription(detail.getPackage_description());
            // Volume is chosen only when it is strictly larger. Volume "12.5" with weight "10"
            // gives "volume"; "8" with "8" gives "weight"; two empty values compare 0 with 0 and
            // give "weight".
            pkg.setChargeable(parseDoubleOrZero(detail.getPackage_volume()) > parseDoubleOrZero(detail.getPackage_weight()) ? "volume" : "weight");
            this.packages.add(pkg);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvItem.setLayoutManager(linearLayoutManager);
        // The adapter shows details, not packages, so changes made only to packages do not reach
        // the visible list.
        PackageGuestAdapter packageGuestAdapter =
                new PackageGuestAdapter(this.context, this.details);
        this.adapter = packageGuestAdapter;
        this.rvItem.setAdapter(packageGuestAdapter);
        // Sender fields come from the booking's origin values and receiver fields from its
        // destination values.
        this.edSenderName.setText(this.booking.getBooking_origin_name());
        this.edSenderPhone.setText(this.booking.getBooking_origin_phone());
        this.edSenderAddress.setText(this.booking.getBooking_origin_addr_1());
        this.edSenderKecamatan.setText(this.booking.getBooking_origin_city());
        this.edSenderPostalCode.setText(this.booking.getBooking_origin_zip());
        this.edReceiverName.setText(this.booking.getBooking_destination_name());
        this.edReceiverPhone.setText(this.booking.getBooking_destination_phone());
        this.edReceiverAddress.setText(this.booking.getBooking_destination_addr_1());
        this.edReceiverKecamatan.setText(this.booking.getBooking_destination_city());
        this.edReceiverPostalCode.setText(this.booking.getBooking_destination_zip());
        this.originCity = this.booking.getBooking_origin_city();
        // Both district fields and the drop point field open pickers through listeners built with
        // this activity; their results return through onActivityResult.
        this.edSenderKecamatan.setOnClickListener(new GuestDestinationClickListener4(this));
        this.edReceiverKecamatan.setOnClickListener(new DestinationPickClickListener(this));
        this.edDropPoint.setOnClickListener(new CityDropPointClickListener(this));
        this.btnNext.setOnClickListener(new GuestBookingSubmitListener2(this));
    }

    public GuestBookingDetailActivity() {
        // list is allocated and discarded
        new ArrayList<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Codes 1 and 2 both read a DestinationPlace under "dataOrigin",
        // but only code 1 also updates originCity.
        if (requestCode == 1 && resultCode == -1) {
            DestinationPlace place = (DestinationPlace) data.getSerializableExtra("dataOrigin");
            this.edSenderKecamatan.setText(place.getName());
            this.originCity = place.getName();
        }
        if (requestCode == 2 && resultCode == -1) {
            DestinationPlace place = (DestinationPlace) data.getSerializableExtra("dataOrigin");
            this.edReceiverKecamatan.setText(place.getName());
        }
        if (requestCode == 3 && resultCode == -1) {
            // The "dropPoint" extra is read twice: as a MasterDropPoint for its name and id, and
            // again as a String kept in dropPointExtra.
            MasterDropPoint dropPoint = (MasterDropPoint) data.getSerializableExtra("dropPoint");
            this.dropPointExtra = data.getStringExtra("dropPoint");
            this.edDropPoint.setText(dropPoint.getName());
            this.dropPointId = dropPoint.getId();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
