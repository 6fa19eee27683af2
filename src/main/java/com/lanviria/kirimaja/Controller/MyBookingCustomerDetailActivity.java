/*
 * Shows one customer booking in detail: onCreate hides the action views, asks for the phone-call
 * permission and calls loadBooking, which fetches the booking by id with an authorized request
 * that OkHttp answers on a background thread. The JSON body is parsed into the shared booking
 * field. A single runnable on the UI thread then fills the sender, receiver and drop-point texts,
 * rebuilds both RecyclerViews from the priceBookings and packages lists, and picks which edit,
 * delete, tracking, invoice and contact views appear from the booking's validity and payment
 * state. Click handlers are built with the activity itself, so they can reach its public fields.
 * The refresh menu item and results with request codes 1 or 2 run loadBooking again, and the
 * static deleteBooking posts a delete request with its own callback.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PackageReviewAdapter;
import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.MyBookingCustomer;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.R;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.base.ApiActivity;
import app.handlers.CallSubConsolClickListener;
import app.handlers.ChooseSohibEditClickListener;
import app.handlers.CustomerContactClickListener;
import app.handlers.DeleteBookingCallback;
import app.handlers.DeleteBookingClickListener;
import app.handlers.InvoiceClickListener;
import app.handlers.PackageEditClickListener2;
import app.handlers.PackageIdComparator3;
import app.handlers.TrackingConnoteClickListener;

import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field is filled by the binding class and all other state is public as well, so
 * handler objects given this activity can reach it.
 */
public class MyBookingCustomerDetailActivity extends ApiActivity {


    /**
     * Starts as an empty object so the UI runnable always has a booking to read. If the body is
     * not a JSON object, this keeps its previous value and the screen is not rebuilt.
     */
    public MyBookingCustomer booking = new MyBookingCustomer();
    /**
     * One Gson instance, reused for every response that loadBooking parses.
     */
    public Gson gson = new Gson();
    /**
     * Fallback id used when the intent carries no bookingId extra; the request is then sent with
     * id=0.
     */
    public static final int DEFAULT_BOOKING_ID = 0;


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
    @BindView(R.id.edDropPoint)
    public TextView edDropPoint;
    @BindView(R.id.tvEditDropPoint)
    public TextView tvEditDropPoint;
    @BindView(R.id.tvEditPackage)
    public TextView tvEditPackage;
    @BindView(R.id.btnTracking)
    public Button btnTracking;
    @BindView(R.id.btnDelete)
    public Button btnDelete;
    @BindView(R.id.tvCallSohib)
    public ImageView tvCallSohib;
    @BindView(R.id.imgWa)
    public ImageView imgWa;
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R.id.btnInvoice)
    public Button btnInvoice;
    @BindView(R.id.tvLabelEstimate)
    public TextView tvLabelEstimate;

    /**
     * Read once in onCreate and appended to every detail request as the id query parameter.
     */
    public int bookingId=0;

    /**
     * Holds this activity, so the adapters and layout managers built inside runnables get the
     * activity rather than the Runnable.
     */
    public Context context;
    /**
     * Replaced by each loadBooking or deleteBooking call; each loadBooking outcome dismisses
     * whichever dialog this field holds when its runnable runs.
     */
    public ProgressDialog progressDialog;
    /**
     * Session token read from securePrefs in onCreate, empty when none is stored; sent as a bearer
     * header when loading the avatar.
     */
    public String token;

    /**
     * Both adapters are recreated on each successful load over these same list objects, which are
     * cleared and refilled in place rather than replaced.
     */
    public PriceBookingAdapter priceAdapter;
    public PackageReviewAdapter packageAdapter;
    public List<PriceBooking> priceBookings = new ArrayList<>();
    public List<Package> packages = new ArrayList<>();




    /**
     * Sets up the toolbar with an up arrow, reads the booking id and token, and hides the estimate
     * label and the action views, so none of them shows before the first response decides which
     * ones appear.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_customer_detail);
        ButterKnife.bind(this);
        context = this;

        toolbar.setTitle("Detail Pemesanan");
        setSupportActionBar(toolbar);
        tvLabelEstimate.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        bookingId = intent.getIntExtra("bookingId",DEFAULT_BOOKING_ID);

        token = securePrefs.getString("KIRIMAJA_TOKEN", "");
        tvEditPackage.setVisibility(View.GONE);
        tvEditDropPoint.setVisibility(View.GONE);
        imgWa.setVisibility(View.GONE);
        tvCallSohib.setVisibility(View.GONE);
        btnTracking.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);

        // Leave the screen when the call permission is denied
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermission) {

                onBackPressed();
            }
        };
        // TedPermission shows its own rationale and denied messages; CALL_PHONE is the only
        // permission requested.
        TedPermission.Builder permissionBuilder = TedPermission.with(this.context);
        permissionBuilder.setPermissionListener(permissionListener);
        permissionBuilder.setRationaleTitle("Perhatian");
        permissionBuilder.setRationaleMessage("");
        permissionBuilder.setDeniedMessage("Permission denied");
        permissionBuilder.setPermissions(new String[]{"android.permission.CALL_PHONE"});
        permissionBuilder.check();
        // The load starts as soon as check() returns and does not wait for the permission answer.
        loadBooking();

    }

    /**
     * Shows a spinner, then sends the request that getRequestWithAuth builds for
     * bookingDetailUrl?id=bookingId through the shared httpClient. Each outcome posts a runnable
     * that dismisses the spinner first: a 200 with a JSON object rebuilds the screen, a 200 with
     * other text or any non-401 code shows an error message, 401 ends the session, and a transport
     * failure shows "Server Error".
     */
    public final void loadBooking() {

        // Indeterminate and not cancelable, so the user cannot close it; only the callbacks below
        // dismiss it.
        progressDialog = ProgressDialog.show(this, null,"Loading ...", true, false);
        progressDialog.show();

        // The id is appended as plain text, so bookingId 57 gives a URL ending in ?id=57.
        Request request = getRequestWithAuth(bookingDetailUrl+"?id="+bookingId);


        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if(response.code()==200){
                    // string() reads the whole body and closes it, which is why this branch needs
                    // no response.close() while the other branches do.
                    String resp = response.body().string();
                    try {
                        // Parsing into JSONObject first rejects any body that is not a JSON
                        // object; the object is then turned back into text for Gson to map onto
                        // MyBookingCustomer.
                        JSONObject wrapper = new JSONObject(resp);
                        booking = gson.fromJson(String.valueOf(wrapper), MyBookingCustomer.class);

                    }catch (JSONException e) {
                        e.printStackTrace();
                        // The return below skips the rebuild runnable, so the screen keeps showing
                        // the previous load.
                        MyBookingCustomerDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                showSnackbar("Gagal mendapatkan my booking");
                            }
                        });
                        return;
                    }
                    // All view changes happen here on the UI thread, after Gson has already
                    // written booking on the network thread.
                    MyBookingCustomerDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Dismissed first so the spinner goes away even if a parse further
                            // down throws.
                            progressDialog.dismiss();

                            // A valid booking keeps the edit links hidden; an invalid one shows
                            // them together with the delete button.
                            if (booking.isValid()){
                                tvEditPackage.setVisibility(View.GONE);
                                tvEditDropPoint.setVisibility(View.GONE);
                            }else{
                                tvEditPackage.setVisibility(View.VISIBLE);
                                tvEditDropPoint.setVisibility(View.VISIBLE);
                                btnDelete.setVisibility(View.VISIBLE);
                            }

                            // Valid bookings show the drop point's phone as a middle line and
                            // reveal the call and chat icons; otherwise only name and address
                            // appear and both icons stay hidden. getSub_console() is read in both
                            // branches, so a booking without one throws here.
                            if (booking.isValid()){
                              edDropPoint.setText(booking.getSub_console().getFullname()+"\n"+
                                              booking.getSub_console().getPhone()+"\n"+
                                      booking.getSub_console().getAddress());
                                imgWa.setVisibility(View.VISIBLE);
                                tvCallSohib.setVisibility(View.VISIBLE);

                             }else {
                                edDropPoint.setText(booking.getSub_console().getFullname()+"\n"+
                                        booking.getSub_console().getAddress());
                                  imgWa.setVisibility(View.GONE);
                                 tvCallSohib.setVisibility(View.GONE);
                            }

                            // Checked after validity, so a paid booking hides both edit links
                            // whatever the branch above set; tracking and invoice appear only once
                            // the payment is paid.
                            if (booking.getPayment().isPaid()){
                                btnTracking.setVisibility(View.VISIBLE);
                                btnInvoice.setVisibility(View.VISIBLE);
                                tvEditPackage.setVisibility(View.GONE);
                                tvEditDropPoint.setVisibility(View.GONE);
                            }else{
                                btnTracking.setVisibility(View.GONE);
                                btnInvoice.setVisibility(View.GONE);

                            }


                            // Listeners are set on every load, and setOnClickListener replaces the
                            // previous one, so repeated refreshes do not stack handlers.
                            tvCallSohib.setOnClickListener(new CallSubConsolClickListener(MyBookingCustomerDetailActivity.this));


                            // Load the drop point's profile picture with the session's auth headers
                            if(booking.getSub_console().getIdentity_card()!=null){
                                String avatar = baseUrl+"api/user/profile?id="+booking.getSub_console().getIdentity_card().getId();
                                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                                builder.addHeader("Authorization", "Bearer " + token);
                                builder.addHeader("KA-APP-TOKEN", "YOUR_KA_APP_TOKEN");
                                LazyHeaders headers = builder.build();
                                GlideUrl glideUrl = new GlideUrl(avatar, headers);
                                   // With both caches off, every load fetches the picture again
                                   // using the current headers.
                                   Glide.with(MyBookingCustomerDetailActivity.this)
                                           .load(glideUrl)
                                           .diskCacheStrategy(DiskCacheStrategy.NONE)
                                           .skipMemoryCache(true)
                                           .into(imgAvatar);
                            }




                            imgWa.setOnClickListener(new CustomerContactClickListener(MyBookingCustomerDetailActivity.this));


                            // Sender and receiver values are copied as given; a null from a getter
                            // shows as empty text.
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


                            btnTracking.setOnClickListener(new TrackingConnoteClickListener(MyBookingCustomerDetailActivity.this));


                            LinearLayoutManager priceLayoutManager
                                    = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            priceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                            rvPrice.setLayoutManager(priceLayoutManager);
                            // A new adapter over the same priceBookings list, which is refilled
                            // further down before notifyDataSetChanged.
                            priceAdapter = new PriceBookingAdapter(context,priceBookings);
                            rvPrice.setAdapter(priceAdapter);

                            // Each list gets its own manager, because one LayoutManager cannot
                            // serve two RecyclerViews.
                            LinearLayoutManager itemLayoutManager
                                    = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            itemLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvItem.setLayoutManager(itemLayoutManager);
                            packageAdapter = new PackageReviewAdapter(context,packages);
                            rvItem.setAdapter(packageAdapter);

                            tvEditDropPoint.setOnClickListener(new ChooseSohibEditClickListener(MyBookingCustomerDetailActivity.this));


                            // Without details, the item list keeps whatever an earlier load put in
                            // it.
                            if(booking.getDetails()!=null){
                                packages.clear();
                                // Copies each detail into a Package, parsing its size strings to
                                // numbers.
                                for (int i = 0; i < booking.getDetails().size(); i++) {
                                    MyBookingCustomer.Detail pack = booking.getDetails().get(i);
                                    Package item = new Package();
                                    item.setId(pack.getId());
                                    // package_volume is read as a double and truncated to a whole
                                    // number, as "2.5" gives 2. Any null or non-numeric size field
                                    // throws on the UI thread and stops the rest of this update.
                                    item.setDimensionWeight((int) Double.parseDouble(pack.getPackage_volume()));
                                    item.setWeight_(Double.parseDouble(pack.getPackage_weight()));
                                    item.setLength(Double.parseDouble(pack.getPackage_length()));
                                    item.setWidth_(Double.parseDouble(pack.getPackage_width()));
                                    item.setHeight_(Double.parseDouble(pack.getPackage_height()));
                                    item.setDescription(pack.getPackage_description());
                                    item.setPieces(pack.getPackage_quantity());
                                    // A piece is charged by volume only when volume is strictly
                                    // larger: volume 3 and weight 2 give "volume", 2 and 2 give
                                    // "weight".
                                    item.setChargeable(Double.parseDouble(pack.getPackage_volume())>Double.parseDouble(pack.getPackage_weight())?"volume":"weight");
                                    packages.add(item);
                                }
                                // Sorted once after every item has been added; a single
                                // notifyDataSetChanged then redraws the list.
                                Collections.sort(packages,new PackageIdComparator3(MyBookingCustomerDetailActivity.this));
                                packageAdapter.notifyDataSetChanged();
                            }

                            priceBookings.clear();
                            // Amount and tax arrive as strings; a null or non-numeric one throws
                            // here, before the price rows and the remaining listeners are set.
                            double cost = Double.parseDouble(booking.getPayment().getTransaction_amount());
                            double tax = Double.parseDouble(booking.getPayment().getTransaction_tax());
                            // Total is amount plus tax, for example 10000 + 100 = 10100.
                            double total = cost+tax;
                            // The voucher value is turned to text and parsed, whatever type its
                            // getter returns.
                            double discount = Double.parseDouble(String.valueOf(booking.getVoucher_value()));
                            // The first row adds the voucher back onto the amount, so amount 10000
                            // with voucher 2000 shows 12000.
                            double subtotal = cost+discount;
                            // Rows are appended in display order, and with no discount only the
                            // last three appear. Doubles are joined by string concatenation, so
                            // 10000 shows as "IDR 10000.0".
                            if (discount>0){
                                priceBookings.add(new PriceBooking("Biaya Kirim", "IDR " + subtotal));
                                priceBookings.add(new PriceBooking("Diskon", "IDR " + discount));
                            }
                            priceBookings.add(new PriceBooking("Total Biaya Kirim", "IDR " + cost));
                            priceBookings.add(new PriceBooking("Pajak Kirim(1%)", "IDR " + tax));
                            priceBookings.add(new PriceBooking("Total Pembayaran", "IDR " + total));

                            priceAdapter.notifyDataSetChanged();

                            // These handlers are attached even while their views are hidden, so
                            // visibility alone decides whether they can be tapped.
                            tvEditPackage.setOnClickListener(new PackageEditClickListener2(MyBookingCustomerDetailActivity.this));


                            btnDelete.setOnClickListener(new DeleteBookingClickListener(MyBookingCustomerDetailActivity.this));


                            btnInvoice.setOnClickListener(new InvoiceClickListener(MyBookingCustomerDetailActivity.this));

                        }
                    });
                }else if(response.code()==401){
                    // Closed explicitly because the body is never read on this path.
                    response.close();
                    MyBookingCustomerDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            logoutSessionExpired();

                        }
                    });
                }else{
                    response.close();
                    MyBookingCustomerDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal mendapatkan my booking");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                MyBookingCustomerDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();

                        showSnackbar("Server Error");
                    }
                });
            }
        });
    }


    /**
     * Shows its own spinner on the given activity and posts a JSON object with option "delete" and
     * the bookingCode to bookingDetailCopyUrl. DeleteBookingCallback, which is given the activity,
     * handles the response.
     */
    public static void deleteBooking(MyBookingCustomerDetailActivity activity, String bookingCode) throws JSONException {
        // A null activity throws NullPointerException here, before any dialog is shown.
        Objects.requireNonNull(activity);
        // Stored on the activity's field rather than locally, so code holding the activity can
        // dismiss it.
        activity.progressDialog  = ProgressDialog.show(activity, null,
                "Loading ...", true, false);
        activity.progressDialog.show();

        JSONObject wrapper = new JSONObject();
        wrapper.put("option", "delete");
        wrapper.put("bookingCode", bookingCode);
           // postRequest and httpClient are reached without an instance, so the activity argument
           // is needed only for the dialog and the callback.
           Request request = postRequest(wrapper, bookingDetailCopyUrl);


        httpClient.newCall(request).enqueue(new DeleteBookingCallback(activity));
    }


    /**
     * Only results with request code 1 or 2 and RESULT_OK reload; cancelled results and other
     * codes leave the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==1 && resultCode== RESULT_OK){
            loadBooking();
        }

        if (requestCode==2 && resultCode== RESULT_OK){
            loadBooking();
        }
    }

    /**
     * Inflates the menu that holds the refresh item handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh_booking, menu);
        return true;
    }

    /**
     * Refresh reloads the booking, and the item is still passed to the superclass, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.refresh) {
            loadBooking();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
