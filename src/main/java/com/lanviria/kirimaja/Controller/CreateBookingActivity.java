/*
 * Collects a shipment booking: sender and receiver details, a list of packages, and either a drop
 * point ("Antar") or a pickup schedule ("Pickup"). It checks the form and passes it to
 * PriceBookingActivity. onCreate reads the user type and token from securePrefs, starts the
 * commodity download and calls updateFormForBookingType, which switches the form between the two
 * modes and wires every picker. Each picker is a child activity started for a result, and
 * onActivityResult copies the chosen district, drop point, saved address, sohib or schedule into
 * the views and into fields such as senderDistrict, deliveryPoint and sohib. The Next button
 * checks the form and then either sends the promo code through checkPromoCode or asks for
 * confirmation and calls openPriceBooking, which reads those same fields.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PackageAdapter;
import com.lanviria.kirimaja.Model.Commodity;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.MasterDropPoint;
import com.lanviria.kirimaja.Model.MyAddress;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.Model.Schedule;
import com.lanviria.kirimaja.Model.Sohib;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import app.base.ApiActivity;
import app.handlers.CommodityLoadCallback;
import app.handlers.CreateBookingCallback;
import app.handlers.DismissDialogClickListener2;
import app.handlers.PackageSubmitListener;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * securePrefs, httpClient, baseUrl, showSnackbar, formatDateIndonesian and the request builders
 * are inherited from ApiActivity. The static helpers below take the activity as a parameter and
 * read its public fields directly, so those fields act as the state shared between the listeners,
 * the result handler and the helpers.
 */
public class CreateBookingActivity extends ApiActivity {

    @BindView(R.id.constraintPickup)
    public ConstraintLayout constraintPickup;
    @BindView(R.id.constraintDropPoint)
    public ConstraintLayout constraintDropPoint;
    @BindView(R.id.constraintContentSohib)
    public ConstraintLayout constraintContentSohib;
    @BindView(R.id.constraintChoose)
    public ConstraintLayout constraintChoose;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btnListAddress)
    public TextView btnListAddress;
    @BindView(R.id.btnListAddressPickup)
    public TextView btnListAddressPickup;
    @BindView(R.id.btnReceiptAddress)
    public TextView btnReceiptAddress;
    @BindView(R.id.btnAddItem)
    public TextView btnAddItem;
    @BindView(R.id.btnNext)
    public Button btnNext;
    @BindView(R.id.btnAntar)
    public Button btnAntar;
    @BindView(R.id.btnPickup)
    public Button btnPickup;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvSenderAddress)
    public TextView tvSenderAddress;
    @BindView(R.id.tvSenderKeterangan)
    public TextView tvSenderKeterangan;
    /**
     * Holds the pickup notes. It is visible only in Pickup mode, and openPriceBooking forwards its
     * text only for Pickup bookings.
     */
    @BindView(R.id.edSenderKeterangan)
    public EditText edSenderKeterangan;
    /**
     * The Next check treats any text here as a chosen pickup schedule. The result handler for
     * request 7 fills it with the formatted date followed by the time.
     */
    @BindView(R.id.edPickupSch)
    public TextView edPickupSch;
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R.id.edSenderName)
    public EditText edSenderName;
    @BindView(R.id.edSenderPhone)
    public EditText edSenderPhone;
    @BindView(R.id.edSenderAddress)
    public EditText edSenderAddress;
    @BindView(R.id.edSenderPostalCode)
    public EditText edSenderPostalCode;
    @BindView(R.id.edReceiverName)
    public EditText edReceiverName;
    @BindView(R.id.edReceiverPhone)
    public EditText edReceiverPhone;
    @BindView(R.id.edReceiverAddress)
    public EditText edReceiverAddress;
    @BindView(R.id.edReceiverPostalCode)
    public EditText edReceiverPostalCode;
    @BindView(R.id.edReceiverKecamatan)
    public TextView edReceiverKecamatan;
    @BindView(R.id.edSenderKecamatan)
    public TextView edSenderKecamatan;
    /**
     * For users who are not customers in Antar mode, non-empty text here is the only proof checked
     * that a drop point was chosen.
     */
    @BindView(R.id.edDropPoint)
    public TextView edDropPoint;
    @BindView(R.id.edPromoCode)
    public EditText edPromoCode;
    public AlertDialog.Builder dialogBuilder;
    public LayoutInflater layoutInflater;
    public View dialogView;
    public Gson gson = new Gson();
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;
    public Intent intent;
    public ProgressDialog progressDialog;
    public Context context;
    /**
     * The same list instance is given to PackageAdapter and later sent to the price screen, so
     * packages added to it show up in both without being copied.
     */
    public List<Package> packages = new ArrayList();
    /**
     * Cleared before the commodity request in onCreate. Each add-item dialog copies its contents
     * when the dialog opens, so a dialog opened earlier does not see later changes.
     */
    public List<Commodity> commodities = new ArrayList();
    /**
     * Stays 0 until a drop point result (request 7 is schedules, this is request 3) stores the
     * drop point's id.
     */
    public int deliveryPoint = 0;
    /**
     * senderDistrict stays empty until request 1 or 4 sets it. While it is empty the schedule
     * picker refuses to open and the sub-console city names sent to other pickers stay empty.
     * scheduleDate and scheduleTime stay null until a schedule is picked.
     */
    public String branchCode = "", userType, senderDistrict = "",  scheduleDate, scheduleTime, dropPointName="";
    /**
     * Only "Antar" and "Pickup" are expected. Any other value takes the Pickup branch in
     * updateFormForBookingType and in the Next check, takes the non-Pickup branch in
     * openPriceBooking, and makes checkPromoCode omit pickupStatus.
     */
    public String bookingType = "Antar";
    public PackageAdapter packageAdapter;
    @BindView(R.id.textBadge)
    public TextView textBadge;
    public String token;
    /**
     * Holds the stored flag as read before onCreate overwrites it, so it is false on the first
     * visit only.
     */
    public boolean newPickup;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Stays null until the sohib chooser returns. For customers, both modes refuse to continue
     * while it is null.
     */
    public Sohib sohib;
    /**
     * Reset to zero and empty before every promo check. On the path with no promo code they reach
     * the price screen with these reset values.
     */
    public double promoCodeValue = 0.0, promoCodeValueMax = 0.0;
    public String promoCodeType = "";
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_booking);
        ButterKnife.bind(this);
        this.context = this;

        // An empty default for the type means the user is not treated as a customer and gets the
        // drop point layout below.
        userType = securePrefs.getString("KIRIMAJA_TYPE", "");
        token = securePrefs.getString("KIRIMAJA_TOKEN", "");

        // the "new" badge is shown only on the first visit
        newPickup = securePrefs.getBoolean("KIRIMAJA_NEWPICKUP", false);
        // The flag is written only after the old value has been read into newPickup, so this visit
        // still shows the badge and later visits read true and hide it.
        SharedPreferences.Editor editor = securePrefs.edit();
        editor.putBoolean("KIRIMAJA_NEWPICKUP", true);
        editor.apply();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        toolbar.setTitle("Kirim");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // updateFormForBookingType, called further down, sets constraintDropPoint's visibility
        // again based on the booking type, so only the constraintChoose visibility chosen here
        // remains in effect.
        if(userType.equals("customer")){
            this.constraintDropPoint.setVisibility(View.GONE);
            this.constraintChoose.setVisibility(View.VISIBLE);
        }
        else{
            this.constraintChoose.setVisibility(View.GONE);
            this.constraintDropPoint.setVisibility(View.VISIBLE);
        }

        // Each mode button logs its own analytics event, highlights itself, clears the other
        // button's background and rebuilds the form for the new mode.
        btnAntar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                String itemName = "kirim_antarpaket";
                bundle.putString(itemName, itemName);
                firebaseAnalytics.logEvent(itemName, bundle);

                btnAntar.setBackgroundResource(R.drawable.blue_rounded_border);
                btnAntar.setTextColor(getResources().getColor(R.color.white));
                btnPickup.setBackground(null);
                bookingType = "Antar";
                updateFormForBookingType();
            }
        });

        btnPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                String itemName = "kirim_pickuppaket";
                bundle.putString(itemName, itemName);
                firebaseAnalytics.logEvent(itemName, bundle);

                btnPickup.setBackgroundResource(R.drawable.blue_rounded_border);
                btnPickup.setTextColor(getResources().getColor(R.color.white));
                btnAntar.setBackground(null);
                bookingType = "Pickup";
                updateFormForBookingType();
            }
        });

        // A "bookingType" extra preselects the mode and highlights its button. A value other than
        // the two known ones highlights neither button but still drives the form through the
        // Pickup branch.
        this.intent = getIntent();
        if (intent.hasExtra("bookingType")) {
            bookingType = intent.getStringExtra("bookingType");
            if (bookingType.equals("Antar")) {
                btnAntar.setBackgroundResource(R.drawable.blue_rounded_border);
                btnAntar.setTextColor(getResources().getColor(R.color.white));
                btnPickup.setBackground(null);
            } else if (bookingType.equals("Pickup")) {
                btnPickup.setBackgroundResource(R.drawable.blue_rounded_border);
                btnPickup.setTextColor(getResources().getColor(R.color.white));
                btnAntar.setBackground(null);
            }
        }

        updateFormForBookingType();

        // The progress dialog is shown before the commodity request is queued.
        // CommodityLoadCallback receives the activity, so it can reach the dialog and the
        // commodities list through their public fields.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();
        commodities.clear();
        Request request = getRequestWithAuth(commoditiesUrl);
        Call call = httpClient.newCall(request);
        call.enqueue(new CommodityLoadCallback(this));
    }

    /**
     * Besides toggling the Antar and Pickup views, every call builds a new PackageAdapter over the
     * same packages list and sets every click listener again, replacing the previous ones. Calling
     * it on each mode switch therefore keeps the package list intact.
     */
    public final void updateFormForBookingType() {
        if (bookingType.equals("Antar")) {
            btnListAddress.setVisibility(View.VISIBLE);
            btnListAddressPickup.setVisibility(View.GONE);
            tvSenderKeterangan.setVisibility(View.GONE);
            edSenderKeterangan.setVisibility(View.GONE);
            constraintDropPoint.setVisibility(View.VISIBLE);
            constraintPickup.setVisibility(View.GONE);
            tvSenderAddress.setText("Alamat Pengirim");
            edSenderAddress.setHint("Alamat Pengirim");
        } else {
            btnListAddress.setVisibility(View.GONE);
            btnListAddressPickup.setVisibility(View.VISIBLE);
            tvSenderKeterangan.setVisibility(View.VISIBLE);
            edSenderKeterangan.setVisibility(View.VISIBLE);
            constraintDropPoint.setVisibility(View.GONE);
            constraintPickup.setVisibility(View.VISIBLE);
            tvSenderAddress.setText("Alamat Pick-up");
            edSenderAddress.setHint("Masukan Alamat Pick-up yang Sesuai");
        }

        // A true newPickup (set after the first visit) hides the badge, and false shows it.
        if(newPickup) textBadge.setVisibility(View.GONE);
        else textBadge.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvItem.setLayoutManager(linearLayoutManager);
        packageAdapter = new PackageAdapter(this.context, this.packages);
        rvItem.setAdapter(this.packageAdapter);
        this.btnAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A fresh builder, view and dialog are made on every tap. The dialog fields are
                // cleared here rather than relying on fresh layout defaults.
                dialogBuilder = new AlertDialog.Builder(CreateBookingActivity.this);
                layoutInflater = getLayoutInflater();
                dialogView = layoutInflater.inflate(R.layout.dialog_item, null);
                dialogBuilder.setView(dialogView);
                EditText nameEd = dialogView.findViewById(R.id.edItemDescription);
                EditText lengthEd = dialogView.findViewById(R.id.edLength);
                EditText widthEd = dialogView.findViewById(R.id.edWidth);
                EditText heightEd = dialogView.findViewById(R.id.edHeight);
                EditText weightEd = dialogView.findViewById(R.id.edWeight);
                TextView back = dialogView.findViewById(R.id.tvBack);
                TextView proceed = dialogView.findViewById(R.id.tvProceed);
                Spinner commodityEd = dialogView.findViewById(R.id.spCommodity);
                TextView labelItem = dialogView.findViewById(R.id.tvLabelItem);

                // The spinner gets a copy of the commodities loaded so far. If the commodity
                // request has not finished yet, the spinner may be empty.
                List<Commodity> model = new ArrayList<>();
                model.addAll(commodities);

                String s = String.valueOf(model.size());
                ArrayAdapter<Commodity> fileModelArrayAdapter = new ArrayAdapter<Commodity>(context, android.R.layout.simple_spinner_item, model);
                fileModelArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                commodityEd.setAdapter(fileModelArrayAdapter);
                labelItem.setText("Tambah Paket");
                nameEd.setText("");
                lengthEd.setText("");
                widthEd.setText("");
                heightEd.setText("");
                weightEd.setText("");
                AlertDialog dialog = dialogBuilder.create();
                // Both dialog buttons get the dialog, so they can close it. PackageSubmitListener
                // also gets every input view and the spinner to read the new package from.
                back.setOnClickListener(new DismissDialogClickListener2(CreateBookingActivity.this, dialog));
                proceed.setOnClickListener(new PackageSubmitListener(CreateBookingActivity.this, nameEd, lengthEd, widthEd, heightEd, weightEd, commodityEd, dialog));
                dialog.show();
            }
        });

        this.edSenderKecamatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 1 picks the sender district and passes the current booking type to the
                // picker. The receiver picker, request 2, gets no extras.
                Intent intent = new Intent(getApplicationContext(), DestinationPlaceActivity.class);
                intent.putExtra("bookingType",bookingType);
                startActivityForResult(intent, 1);
            }
        });

        this.edReceiverKecamatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DestinationPlaceActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        this.edDropPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                String itemName = "pilih_pengantaran_paket";
                bundle.putString(itemName, itemName);
                firebaseAnalytics.logEvent(itemName, bundle);

                // sender district is "subdistrict, district, province, country"
                String cityNameDropPoint = "";
                String cityNameSubConsole = "";
                String[] districtName = senderDistrict.split(",");
                if(districtName.length > 2){
                    cityNameDropPoint = districtName[2].trim();
                    cityNameSubConsole = districtName[1].trim();
                }
                Intent intent = new Intent(getApplicationContext(), MasterSubConsoleActivity.class);
                intent.putExtra("cityNameDropPoint",cityNameDropPoint);
                intent.putExtra("cityNameSubConsole",cityNameSubConsole);
                startActivityForResult(intent, 3);
            }
        });

        this.edPickupSch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The schedule picker gets the full senderDistrict string. Without it the user is
                // asked to complete the pickup address instead.
                if (!senderDistrict.equals("")) {
                    Intent intent = new Intent(getApplicationContext(), MasterScheduleActivity.class);
                    intent.putExtra("kecamatan", senderDistrict);
                    startActivityForResult(intent, 7);
                } else {
                    showSnackbar("Silahkan lengkapi alamat pickup untuk memilih jadwal");
                }
            }
        });

        this.btnListAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                String itemName = "alamat_favourit_pengirim";
                bundle.putString(itemName, itemName);
                firebaseAnalytics.logEvent(itemName, bundle);

                Intent intent = new Intent(getApplicationContext(), ListMyAddressActivity.class);
                // Both sender address buttons use request code 4, so either result is handled by
                // the same sender branch. Only pickupStatus differs.
                intent.putExtra("pickupStatus", false);
                startActivityForResult(intent, 4);
            }
        });

        this.btnListAddressPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ListMyAddressActivity.class);
                intent.putExtra("pickupStatus", true);
                startActivityForResult(intent, 4);

            }
        });

        this.btnReceiptAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                String itemName = "alamat_favourit_penerima";
                bundle.putString(itemName, itemName);
                firebaseAnalytics.logEvent(itemName, bundle);

                Intent intent = new Intent(getApplicationContext(), ListMyAddressActivity.class);
                intent.putExtra("pickupStatus", false);
                // Request 5 returns a saved address for the receiver side. It passes the same
                // pickupStatus as the Antar sender list.
                startActivityForResult(intent, 5);
            }
        });

        // Customers first see constraintChoose. After a sohib is picked, request 6 hides it and
        // shows constraintContentSohib, whose listener below opens the same chooser so the sohib
        // can be changed.
        this.constraintChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cityNameSubConsole = "";
                String[] districtName = senderDistrict.split(",");
                // Only the district part, the second comma-separated part, is sent. It needs at
                // least three parts, as in the drop point listener.
                if(districtName.length > 2){
                    cityNameSubConsole = districtName[1].trim();
                }

                Intent intent = new Intent(getApplicationContext(), ChooseSohibActivity.class);
                intent.putExtra("cityNameSubConsole",cityNameSubConsole);
                startActivityForResult(intent, 6);
            }
        });

        this.constraintContentSohib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String cityNameSubConsole = "";
                String[] districtName = senderDistrict.split(",");
                if(districtName.length > 2){
                    cityNameSubConsole = districtName[1].trim();
                }

                Intent intent = new Intent(getApplicationContext(), ChooseSohibActivity.class);
                intent.putExtra("cityNameSubConsole",cityNameSubConsole);
                startActivityForResult(intent, 6);
            }
        });

        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // next becomes 1 when the mode-specific choice is missing, and message carries the
                // text to show for it. It is reported only after the general field and package
                // checks below have passed.
                String message = "";
                int next = 0;
                if (bookingType.equals("Antar")){
                    if (userType.equals("customer")) {
                        if (sohib != null) {
                            next = 0;
                        } else {
                            message = "Silahkan pilih sohib";
                            next = 1;
                        }
                    } else {
                        // In Antar mode, customers must pick a sohib and other user types must
                        // pick a drop point. Pickup needs a schedule whatever the user type, and a
                        // customer's pickup a sohib as well.
                        if (edDropPoint.getText().toString().isEmpty()) {
                            message = "Silahkan pilih Drop Point / Sub-Console";
                            next = 1;
                        } else {
                            next = 0;
                        }
                    }
                }
                else{
                    // The Pickup schedule check runs before the customer sohib check, so a
                    // customer missing both sees only the schedule message.
                    if (edPickupSch.getText().toString().isEmpty()) {
                        message = "Silahkan pilih Jadwal Pickup Paket";
                        next = 1;
                    } else if (userType.equals("customer") && sohib == null) {
                        message = "Silahkan pilih sohib";
                        next = 1;
                    } else {
                        next = 0;
                    }
                }

                // The checks run in a fixed order and only the first failure is shown: empty
                // fields, no packages, the mode-specific choice, phone length, digits only, then
                // postal code length.
                if (edSenderName.getText().toString().isEmpty() || edSenderPhone.getText().toString().isEmpty() || edSenderAddress.getText().toString().isEmpty() || edSenderKecamatan.getText().toString().isEmpty() || edSenderPostalCode.getText().toString().isEmpty() ||
                        edReceiverName.getText().toString().isEmpty() || edReceiverPhone.getText().toString().isEmpty() || edReceiverAddress.getText().toString().isEmpty() || edReceiverKecamatan.getText().toString().isEmpty() || edReceiverPostalCode.getText().toString().isEmpty()) {
                    showSnackbar("Silahkan masukan semua data");
                } else if (packages.size() == 0) {
                    showSnackbar("Silahkan masukan paket minimal 1");
                } else if (next == 1) {
                    showSnackbar(message);
                } else if(edSenderPhone.getText().toString().length() > 5 && edReceiverPhone.getText().toString().length() > 5) {
                    if(!TextUtils.isDigitsOnly(edSenderPhone.getText())) {
                        showSnackbar("No. Telp Pengirim tidak valid");
                    }else if(!TextUtils.isDigitsOnly(edReceiverPhone.getText())) {
                        showSnackbar("No. Telp Penerima tidak valid");
                    }else if(edSenderPostalCode.getText().toString().length() < 5 || edReceiverPostalCode.getText().toString().length() < 5) {
                        showSnackbar("Kode Pos tidak valid");
                    }else {
                        // The promo values are cleared before each attempt, so a discount from an
                        // earlier check never carries over when the code field is emptied or
                        // changed.
                        promoCodeValue = 0.0;
                        promoCodeValueMax = 0.0;
                        promoCodeType = "";
                        String s = edPromoCode.getText().toString();
                        if(!edPromoCode.getText().toString().equals("")){
                            try{
                                // The code is sent upper-cased. The check is asynchronous, so this
                                // branch does not open the confirmation dialog or the price screen
                                // itself.
                                checkPromoCode(CreateBookingActivity.this, edPromoCode.getText().toString().toUpperCase());
                            }catch (JSONException e) {
                                showSnackbar( "Unknown Error");
                            }
                        }else{
                            // Without a promo code, the price screen opens only after the user
                            // taps "Setuju". "Tidak" just closes the dialog and leaves the form as
                            // it is.
                            new AlertDialog.Builder(context)
                                    .setTitle("Konfirmasi")
                                    .setMessage("Dengan menekan tombol Setuju, Saya telah memberikan informasi dengan benar sesuai dengan isi dan nilai aktual Barang/Paket. KirimAja tidak bertanggung jawab atas konsekuensi dari ketidaksesuaian Barang/Paket")
                                    .setPositiveButton("Setuju", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            openPriceBooking(CreateBookingActivity.this);
                                        }
                                    })
                                    .setNegativeButton("Tidak", null).show();
                        }
                    }
                } else {
                    showSnackbar("No. Telp Kurang");
                }
            }
        });
    }

    // Passes the filled-in booking form on to the price screen.
    public static void openPriceBooking(CreateBookingActivity activity) {
        String keterangan = "";

        String s = activity.edPromoCode.getText().toString();
        if(!activity.edPromoCode.getText().toString().equals("")){
            Bundle bundle;
            String itemName;
            if(activity.bookingType.equals("Pickup")) {
                bundle = new Bundle();
                itemName = "kodepromo_pickuppaket";
                bundle.putString(itemName, itemName);
                activity.firebaseAnalytics.logEvent(itemName, bundle);
            }
            else{
                bundle = new Bundle();
                itemName = "kodepromo_antarpaket";
                bundle.putString(itemName, itemName);
                activity.firebaseAnalytics.logEvent(itemName, bundle);
            }
        }

        Intent intentPrice = new Intent(activity.getApplicationContext(), PriceBookingActivity.class);
        intentPrice.putExtra("senderName", activity.edSenderName.getText().toString());
        intentPrice.putExtra("senderPhone", activity.edSenderPhone.getText().toString());
        intentPrice.putExtra("senderAddress", activity.edSenderAddress.getText().toString());
        intentPrice.putExtra("senderKecamatan", activity.edSenderKecamatan.getText().toString());
        intentPrice.putExtra("senderPostalCode", activity.edSenderPostalCode.getText().toString());
        intentPrice.putExtra("receiverName", activity.edReceiverName.getText().toString());
        intentPrice.putExtra("receiverPhone", activity.edReceiverPhone.getText().toString());
        intentPrice.putExtra("receiverAddress", activity.edReceiverAddress.getText().toString());
        intentPrice.putExtra("receiverKecamatan", activity.edReceiverKecamatan.getText().toString());
        intentPrice.putExtra("receiverPostalCode", activity.edReceiverPostalCode.getText().toString());
        // The cast works because packages was created as an ArrayList, which is Serializable.
        // Assigning a list type that is not Serializable to the public field would make this cast
        // fail.
        intentPrice.putExtra("packages", (Serializable) activity.packages);
        intentPrice.putExtra("sohib", activity.sohib);
        intentPrice.putExtra("deliveryPoint", activity.deliveryPoint);
        intentPrice.putExtra("branchCode", activity.branchCode);
        intentPrice.putExtra("branchCode", activity.branchCode);
        intentPrice.putExtra("dropPointName", activity.dropPointName);
        intentPrice.putExtra("promoCode", activity.edPromoCode.getText().toString().toUpperCase());
        intentPrice.putExtra("promoCodeValue", activity.promoCodeValue);
        intentPrice.putExtra("promoCodeValueMax", activity.promoCodeValueMax);
        intentPrice.putExtra("promoCodeType", activity.promoCodeType);
        // Only "Pickup" sends the schedule, its display text and the notes. Every other booking
        // type sends empty schedule strings, and keterangan keeps its empty starting value.
        if(activity.bookingType.equals("Pickup")) {
            intentPrice.putExtra("pickupStatus", true);
            intentPrice.putExtra("scheduleDate", activity.scheduleDate);
            intentPrice.putExtra("scheduleTime", activity.scheduleTime);
            intentPrice.putExtra("scheduleText", activity.edPickupSch.getText().toString());
            keterangan = activity.edSenderKeterangan.getText().toString();
        }
        else{
            intentPrice.putExtra("pickupStatus", false);
            intentPrice.putExtra("scheduleDate", "");
            intentPrice.putExtra("scheduleTime", "");
            intentPrice.putExtra("scheduleText", "");
        }

        intentPrice.putExtra("keterangan", keterangan);

        activity.startActivity(intentPrice);
    }


    @Override
    public void onResume() {
        // A screen_view event is logged on every resume, including the return from each picker
        // activity.
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "CreateBooking");
        bundle.putString("screen_class", "CreateBooking");
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch runs only for its own request code with RESULT_OK. A cancelled picker leaves
        // the form unchanged, and the branches read the returned extras without a null check.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            DestinationPlace dataOrigin = (DestinationPlace) data.getSerializableExtra("dataOrigin");
            edSenderKecamatan.setText(dataOrigin.getName());
            // From the district picker, senderDistrict is the place name exactly as returned. The
            // comma splits elsewhere depend on how that name is formatted.
            senderDistrict = dataOrigin.getName();
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            DestinationPlace dataOrigin = (DestinationPlace) data.getSerializableExtra("dataOrigin");
            edReceiverKecamatan.setText(dataOrigin.getName());
        }

        // Request 3 stores the drop point's id in deliveryPoint and its name both in the view and
        // in dropPointName. These are the values openPriceBooking forwards.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            MasterDropPoint dropPoint = (MasterDropPoint) data.getSerializableExtra("dropPoint");
            this.branchCode = data.getStringExtra("dropPoint");
            edDropPoint.setText(dropPoint.getName());
            this.deliveryPoint = dropPoint.getId();
            this.dropPointName = dropPoint.getName();
        }

        if (requestCode == 4 && resultCode == RESULT_OK) {
            MyAddress address = (MyAddress) data.getSerializableExtra("address");
            edSenderName.setText(address.getAddress_recepient());
            edSenderPhone.setText(address.getAddress_phone());
            edSenderPostalCode.setText(address.getAddress_zip());
            edSenderAddress.setText(address.getAddress_address());
            // The saved address is turned into "subdistrict, district, province, INDONESIA", which
            // is the layout the comma splits in the drop point and sohib listeners expect.
            // senderDistrict gets the same string.
            edSenderKecamatan.setText(address.getAddress_subdistrict()+", "+address.getAddress_district()+", "+address.getAddress_province()+", INDONESIA");
            senderDistrict = address.getAddress_subdistrict()+", "+address.getAddress_district()+", "+address.getAddress_province()+", INDONESIA";
            edSenderKeterangan.setText(address.getAddress_notes());
        }

        if (requestCode == 5 && resultCode == RESULT_OK) {
            MyAddress address = (MyAddress) data.getSerializableExtra("address");
            edReceiverName.setText(address.getAddress_recepient());
            edReceiverPhone.setText(address.getAddress_phone());
            edReceiverPostalCode.setText(address.getAddress_zip());
            edReceiverAddress.setText(address.getAddress_address());
            edReceiverKecamatan.setText(address.getAddress_subdistrict()+", "+address.getAddress_district()+", "+address.getAddress_province()+", INDONESIA");
        }

        // Picking a sohib swaps constraintChoose for constraintContentSohib, which shows the
        // sohib's name and address, and the avatar when an identity card is present.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            this.sohib = (Sohib) data.getSerializableExtra("dataSohib");
            this.constraintContentSohib.setVisibility(View.VISIBLE);
            this.constraintChoose.setVisibility(View.GONE);

            if(sohib.getIdentity_card() != null) {
                // The avatar is requested from the profile endpoint using the identity card's id,
                // with the user's bearer token and an app token header attached through Glide's
                // LazyHeaders.
                String url = baseUrl + "api/user/profile?id=" + this.sohib.getIdentity_card().getId();
                LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
                headersBuilder.addHeader("Authorization", "Bearer " + this.token);
                headersBuilder.addHeader("KA-APP-TOKEN", "YOUR_KA_APP_TOKEN");
                LazyHeaders headers = headersBuilder.build();
                GlideUrl glideUrl = new GlideUrl(url, headers);
                // avatar is loaded without disk or memory caching
                Glide.with(this).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgAvatar);
            }
            this.tvName.setText(sohib.getFullname());
            this.tvAddress.setText(this.sohib.getAddress());
        }

        if (requestCode == 7 && resultCode == RESULT_OK) {
            Schedule schedule = (Schedule) data.getSerializableExtra("schedulepickup");
            // The view shows the formatted date plus the time, while scheduleDate and scheduleTime
            // keep the raw values for the price screen.
            String displayDate = formatDateIndonesian(schedule.getDate());
            edPickupSch.setText(displayDate + " " + schedule.getTime());
            scheduleDate = schedule.getDate();
            scheduleTime = schedule.getTime();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button. Returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    // Sums, per package, the larger of actual and dimensional weight.
    public static double totalWeight(CreateBookingActivity activity){
        double sum = 0;
        if (activity.packages.size() != 0) {
            for (int i = 0; i < activity.packages.size(); i++) {
                sum += activity.packages.get(i).getWeight_() > activity.packages.get(i).getDimensionWeight() ? activity.packages.get(i).getWeight_() : activity.packages.get(i).getDimensionWeight();
            }
        }
        return sum;
    }

    // Accepts a comma as decimal separator; returns 0 for unparsable input.
    public static double parseDecimal(CreateBookingActivity activity, String s){
        double value=0;
        try {
            value = Double.parseDouble(s.replace(',','.'));
        } catch (NumberFormatException nfe) {
        }

        return value;
    }

    /**
     * Shows a progress dialog and posts {"promoCode": code, "pickupStatus": true or false}. It
     * does not dismiss the dialog. CreateBookingCallback receives the activity, so it can reach
     * progressDialog and the promo fields through their public fields.
     */
    public static void checkPromoCode(CreateBookingActivity activity, String promoCode) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);

        JSONObject jsonPromo = new JSONObject();
        jsonPromo.put("promoCode", promoCode);
        if(activity.bookingType.equals("Pickup")) {
            jsonPromo.put("pickupStatus", true);
        }
        else if(activity.bookingType.equals("Antar")){
            jsonPromo.put("pickupStatus", false);
        }

        Request request = postRequest(jsonPromo, ApiActivity.getPromoUrl);

        Call call = ApiActivity.httpClient.newCall(request);
        call.enqueue(new CreateBookingCallback(activity));
    }
}
