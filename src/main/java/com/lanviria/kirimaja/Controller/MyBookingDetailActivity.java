/*
 * Shows one booking fetched from the server and lets the user act on it. onCreate reads the
 * booking id and code from the launching Intent, hides every action control, asks for the
 * phone-call permission and calls loadBooking. On the UI thread, loadBooking's reply replaces the
 * shared booking field, sets which controls are visible, fills the sender, receiver, drop-point,
 * package and price views, then calls fetchPrice for the delivery-time estimate. updateSchedule,
 * the refresh menu item and activity results with request codes 1 and 2 each lead to another
 * loadBooking. Each network callback runs off the main thread and switches to it with
 * runOnUiThread before it touches views, and a 401 reply always ends in logoutSessionExpired.
 */
package com.lanviria.kirimaja.Controller;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;
import com.lanviria.kirimaja.Adapter.PackageReviewAdapter;
import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.MyBooking;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.Model.Schedule;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.base.ApiActivity;
import app.handlers.ContactClickListener;
import app.handlers.MyBookingDetailClickListener;
import app.handlers.PackageIdComparator;
import app.handlers.EditPackageClickListener;
import app.handlers.TrackingClickListener;
import app.handlers.DeleteBookingClickListener;
import app.handlers.ShowProofDeliveryClickListener;
import app.handlers.MyBookingPaymentClickListener;
import app.handlers.MyBookingDeleteCallback;
import app.handlers.PickupInfoClickListener2;
import app.handlers.SubConsoleCallListener;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Extends ApiActivity, which supplies httpClient, the URL fields, securePrefs and the request,
 * snackbar and formatting helpers used below. The click-listener and callback objects from
 * app.handlers are each built with this activity instance.
 */
public class MyBookingDetailActivity extends ApiActivity {

    /**
     * Fallback for bookingId when the launching Intent has no bookingId extra. In that case the
     * detail request asks for id=0.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Starts as an empty MyBooking, so the UI code always has an object to read. Each successful
     * loadBooking replaces it with the parsed reply. A body that fails JSON parsing leaves the
     * previous value in place.
     */
    public MyBooking booking = new MyBooking();
    /**
     * Rows of the price breakdown. The same list instance is passed to every new
     * PriceBookingAdapter, so it is cleared and refilled rather than replaced.
     */
    public List<PriceBooking> priceBookingList = new ArrayList<>();

    /**
     * Both adapters are created again on every loadBooking, each wrapping its shared list.
     */
    public PriceBookingAdapter priceBookingAdapter;
    public PackageReviewAdapter packageReviewAdapter;

    /**
     * Package rows rebuilt from the booking details on each load. The list is cleared first, so a
     * reload does not duplicate entries.
     */
    public List<Package> packageReviewItems = new ArrayList<>();

    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.rvPrice) public RecyclerView rvPrice;
    @BindView(R.id.rvItem) public RecyclerView rvItem;
    @BindView(R.id.edSenderName) public TextView edSenderName;
    @BindView(R.id.edSenderPhone) public TextView edSenderPhone;
    @BindView(R.id.edSenderPostalCode) public TextView edSenderPostalCode;
    @BindView(R.id.edSenderAddress) public TextView edSenderAddress;
    @BindView(R.id.edSenderKecamatan) public TextView edSenderKecamatan;
    @BindView(R.id.edSenderKeterangan) public TextView edSenderKeterangan;
    /**
     * Label for the pickup note. It and edSenderKeterangan are shown only for pickup bookings.
     */
    @BindView(R.id.tvSenderKeterangan) public TextView tvSenderKeterangan;
    @BindView(R.id.edReceiverName) public TextView edReceiverName;
    @BindView(R.id.edReceiverPhone) public TextView edReceiverPhone;
    @BindView(R.id.edReceiverPostalCode) public TextView edReceiverPostalCode;
    @BindView(R.id.edReceiverAddress) public TextView edReceiverAddress;
    @BindView(R.id.edReceiverKecamatan) public TextView edReceiverKecamatan;
    /**
     * Holds either the pickup schedule text, the sub-console details or the delivery point block.
     * Which one appears depends on which branch in loadBooking writes it last.
     */
    @BindView(R.id.edDropPoint) public TextView edDropPoint;
    @BindView(R.id.tvLabelDropPoint) public TextView tvLabelDropPoint;
    @BindView(R.id.tvEditPackage) public TextView tvEditPackage;
    @BindView(R.id.tvEditDropPoint) public TextView tvEditDropPoint;
    /**
     * The delete and tracking buttons start hidden in onCreate. loadBooking then shows them
     * according to the payment and booking flags.
     */
    @BindView(R.id.btnDelete) public Button btnDelete;
    @BindView(R.id.btnTracking) public Button btnTracking;
    @BindView(R.id.btnBuktiPengiriman) public Button btnBuktiPengiriman;
    @BindView(R.id.btnPayment) public Button btnPayment;
    /**
     * The call and WhatsApp-style contact icons become visible only for a valid booking served by
     * a sub console.
     */
    @BindView(R.id.imgCall) public ImageView imgCall;
    @BindView(R.id.imgWa) public ImageView imgWa;
    @BindView(R.id.imgAvatar) public ImageView imgAvatar;
    @BindView(R.id.imgPickup) public ImageView imgPickup;
    /**
     * Hidden in onCreate, and made visible only when fetchPrice gets a lead time.
     */
    @BindView(R.id.tvLabelEstimate) public TextView tvLabelEstimate;
    @BindView(R.id.tvSenderAddress) public TextView tvSenderAddress;

    /**
     * Set to this activity in onCreate. It is used by the permission builder and by the
     * RecyclerView layout managers and adapters.
     */
    public Context context;
    /**
     * loadDialog belongs to loadBooking and deleteBooking, and actionDialog to updateSchedule and
     * fetchPrice. Starting a request overwrites the field, and the callbacks dismiss whichever
     * dialog the field holds at that moment.
     */
    public ProgressDialog loadDialog;
    public ProgressDialog actionDialog;
    /**
     * Maps the detail JSON onto MyBooking inside loadBooking.
     */
    public Gson gson = new Gson();

    public int bookingId = DEFAULT_INT;
    public String bookingCode = "";
    /**
     * Read from securePrefs under KIRIMAJA_TOKEN, or empty if absent. It is sent as the Bearer
     * header when loading the sub-console avatar.
     */
    public String authToken;
    /**
     * totalAmountText is set only when the payment has a total amount. totalAmount is set whenever
     * a payment exists, and becomes 0 if its total is null.
     */
    public String totalAmountText = "";
    public double totalAmount;

    /**
     * Written from the rate reply on OkHttp's thread, then reformatted into a day range on the UI
     * thread.
     */
    public String leadTime;

    /**
     * Binds the views, reads the extras and the token, and hides every action control and contact
     * icon before any data arrives. It then starts the permission check and the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_detail);
        // Binding must follow setContentView; otherwise the @BindView fields have no views to
        // bind.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        // This title is replaced by bookingCode once the extras are read.
        toolbar.setTitle("Detil Pemesanan");
        setSupportActionBar(toolbar);
        tvLabelEstimate.setVisibility(View.GONE);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        // Keeps DEFAULT_INT when the extra is missing.
        bookingId = intent.getIntExtra("bookingId", bookingId);
        // There is no default here. Without the extra, getStringExtra returns null, so bookingCode
        // loses its empty-string initial value.
        bookingCode = intent.getStringExtra("bookingCode");
        authToken = securePrefs.getString("KIRIMAJA_TOKEN", "");

        toolbar.setTitle(bookingCode);
        tvEditPackage.setVisibility(View.GONE);
        tvEditDropPoint.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        btnTracking.setVisibility(View.GONE);
        imgCall.setVisibility(View.GONE);
        imgWa.setVisibility(View.GONE);

        // Granting CALL_PHONE does nothing extra. Denying it leaves the screen through
        // onBackPressed.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                onBackPressed();
            }
        };
        // The rationale and denied texts are passed to TedPermission, which shows its own dialogs
        // around the system request.
        TedPermission.Builder permissionBuilder = TedPermission.with(context);
        permissionBuilder.setPermissionListener(permissionListener);
        permissionBuilder.setRationaleTitle("Perhatian");
        permissionBuilder.setRationaleMessage("");
        permissionBuilder.setDeniedMessage("Permission denied");
        permissionBuilder.setPermissions(new String[]{Manifest.permission.CALL_PHONE});
        permissionBuilder.check();

        // Runs without waiting for the permission result, so the check and the first load proceed
        // at the same time.
        loadBooking();

    }

    /**
     * Posts the chosen pickup date and time to bookingEditUrl for this bookingId. On a 200 or 201
     * reply it shows the server's message and reloads the booking. onActivityResult calls it for
     * request code 3.
     */
    public final void updateSchedule(Schedule schedule) throws JSONException {
        // ProgressDialog.show already displays the dialog. Its final false argument makes it
        // non-cancelable, so the user waits for the reply.
        actionDialog = ProgressDialog.show(MyBookingDetailActivity.this, null, "Loading ...", true, false);
        actionDialog.show();
        JSONObject packageJson = new JSONObject();
        packageJson.put("scheduleDate", schedule.getDate());
        packageJson.put("scheduleTime", schedule.getTime());

        Request request = postRequest(packageJson, bookingEditUrl+"?id="+bookingId);
        Call call = httpClient.newCall(request);
        Callback httpCallback = new Callback() {
            @Override
            public void onResponse(Call request, final Response response) throws IOException {
                // The body is read once, before the status check. OkHttp's string() consumes the
                // stream.
                String body = response.body().string();
                int statusCode = response.code();

                // Both 200 and 201 count as success.
                if (statusCode == 201  ||  statusCode == 200) {
                    boolean found = false;
                    String msg = "";
                    // If the body is not JSON, or has no message key, found stays false and the
                    // fixed fallback text is shown.
                    try {

                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.has("message")) {
                            found = true;
                            msg = jsonObject.getString("message");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Copied into effectively final locals so the anonymous Runnable can capture
                    // them.
                    boolean finalFound = found;
                    String finalMsg = msg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actionDialog.dismiss();
                            if (finalFound) {
                                showSnackbar(finalMsg);
                            }else{
                                showSnackbar("Gagal hapus");
                            }

                            // Reloads after the message so the screen shows the booking as the
                            // server now stores it.
                            loadBooking();

                        }
                    });

                } else if (statusCode == 401){
                    // A 401 closes the dialog first, then ends the session.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actionDialog.dismiss();
                            logoutSessionExpired();
                        }
                    });

                }else{
                    // Any other status only reports a server error; the booking is not reloaded.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actionDialog.dismiss();
                            showSnackbar("Server error, silahkan coba lagi");
                        }
                    });


                }



            }

            @Override
            public void onFailure(Call request, final IOException e) {
                // Transport failures, such as no connection or a timeout, land here instead of
                // onResponse.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        actionDialog.dismiss();
                        showSnackbar("Server sedang error. silahkan coba lagi");



                    }
                });
            }
        };
        // enqueue returns at once. The callback methods run later on an OkHttp worker thread.
        call.enqueue(httpCallback);
    }

    /**
     * Requests a rate from getRateShippingUrl with a fixed estimated weight of 1. It uses only the
     * first result's LeadTime, as a delivery estimate. The price rows themselves come from the
     * payment data in loadBooking.
     */
    public final void fetchPrice(String deliveryPoint, String destination) throws JSONException {

        actionDialog = ProgressDialog.show(MyBookingDetailActivity.this, null, "Loading ...", true, false);
        actionDialog.show();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("estimateWeight", 1);
        jsonObject.put("deliveryPoint", deliveryPoint);
        jsonObject.put("destination", destination);
        // The pickup flag is taken from the booking that loadBooking has just stored.
        jsonObject.put("pickupStatus", booking.isPickup_status());



        Request request = postRequest(jsonObject, getRateShippingUrl);
        Call call = httpClient.newCall(request);
        Callback httpCallback = new Callback() {
            @Override
            public void onResponse(Call request, final Response response) throws IOException {



                int statusCode = response.code();


                // Only 200 is success here, unlike updateSchedule, which also accepts 201.
                if (statusCode == 200) {


                    actionDialog.dismiss();
                    String body = response.body().string();


                    JSONObject partObj;
                    boolean flagResponse = false;
                    String message = "Unknown Error";

                    try {

                        // JSONTokener looks at the first JSON value. An object is read as an error
                        // reply carrying a message; an array is read as the rate list.
                        if (new JSONTokener(body).nextValue() instanceof JSONObject) {

                            partObj = new JSONObject( body );

                            // If the object has no message, getString throws. The catch swallows
                            // it, and the snackbar shows Unknown Error.
                            message = partObj.getString("message");


                        }else{

                            JSONArray array = new JSONArray(body);
                            array.toString();


                            // Only element 0 is read. An empty array throws here, leaving
                            // flagResponse false, so Unknown Error is shown.
                            leadTime = array.getJSONObject(0).getString("LeadTime");
                            flagResponse = true;

                        }



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Copied into final locals for the Runnable. leadTime itself is a field, so it
                    // is read directly.
                    boolean finalFlagResponse = flagResponse;
                    String finalMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if(finalFlagResponse){

                                tvLabelEstimate.setVisibility(View.VISIBLE);

                                // LeadTime is expected as an integer string. A value above 1
                                // becomes a range ending at it, so 3 becomes 2-3, while 1 stays 1.
                                int intLeadTime = Integer.parseInt(leadTime);
                                if(intLeadTime>1) {
                                    int intLeadTime2 = intLeadTime-1;
                                    leadTime = String.valueOf(intLeadTime2) + "-" + String.valueOf(intLeadTime);
                                }

                                tvLabelEstimate.setText("Estimasi Waktu Pengiriman: " + leadTime + " hari");




                            }else {
                                showSnackbar(finalMessage);
                            }



                        }
                    });

                } else if (statusCode == 401){
                    // Session expiry is handled as in the other requests.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actionDialog.dismiss();
                            logoutSessionExpired();
                        }
                    });

                }else{
                    // Any status other than 200 or 401 only shows a failure snackbar; the estimate
                    // label stays hidden.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actionDialog.dismiss();
                            showSnackbar("Gagal mendapatkan harga");
                        }
                    });


                }
                // Closes the response whatever the status, after the body has been read in the 200
                // branch.
                response.close();

            }

            @Override
            public void onFailure(Call request, final IOException e) {
                // On transport failure the estimate label keeps its previous state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        actionDialog.dismiss();
                        showSnackbar("Gagal mendapat harga" );



                    }
                });
            }
        };
        call.enqueue(httpCallback);
    }

    /**
     * Fetches the booking detail with auth headers and rebuilds the whole screen from it on the UI
     * thread. It ends by calling fetchPrice, so each load also refreshes the estimate label.
     */
    public final void loadBooking(){
        loadDialog = ProgressDialog.show(MyBookingDetailActivity.this, null, "Loading ...", true, false);
        loadDialog.show();

        // The booking is selected only by the id query parameter.
        Request request = getRequestWithAuth(bookingDetailUrl+"?id="+bookingId);
        Call call = httpClient.newCall(request);
        Callback httpCallback = new Callback() {
            @Override
            public void onResponse(Call request, final Response response) throws IOException {



                int statusCode = response.code();

                if (statusCode == 200) {


                    String body = response.body().string();



                    JSONObject partObj;
                    try {

                        // The body is parsed once as a JSONObject, so a non-object body is
                        // rejected. The object is then turned back into a string for Gson to map
                        // onto MyBooking.
                        partObj = new JSONObject( body );

                        booking = gson.fromJson( String.valueOf(partObj) , MyBooking.class );


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is dismissed before any view work, even when parsing
                            // failed and booking holds older data.
                            loadDialog.dismiss();

                            // A paid booking locks editing and deletion, shows tracking and
                            // relabels the payment button for the invoice. None of the unpaid
                            // rules below run in that case.
                            if (booking.getPayment() != null && booking.getPayment().isPaid() == true){
                                tvEditPackage.setVisibility(View.GONE);
                                tvEditDropPoint.setVisibility(View.GONE);
                                btnTracking.setVisibility(View.VISIBLE);
                                btnDelete.setVisibility(View.GONE);
                                btnPayment.setText("Lihat Invoice");

                            }else {

                                // The unpaid rules run in order, and each later rule overrides
                                // earlier ones. Example: valid false, valid_booking false, no
                                // delivery point, pickup false and no cart leave edit-package and
                                // delete visible and the drop-point edit hidden.
                                if (booking.isValid() == true){
                                    tvEditPackage.setVisibility(View.GONE);
                                    tvEditDropPoint.setVisibility(View.GONE);
                                    btnDelete.setVisibility(View.GONE);

                                    // A valid booking is still editable when it has a delivery
                                    // point or is a pickup.
                                    if (booking.getDelivery_point() != null || booking.isPickup_status() == true){
                                        tvEditPackage.setVisibility(View.VISIBLE);
                                        tvEditDropPoint.setVisibility(View.VISIBLE);
                                        btnDelete.setVisibility(View.VISIBLE);
                                    }

                                }else {
                                    tvEditPackage.setVisibility(View.VISIBLE);
                                    tvEditDropPoint.setVisibility(View.VISIBLE);
                                    btnDelete.setVisibility(View.VISIBLE);

                                }

                                // valid_booking hides all three controls, whatever the valid
                                // branch decided.
                                if (booking.isValid_booking() == true){
                                    tvEditPackage.setVisibility(View.GONE);
                                    tvEditDropPoint.setVisibility(View.GONE);
                                    btnDelete.setVisibility(View.GONE);
                                }

                                // Drop-point edit visibility is decided again here, so a delivery
                                // point or pickup shows it even after valid_booking hid it. For
                                // example, valid_booking true with pickup true leaves only the
                                // drop-point edit visible.
                                if (booking.getDelivery_point() != null || booking.isPickup_status() == true){
                                    tvEditDropPoint.setVisibility(View.VISIBLE);
                                }else {
                                    tvEditDropPoint.setVisibility(View.GONE);
                                }

                                // A rejected booking reopens package and drop-point editing.
                                // Delete keeps whatever the earlier rules chose.
                                if (booking.isReject_booking() == true){
                                    tvEditPackage.setVisibility(View.VISIBLE);
                                    tvEditDropPoint.setVisibility(View.VISIBLE);

                                }

                                // A cart hides the drop-point edit last, overriding every earlier
                                // rule for that control in unpaid bookings.
                                if (booking.getCart() != null) {
                                    tvEditDropPoint.setVisibility(View.GONE);
                                }
                            }

                            //---------------------------------------------

                            String city_id = "";

                            // Pickup bookings relabel the sender section, show the pickup note and
                            // the schedule, and take city_id from the origin city.
                            if (booking.isPickup_status() == true){
                                tvSenderAddress.setText("Alamat Pick-up");
                                tvSenderKeterangan.setVisibility(View.VISIBLE);
                                edSenderKeterangan.setVisibility(View.VISIBLE);
                                imgAvatar.setVisibility(View.GONE);

                                edSenderKeterangan.setText(booking.getBooking_origin_addr_3());

                                tvLabelDropPoint.setText("Jadwal Pick-up Paket");

                                // Date and time come as separate fields. Only the date passes
                                // through formatDateIndonesian.
                                String schedulePickup = formatDateIndonesian( booking.getSchedule_date()) + " " + booking.getSchedule_time();

                                // This schedule text is overwritten further down when the booking
                                // also has a delivery point or a sub console.
                                edDropPoint.setText("Pastikan paket Kamu sudah siap dibawa sebelum kurir datang dan lakukan pembayaran maksimal 2 jam sebelum jadwal pick-up yang Kamu pilih\n" + "\n" + schedulePickup);
                                imgPickup.setVisibility(View.VISIBLE);

                                imgPickup.setOnClickListener(new PickupInfoClickListener2(MyBookingDetailActivity.this));

                                // Takes the second comma-separated segment of the origin city,
                                // trimmed, so "A, B" yields "B". The string must contain a comma,
                                // or index 1 throws.
                                city_id = booking.getBooking_origin_city().split(",")[1].trim();

                            }else {
                                tvSenderAddress.setText("Alamat Pengirim");
                                tvSenderKeterangan.setVisibility(View.GONE);
                                edSenderKeterangan.setVisibility(View.GONE);
                                imgAvatar.setVisibility(View.VISIBLE);

                                edSenderKeterangan.setText("");

                                tvLabelDropPoint.setText("Lokasi Pengantaran Barang");

                                imgPickup.setVisibility(View.GONE);


                                // Non-pickup bookings send the delivery point id to fetchPrice
                                // instead of an origin city segment.
                                city_id = booking.getBooking_delivery_point_id();



                            }

                            // add to edit text
                            edSenderName.setText(booking.getBooking_origin_name());
                            edSenderPhone.setText(booking.getBooking_origin_phone());
                            edSenderAddress.setText(booking.getBooking_origin_addr_1());
                            edSenderKecamatan.setText(booking.getBooking_origin_city());
                            edSenderPostalCode.setText(booking.getBooking_origin_zip());

                            edReceiverName.setText(booking.getBooking_destination_name());
                            edReceiverPhone.setText(booking.getBooking_destination_phone());
                            edReceiverAddress.setText(booking.getBooking_destination_addr_1());
                            edReceiverKecamatan.setText(booking.getBooking_destination_city());
                            edReceiverPostalCode.setText(booking.getBooking_destination_zip());

                            // Runs only if a delivery point or a sub console exists. If neither
                            // exists, edDropPoint keeps the pickup text or whatever it showed
                            // before.
                            if(booking.getDelivery_point() != null || booking.getSub_console() != null){
                                // Sub-console branch, used when there is no delivery point. It
                                // shows the name and kecamatan by default.
                                if (booking.getDelivery_point() == null){
                                    edDropPoint.setText(booking.getSub_console().getFullname() + "\n" + booking.getSub_console().getKecamatan());

                                    // A valid booking also exposes the sub console's phone and
                                    // address, and turns on both contact icons.
                                    if(booking.isValid()) {
                                        edDropPoint.setText(booking.getSub_console().getFullname() + "\n" + booking.getSub_console().getPhone() + "\n" + booking.getSub_console().getAddress());
                                        imgWa.setVisibility(View.VISIBLE);
                                        imgCall.setVisibility(View.VISIBLE);
                                    }

                                    // Shows the avatar even when the pickup branch above had
                                    // hidden it.
                                    imgAvatar.setVisibility(View.VISIBLE);

                                    // The avatar URL needs the identity card id, so there is no
                                    // image request without it.
                                    if(booking.getSub_console().getIdentity_card() != null) {
                                        // -- load avatar
                                        String urlAvatar = baseUrl + "api/user/profile?id="
                                                + booking.getSub_console().getIdentity_card().getId();



                                        // The profile endpoint is requested with the same Bearer
                                        // token as the API calls, plus an app-token header.
                                        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
                                        headersBuilder.addHeader("Authorization", "Bearer " + authToken);
                                        headersBuilder.addHeader("KA-APP-TOKEN", "YOUR_KA_APP_TOKEN");
                                        LazyHeaders modUrl = headersBuilder.build();

                                        GlideUrl glideUrl = new GlideUrl(urlAvatar, modUrl);

                                        // Both the disk and memory caches are skipped, so the
                                        // image is downloaded again on every load.
                                        Glide.with(MyBookingDetailActivity.this)
                                                .load(glideUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .into(imgAvatar);
                                    }


                                }else {
                                    // The delivery point block is the name in capitals, then the
                                    // address, opening days and hours, and phone, separated by
                                    // line breaks.
                                    String strDeliveryPoint = "";
                                    strDeliveryPoint += booking.getDelivery_point().getName().toUpperCase() + "\n\n";
                                    strDeliveryPoint += booking.getDelivery_point().getAddress() + "\n\n";
                                    strDeliveryPoint += booking.getDelivery_point().getOperational_day() + "\n";
                                    strDeliveryPoint += booking.getDelivery_point().getOperational_time() + "\n";
                                    strDeliveryPoint += "Telp: " + booking.getDelivery_point().getPhone_number();

                                    edDropPoint.setText(strDeliveryPoint);

                                    // A delivery point has no contact icons or avatar.
                                    imgWa.setVisibility(View.GONE);
                                    imgCall.setVisibility(View.GONE);

                                    imgAvatar.setVisibility(View.GONE);
                                }
                            }



                            // add to list item price

                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            // New layout managers and adapters are created on every load. They
                            // wrap the same shared lists.
                            rvPrice.setLayoutManager(layoutManager);
                            priceBookingAdapter = new PriceBookingAdapter(context, priceBookingList);
                            rvPrice.setAdapter(priceBookingAdapter);

                            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            layoutManager2.setOrientation(RecyclerView.VERTICAL);
                            rvItem.setLayoutManager(layoutManager2);
                            packageReviewAdapter = new PackageReviewAdapter(context, packageReviewItems);
                            rvItem.setAdapter(packageReviewAdapter);

                            // add listener to widget
                            imgCall.setOnClickListener(new SubConsoleCallListener(MyBookingDetailActivity.this));
                            // Listeners are set again on every load, replacing the earlier
                            // instances.
                            imgWa.setOnClickListener(new ContactClickListener(MyBookingDetailActivity.this));

                            // The drop-point edit handler is attached even while that control is
                            // hidden.
                            tvEditDropPoint.setOnClickListener(new MyBookingDetailClickListener(MyBookingDetailActivity.this));


                            // Without details, packageReviewItems keeps the rows from the previous
                            // load.
                            if(booking.getDetails() != null) {
                                packageReviewItems.clear();
                                for (int i = 0; i < booking.getDetails().size(); i++) {
                                    MyBooking.Detail bookingSingle = booking.getDetails().get(i);


                                    Package packageReview = new Package();

                                    packageReview.setId( bookingSingle.getId());
                                    // Every numeric package field arrives as a string and is
                                    // parsed here. A null or non-numeric value throws
                                    // NumberFormatException and stops the rest of the UI update.
                                    packageReview.setDimensionWeight( Double.parseDouble(bookingSingle.getPackage_volume()) );
                                    packageReview.setWeight_( Double.parseDouble(bookingSingle.getPackage_weight()) );
                                    packageReview.setLength( Double.parseDouble(bookingSingle.getPackage_length()));
                                    packageReview.setWidth_( Double.parseDouble(bookingSingle.getPackage_width()));
                                    packageReview.setHeight_( Double.parseDouble(bookingSingle.getPackage_height()));
                                    packageReview.setDescription( bookingSingle.getPackage_description());
                                    packageReview.setPieces( bookingSingle.getPackage_quantity());
                                    packageReview.setCommodity_id( bookingSingle.getPackage_commodity_id());

                                    // Volume wins only when strictly greater, so volume 2.5
                                    // against weight 2.0 gives volume, and a tie gives weight.
                                    boolean chargable = Double.parseDouble(bookingSingle.getPackage_volume()) > Double.parseDouble(bookingSingle.getPackage_weight());
                                    String chargableString = "";
                                    if(chargable){
                                        chargableString = "volume";
                                    }else{
                                        chargableString = "weight";
                                    }

                                    packageReview.setChargeable(chargableString);




                                    packageReviewItems.add(packageReview);



                                }

                                // sort packages
                                Collections.sort(packageReviewItems, new PackageIdComparator(MyBookingDetailActivity.this));

                                // Sorting uses PackageIdComparator and happens before the adapter
                                // is notified.
                                packageReviewAdapter.notifyDataSetChanged();
                            }

                            // calculate total harga

                            if (booking.getPayment() !=null ) {

                                // Cleared only when a payment exists. Without one, rows from an
                                // earlier load remain.
                                priceBookingList.clear();

                                // Stays 0 when the payment has no total amount.
                                double total_biaya_kirim = 0;
                                if (booking.getPayment().getTransaction_total_amount() != null) {
                                    total_biaya_kirim = Double.parseDouble(booking.getPayment().getTransaction_total_amount());

                                    // save to string
                                    totalAmountText = booking.getPayment().getTransaction_total_amount();

                                }
                                totalAmount = total_biaya_kirim;
                                // The transaction amount and the tax are parsed without a null
                                // check, unlike the total.
                                double biaya_kirim = Double.parseDouble(booking.getPayment().getTransaction_amount());
                                // The subtotal shown as Total Biaya Kirim is the total minus the
                                // tax. For example, a total of 10100 with a tax of 100 gives
                                // 10000.
                                double total_biaya_kirim2 = total_biaya_kirim - Double.parseDouble(booking.getPayment().getTransaction_tax());

                                priceBookingList.add(new PriceBooking("Biaya Kirim", "IDR " + formatCurrency(biaya_kirim)));

                                // The commission row appears only for a positive amount, and its
                                // label includes the commission_by value.
                                if(Double.parseDouble(booking.getPayment().getTransaction_comission_amount()) > 0)
                                    priceBookingList.add(new PriceBooking("Total Komisi("+booking.getPayment().getTransaction_comission_by()+"%)", "IDR " + formatCurrency(Double.parseDouble(booking.getPayment().getTransaction_comission_amount()))));

                                // The voucher row is added only when the payment has a voucher
                                // amount.
                                if (booking.getPayment().getTransaction_voucher_amount() != null)
                                {
                                    double voucherDiscount = Double.parseDouble(booking.getPayment().getTransaction_voucher_amount());

                                    String voucherTitle = "Diskon Voucher";
                                    // equals is called on getVoucher_type, so it must not be null
                                    // whenever a voucher amount exists.
                                    if(booking.getVoucher_type().equals("percentage")){
                                        voucherTitle = voucherTitle + "("+booking.getVoucher_value()+"%)";

                                        // A positive cap is added to the label. For example, value
                                        // 10 with max 5000 gives a title showing 10% with a 5000
                                        // maximum.
                                        if(booking.getVoucher_max() > 0){
                                            voucherTitle = "Diskon Voucher("+ booking.getVoucher_value() +"% maks. Rp" + booking.getVoucher_max() + ")";
                                        }
                                    }

                                    priceBookingList.add(new PriceBooking(voucherTitle, "IDR " + formatCurrency(voucherDiscount)));

                                }

                                // The rows are added in a fixed order: shipping cost, commission,
                                // voucher, subtotal, tax, total.
                                priceBookingList.add(new PriceBooking("Total Biaya Kirim", "IDR " + formatCurrency(total_biaya_kirim2)));
                                priceBookingList.add(new PriceBooking("Pajak Kirim(1%)", "IDR " + formatCurrency(Double.parseDouble(booking.getPayment().getTransaction_tax()))));
                                priceBookingList.add(new PriceBooking("Total Pembayaran", "IDR " + formatCurrency(totalAmount)));

                                priceBookingAdapter.notifyDataSetChanged();
                            }


                            // btn listener

                            tvEditPackage.setOnClickListener(new EditPackageClickListener(MyBookingDetailActivity.this));
                            // Each handler receives this activity. They are created again on every
                            // load.
                            btnTracking.setOnClickListener(new TrackingClickListener(MyBookingDetailActivity.this));
                            btnDelete.setOnClickListener(new DeleteBookingClickListener(MyBookingDetailActivity.this));
                            btnBuktiPengiriman.setOnClickListener(new ShowProofDeliveryClickListener(MyBookingDetailActivity.this));
                            btnPayment.setOnClickListener(new MyBookingPaymentClickListener(MyBookingDetailActivity.this));

                            // get harga

                            try {
                                // fetchPrice starts its own actionDialog once the detail screen
                                // has been filled.
                                fetchPrice(city_id, booking.getBooking_destination_city());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }



                        }
                    });

                } else if (statusCode == 401){
                    // Session expiry closes the load dialog and logs out.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadDialog.dismiss();

                            logoutSessionExpired();
                        }
                    });

                }else{
                    // Other statuses leave the previous screen contents unchanged.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadDialog.dismiss();

                            showSnackbar("Gagal mendapatkan my booking");


                        }
                    });


                }
                // Closes the response for every status.
                response.close();


            }

            @Override
            public void onFailure(Call request, final IOException e) {
                // On transport failure the screen keeps its previous data.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadDialog.dismiss();

                        showSnackbar("Server Error");

                    }
                });
            }
        };
        call.enqueue(httpCallback);

    }

    /**
     * Shows the given activity's loadDialog and posts a delete option with the booking code to
     * bookingDetailCopyUrl. MyBookingDeleteCallback, built around that activity, handles the
     * reply. Because the method is static, postRequest and httpClient are reached without an
     * instance.
     */
    public static void deleteBooking(MyBookingDetailActivity myBookingDetailActivity, String bookingCode) throws JSONException {
        myBookingDetailActivity.loadDialog = ProgressDialog.show(myBookingDetailActivity, null, "Loading ...", true, false);
        myBookingDetailActivity.loadDialog.show();

        JSONObject packageJson = new JSONObject();
        packageJson.put("option", "delete");
        packageJson.put("bookingCode", bookingCode);

        Request request = postRequest(packageJson, bookingDetailCopyUrl);
        Call call = httpClient.newCall(request);
        Callback httpCallback = new MyBookingDeleteCallback(myBookingDetailActivity);
        call.enqueue(httpCallback);
    }

    /**
     * Request codes 1 and 2 with RESULT_OK reload the booking. Code 3 carries a Schedule, which is
     * sent through updateSchedule, and that reloads on success. Any other code or result does
     * nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadBooking();
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            loadBooking();
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {

            // data must be non-null and carry a Serializable Schedule under schedulepickup.
            Schedule schedule = (Schedule) data.getSerializableExtra("schedulepickup");

            try {
                updateSchedule(schedule);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The toolbar's up arrow behaves like the back button and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();

        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inflates the menu that holds the refresh item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh_booking, menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh reloads the booking. The item is still passed to super, whose result is
        // returned.
        if (item.getItemId() == R.id.refresh) {
            loadBooking();
        }


        return super.onOptionsItemSelected(item);
    }
}
