/*
 * Shows one sub-console booking fetched from the server by id, and lets the user move it through
 * its statuses. onCreate reads the booking id and code from the launching intent, requests the
 * phone-call permission and calls loadBooking. loadBooking fetches the record asynchronously with
 * OkHttp and parses it with Gson into bookingDetail. Then, on the UI thread, it fills the sender,
 * receiver, package and price views, and it picks the action button's label and nextAction from
 * valid_status. The static updateStatus and saveDropPoint post to the update endpoint with the ids
 * of the loaded bookingDetail, so they rely on an earlier successful load; results with request
 * codes 1 or 2 reload the booking.
 */
package com.lanviria.kirimaja.Controller;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PackageReviewAdapter;
import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.MasterDropPoint;
import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.Model.SubConsoleBookingDetail;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.BookingActionClickListener;
import app.handlers.BookingDetailSubConsolCallback;
import app.handlers.BookingStatusCallback2;
import app.handlers.CallCustomerClickListener;
import app.handlers.ContactCustomerClickListener;
import app.handlers.DropPointClickListener;
import app.handlers.PackageIdComparator;
import app.handlers.PackageEditClickListener;

import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers used without qualification here (securePrefs, getRequestWithAuth, postRequest,
 * httpClient, showMessage, formatCurrency) come from ApiActivity or its ancestors; the listener
 * objects created in loadBooking all receive this activity instance.
 */
public class MyBookingDetailSubConsolActivity extends ApiActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvPrice)
    public RecyclerView rvPrice;
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;
    @BindView(R.id.edSenderName)
    public TextView edSenderName;
    @BindView(R.id.edSenderPhone)
    public TextView edSenderPhone;
    @BindView(R.id.edSenderAddress)
    public TextView edSenderAddress;
    @BindView(R.id.edSenderKecamatan)
    public TextView edSenderKecamatan;
    @BindView(R.id.edSenderPostalCode)
    public TextView edSenderPostalCode;
    @BindView(R.id.edReceiverName)
    public TextView edReceiverName;
    @BindView(R.id.edReceiverPhone)
    public TextView edReceiverPhone;
    @BindView(R.id.edReceiverAddress)
    public TextView edReceiverAddress;
    @BindView(R.id.edReceiverKecamatan)
    public TextView edReceiverKecamatan;
    @BindView(R.id.edReceiverPostalCode)
    public TextView edReceiverPostalCode;
    @BindView(R.id.tvEditPackage)
    public TextView tvEditPackage;
    @BindView(R.id.btnPayment)
    public Button btnPayment;
    @BindView(R.id.imgCall)
    public ImageView imgCall;
    @BindView(R.id.imgWa)
    public ImageView imgWa;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.edDropPoint)
    public TextView edDropPoint;
    @BindView(R.id.constraintDropPoint)
    public ConstraintLayout constraintDropPoint;
    @BindView(R.id.tvSenderDropPoint)
    public TextView tvSenderDropPoint;
    /**
     * Start index of the package loop in loadBooking.
     */
    public static final int defaultInt = 0;
    /**
     * Set in onActivityResult from the drop point returned under request code 3 and sent by
     * saveDropPoint; stays 0 until a drop point is picked.
     */
    public int dropPointId;
    /**
     * Read from secure preferences under KIRIMAJA_TOKEN in onCreate, or the empty string when that
     * key is absent.
     */
    public String token;
    public Context context;
    /**
     * Shared by loadBooking, updateStatus and saveDropPoint; each call replaces it with a new
     * dialog, and the response paths dismiss whichever dialog is current.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts as an empty instance, so the field is not null before the first load; each successful
     * parse in loadBooking replaces it.
     */
    public SubConsoleBookingDetail bookingDetail = new SubConsoleBookingDetail();
    public Gson jsonParser = new Gson();
    /**
     * Backing list of priceAdapter; loadBooking clears and refills it only when the booking has a
     * payment.
     */
    public List<PriceBooking> priceList = new ArrayList<>();
    public PriceBookingAdapter priceAdapter;
    /**
     * Backing list of packageAdapter; loadBooking clears and refills it only when the booking has
     * details.
     */
    public List<com.lanviria.kirimaja.Model.Package> packageList = new ArrayList<>();
    public PackageReviewAdapter packageAdapter;
    /**
     * loadBooking assigns it only for the statuses order, accepted and received, so under any
     * other status it keeps its previous value, the empty string on the first load.
     */
    public String nextAction = "";
    /**
     * Read from the intent extra "bookingId", 0 when absent, and appended to the fetch URL.
     */
    public int bookingId = 0;
    public String bookingCode = "";

    /**
     * Binding, toolbar setup, intent reading and the permission request all run before the first
     * loadBooking call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_detail_sub_consol);

        // Must follow setContentView, because the bound views exist only once the layout is
        // inflated into the window.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        this.context = this;

        this.toolbar.setTitle("Detil Pemesanan");
        this.setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so this
        // order is required.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        bookingId = intent.getIntExtra("bookingId", 0);
        intent.getStringExtra("comission");

        this.bookingCode = intent.getStringExtra("bookingCode");
        this.token = securePrefs.getString("KIRIMAJA_TOKEN", "");

        // Replaces the fixed title set above with the code passed in the intent.
        this.toolbar.setTitle(bookingCode);

        // Ask for the phone-call permission; leave the screen when it is denied.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                MyBookingDetailSubConsolActivity.this.onBackPressed();
            }
        };

        // The request is only started here; loadBooking runs right after without waiting for the
        // user's answer.
        TedPermission.Builder permissionRequest = TedPermission.with(this.context);
        permissionRequest.setPermissionListener(permissionlistener);
        permissionRequest.setRationaleTitle("Perhatian");
        permissionRequest.setRationaleMessage("");
        permissionRequest.setDeniedMessage("Permission denied");
        permissionRequest.setPermissions(new String[]{"android.permission.CALL_PHONE"});
        permissionRequest.check();
        loadBooking();
    }

    /**
     * Refetches the booking and rebuilds every view from it; it is called from onCreate, the
     * refresh menu item and successful results for request codes 1 and 2.
     */
    public final void loadBooking() {
        // Shown indeterminate and not cancelable, so the screen stays blocked until one of the
        // response paths below dismisses it.
        this.progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        this.progressDialog.show();

        // The booking id is appended to the base URL; for id 42 the path ends in "42".
        Request req = getRequestWithAuth(ApiActivity.mySubconsoleSlashUrl + String.valueOf(bookingId));

        Call request = ApiActivity.httpClient.newCall(req);
        // OkHttp runs these methods on a background thread, which is why every view change below
        // is posted with runOnUiThread.
        Callback cb = new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 counts as success; any other code, such as 404 or 500, goes to
                // the failure branch.
                if (response.code() == 200) {
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    String mStringResponse = response.body().string();
                    try {
                        // Parsing into a JSONObject first means a body that is not a JSON object
                        // raises JSONException; the assignment below is then skipped, the
                        // failure message is shown and the screen is not refilled.
                        final String name = new JSONObject(mStringResponse).toString();
                        // Gson maps the JSON fields onto a new SubConsoleBookingDetail that
                        // replaces the previous one.
                        MyBookingDetailSubConsolActivity.this.bookingDetail = MyBookingDetailSubConsolActivity.this.jsonParser.fromJson(name, SubConsoleBookingDetail.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyBookingDetailSubConsolActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                MyBookingDetailSubConsolActivity.this.progressDialog.dismiss();
                                MyBookingDetailSubConsolActivity.this.showMessage("Gagal mendapatkan my booking");
                            }
                        });
                        return;
                    }
                    MyBookingDetailSubConsolActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            // Everything that depends on status is hidden first and then re-shown
                            // below, so values from an earlier load cannot linger.
                            tvEditPackage.setVisibility(View.GONE);
                            btnPayment.setVisibility(View.GONE);
                            constraintDropPoint.setVisibility(View.GONE);
                            // rejected hides both controls; order shows only the button; any other
                            // status shows both, although the received branch further down hides
                            // the edit link again.
                            if (bookingDetail.getValid_status().equals("rejected")) {
                                tvEditPackage.setVisibility(View.GONE);
                                btnPayment.setVisibility(View.GONE);
                            } else {
                                if (bookingDetail.getValid_status().equals("order")) {
                                    tvEditPackage.setVisibility(View.GONE);
                                } else {
                                    tvEditPackage.setVisibility(View.VISIBLE);
                                }
                                btnPayment.setVisibility(View.VISIBLE);
                            }

                            // The call and WhatsApp listeners are recreated on every load, each
                            // holding this activity.
                            imgCall.setOnClickListener(new CallCustomerClickListener(MyBookingDetailSubConsolActivity.this));

                            imgWa.setOnClickListener(new ContactCustomerClickListener(MyBookingDetailSubConsolActivity.this));

                            edSenderName.setText(bookingDetail.getBooking().getBooking_origin_name());
                            edSenderPhone.setText(bookingDetail.getBooking().getBooking_origin_phone());
                            edSenderAddress.setText(bookingDetail.getBooking().getBooking_origin_addr_1());
                            edSenderKecamatan.setText(bookingDetail.getBooking().getBooking_origin_city());
                            edSenderPostalCode.setText(bookingDetail.getBooking().getBooking_origin_zip());
                            edReceiverName.setText(bookingDetail.getBooking().getBooking_destination_name());
                            edReceiverPhone.setText(bookingDetail.getBooking().getBooking_destination_phone());
                            edReceiverAddress.setText(bookingDetail.getBooking().getBooking_destination_addr_1());
                            edReceiverKecamatan.setText(bookingDetail.getBooking().getBooking_destination_city());
                            edReceiverPostalCode.setText(bookingDetail.getBooking().getBooking_destination_zip());

                            tvUsername.setText(bookingDetail.getBooking().getUser().getFullname());
                            tvPhone.setText(bookingDetail.getBooking().getUser().getPhone());

                            edDropPoint.setOnClickListener(new DropPointClickListener(MyBookingDetailSubConsolActivity.this));

                            // The price list and the package list are both vertical and not
                            // reversed.
                            int orientation = LinearLayoutManager.VERTICAL;
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, orientation, false);
                            mLayoutManager.setOrientation(orientation);
                            rvPrice.setLayoutManager(mLayoutManager);

                            priceAdapter = new PriceBookingAdapter(context, priceList);

                            rvPrice.setAdapter(priceAdapter);

                            // A fresh manager is needed because a LinearLayoutManager can be
                            // attached to only one RecyclerView at a time.
                            mLayoutManager = new LinearLayoutManager(context, orientation, false);
                            mLayoutManager.setOrientation(orientation);
                            rvItem.setLayoutManager(mLayoutManager);

                            packageAdapter = new PackageReviewAdapter(context, packageList);

                            rvItem.setAdapter(packageAdapter);
                            String.valueOf(bookingDetail.getBooking().getDetails() == null ? 0 : bookingDetail.getBooking().getDetails().size());
                            // When details is null, packageList is not cleared, so the previous
                            // load's packages remain in the list.
                            if (bookingDetail.getBooking().getDetails() != null) {
                                packageList.clear();
                                for (int i = defaultInt; i < bookingDetail.getBooking().getDetails().size(); i++) {

                                    SubConsoleBookingDetail.Details details = bookingDetail.getBooking().getDetails().get(i);

                                    com.lanviria.kirimaja.Model.Package pack = new com.lanviria.kirimaja.Model.Package();

                                    pack.setId(details.getId());
                                    // package_volume is read as a double and truncated to a
                                    // whole number here, as "2.5" gives 2; the chargeable check
                                    // below reads it as a double.
                                    pack.setDimensionWeight((int) Double.parseDouble(details.getPackage_volume()));
                                    // Weight, length, width and height arrive as strings, and each
                                    // must parse as a number here.
                                    pack.setWeight_(Double.parseDouble(details.getPackage_weight()));
                                    pack.setLength(Double.parseDouble(details.getPackage_length()));
                                    pack.setWidth_(Double.parseDouble(details.getPackage_width()));
                                    pack.setHeight_(Double.parseDouble(details.getPackage_height()));
                                    pack.setDescription(details.getPackage_description());
                                    pack.setPieces(details.getPackage_quantity());
                                    pack.setCommodity_id(details.getPackage_commodity_id());

                                    // Compares the untruncated values: volume "3.0" against weight
                                    // "2.5" gives "volume", while equal values give "weight".
                                    pack.setChargeable(Double.parseDouble(details.getPackage_volume()) > Double.parseDouble(details.getPackage_weight()) ? "volume" : "weight");

                                    packageList.add(pack);

                                }
                                // The rows are ordered by PackageIdComparator before the adapter
                                // is told to redraw.
                                Collections.sort(packageList, new PackageIdComparator(MyBookingDetailSubConsolActivity.this));
                                packageAdapter.notifyDataSetChanged();
                            }

                            // The tax is taken from the server, not computed from the fixed "1%"
                            // label; amount 100000 plus tax 1000 gives a total of 101000.
                            if (bookingDetail.getBooking().getPayment() != null) {
                                priceList.clear();
                                double amount_t = Double.parseDouble(bookingDetail.getBooking().getPayment().getTransaction_amount());
                                double vat_t = Double.parseDouble(bookingDetail.getBooking().getPayment().getTransaction_tax());
                                double total_t = amount_t + vat_t;

                                // Subtracts the commission: a total of 101000 minus a commission
                                // of 5000 gives 96000.
                                double grand_total_t = total_t - Double.parseDouble(bookingDetail.getTransaction_comission_amount());

                                priceList.add(new PriceBooking("Biaya Kirim", "IDR " + formatCurrency(amount_t)));
                                priceList.add(new PriceBooking("Pajak Kirim(1%)", "IDR " + formatCurrency(vat_t)));
                                priceList.add(new PriceBooking("Total Biaya Kirim", "IDR " + formatCurrency(total_t)));
                                // Customer bookings get five price rows including this payable
                                // total; other user types get four.
                                if (bookingDetail.getBooking().getUser().getUser_type().equals("customer")) {
                                    priceList.add(new PriceBooking("Total Pembayaran", "IDR " + formatCurrency(grand_total_t)));
                                }
                                priceList.add(new PriceBooking("Total Komisi(" + bookingDetail.getTransaction_comission_by() + "%)", "IDR " + formatCurrency(Double.parseDouble(bookingDetail.getTransaction_comission_amount()))));

                                priceAdapter.notifyDataSetChanged();
                            }

                            tvEditPackage.setOnClickListener(new PackageEditClickListener(MyBookingDetailSubConsolActivity.this));
                            // Maps the status to the button label and the action it will trigger:
                            // order leads to accepted, and accepted leads to received.
                            if (bookingDetail.getValid_status().equals("order")) {
                                btnPayment.setText("Terima/Tolak Pesanan?");
                                nextAction = "accepted";
                            } else if (bookingDetail.getValid_status().equals("accepted")) {
                                btnPayment.setText("Verifikasi Paket?");
                                nextAction = "received";
                            } else if (bookingDetail.getValid_status().equals("received")) {
                                // A received booking either needs a drop point saved or, once it
                                // has one, shows it read-only and may offer payment.
                                tvEditPackage.setVisibility(View.GONE);
                                if (bookingDetail.getDelivery_point() == null) {
                                    btnPayment.setText("Simpan Drop Point");
                                    nextAction = "save_droppoint";
                                    constraintDropPoint.setVisibility(View.VISIBLE);
                                    btnPayment.setVisibility(View.VISIBLE);
                                } else {
                                    if (bookingDetail.getDelivery_point() != null) {
                                        constraintDropPoint.setVisibility(View.VISIBLE);
                                        edDropPoint.setVisibility(View.GONE);
                                        edDropPoint.setText(bookingDetail.getDelivery_point().getName());
                                        edDropPoint.setEnabled(false);
                                        tvSenderDropPoint.setText("Drop Point \n" + bookingDetail.getDelivery_point().getName());
                                    }
                                    // Only a customer with an existing unpaid payment gets the
                                    // payment action; in every other case the button is hidden.
                                    if (bookingDetail.getBooking().getUser().getUser_type().equals("customer")) {
                                        if (bookingDetail.getBooking().getPayment() == null || bookingDetail.getBooking().getPayment().isPaid()) {
                                            btnPayment.setVisibility(View.GONE);
                                        } else {
                                            nextAction = "save_payment";
                                            btnPayment.setText("Pembayaran");
                                            btnPayment.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        btnPayment.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Attached after nextAction has been decided for this load.
                            btnPayment.setOnClickListener(new BookingActionClickListener(MyBookingDetailSubConsolActivity.this));
                        }
                    });
                } else {
                    // Closing the response releases the connection, because the body was never
                    // read on this path.
                    response.close();
                    MyBookingDetailSubConsolActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            MyBookingDetailSubConsolActivity.this.progressDialog.dismiss();
                            MyBookingDetailSubConsolActivity.this.showMessage("Gagal mendapatkan my booking");
                        }
                    });
                }
            }

            // Reached on network or I/O failure, not on HTTP error codes, which arrive in
            // onResponse.
            @Override
            public void onFailure(Call call, IOException e) {
                MyBookingDetailSubConsolActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        MyBookingDetailSubConsolActivity.this.progressDialog.dismiss();
                        MyBookingDetailSubConsolActivity.this.showMessage("Server Error");
                    }
                });
            }
        };

        // Returns at once; the callback above later runs on an OkHttp thread.
        request.enqueue(cb);
    }

    // Sends the new validation status of this sub-console booking.
    public static void updateStatus(MyBookingDetailSubConsolActivity activity, String str) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        // The request body is {"id", "booking_id", "status"}, with both ids taken from the loaded
        // bookingDetail.
        JSONObject json = new JSONObject();

        json.put("id", activity.bookingDetail.getId());
        json.put("booking_id", activity.bookingDetail.getBooking_id());
        json.put("status", str);

        Request req = postRequest(json, ApiActivity.mySubconsoleUpdateUrl);

        Call request = ApiActivity.httpClient.newCall(req);
        // The callback receives the requested status along with the activity.
        BookingStatusCallback2 cb = new BookingStatusCallback2(activity, str);

        request.enqueue(cb);
    }

    // Sends the drop point chosen for this sub-console booking.
    public static void saveDropPoint(MyBookingDetailSubConsolActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();

        JSONObject json = new JSONObject();

        // dropPointId is sent as 0 if no drop point has been picked since the activity was
        // created.
        json.put("id", activity.bookingDetail.getId());
        json.put("booking_id", activity.bookingDetail.getBooking_id());
        json.put("dropPointId", activity.dropPointId);

        Request req = postRequest(json, ApiActivity.mySubconsoleUpdateUrl);

        Call request = ApiActivity.httpClient.newCall(req);
        // Responses are handled by BookingDetailSubConsolCallback, which receives this activity.
        BookingDetailSubConsolCallback cb = new BookingDetailSubConsolCallback(activity);

        request.enqueue(cb);
    }

    /**
     * Three switches each test requestCode, so at most one case acts on a given result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                // -1 is Activity.RESULT_OK; a cancelled picker leaves the shown name and
                // dropPointId unchanged.
                if (resultCode == -1) {
                    // Needs a non-null data intent carrying a MasterDropPoint under "droppoint".
                    MasterDropPoint droppoint = (MasterDropPoint) data.getSerializableExtra("droppoint");
                    edDropPoint.setText(droppoint.getName());
                    this.dropPointId = droppoint.getId();
                }
                break;
        }
        // Successful results for request codes 2 and 1 both refetch the booking so the screen
        // shows its new state.
        switch (requestCode) {
            case 2:
                if (resultCode == -1) {
                    this.loadBooking();
                }
                break;
        }
        switch (requestCode) {
            case 1:
                if (resultCode == -1) {
                    this.loadBooking();
                    break;
                }
                break;
        }
    }

    /**
     * Inflates the refresh menu; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu persist) {
        this.getMenuInflater().inflate(R.menu.refresh_booking, persist);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item reloads the booking, and every item, refresh included, is still passed
        // to the superclass.
        if (item.getItemId() == R.id.refresh) {
            this.loadBooking();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The toolbar's up arrow acts like back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
