/*
 * Shows an order summary for a shipment whose details arrive as Intent extras, asks the price
 * endpoint for a per-unit rate, and turns that rate into a list of cost rows. onCreate binds the
 * views, reads extras and stored preferences, and fills the sender, receiver and package views. It
 * then calls requestPrice, which posts the destination, a delivery point, a total estimate weight,
 * the pickup flag and the promo code. The price callback stores the rate, voucher, commission and
 * lead time in fields, and on the UI thread fills priceItems, receiptItems and the estimate label.
 * submitBooking later reads the same extras, packages and stored rate through the activity it is
 * given and posts the booking, handing the reply to PriceBookingCallback.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiActivity;
import app.handlers.PickupInfoClickListener;
import app.handlers.PriceBookingCallback;
import app.handlers.PriceBookingOrderClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.PackageReviewAdapter;
import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.Model.Sohib;
import com.lanviria.kirimaja.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Relies on members inherited from ApiActivity (httpClient, postRequest, priceUrl, bookingNewUrl,
 * deviceId, baseUrl, securePrefs) for the HTTP client, request building and stored credentials.
 */
public class PriceBookingActivity extends ApiActivity {

    /**
     * The view fields below are injected by ButterKnife.bind in onCreate and are null until that
     * call runs.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvBack)
    public TextView tvBack;
    @BindView(R.id.constraintSohib)
    public ConstraintLayout constraintSohib;
    @BindView(R.id.constraintContentSohib)
    public ConstraintLayout constraintContentSohib;
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.constraintDropPoint)
    public ConstraintLayout constraintDropPoint;
    @BindView(R.id.edDropPoint)
    public TextView edDropPoint;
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
    @BindView(R.id.imgPickup)
    public ImageView imgPickup;
    @BindView(R.id.constraintSchedule)
    public ConstraintLayout constraintSchedule;
    @BindView(R.id.edSchedule)
    public TextView edSchedule;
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
    @BindView(R.id.edSenderKeterangan)
    public TextView edSenderKeterangan;
    @BindView(R.id.tvLabelPromoCodeVal)
    public TextView tvLabelPromoCodeVal;
    @BindView(R.id.tvSenderAddress)
    public TextView tvSenderAddress;
    @BindView(R.id.tvSenderKeterangan)
    public TextView tvSenderKeterangan;
    @BindView(R.id.rvPrice)
    public RecyclerView rvPrice;
    @BindView(R.id.tvProceed)
    public TextView tvProceed;
    @BindView(R.id.tvLabelEstimate)
    public TextView tvLabelEstimate;

    /**
     * Set to this activity in onCreate and passed to both adapters as their Context.
     */
    public Context context;
    /**
     * The launching Intent. requestPrice and submitBooking both read the sender, receiver, promo
     * and schedule extras from it, so it must be assigned before either runs.
     */
    public Intent intent;
    /**
     * Campaign value read from secure preferences and sent unchanged with the booking; it is an
     * empty string when the key is absent.
     */
    public String campaign;

    static final public int defaultFlag2 = 0;

    /**
     * Shared by requestPrice and submitBooking; each call replaces it with a newly shown dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Bound to priceItems, so rows appended to that list appear after notifyDataSetChanged.
     */
    public PriceBookingAdapter priceAdapter;
    public PackageReviewAdapter itemAdapter;
    /**
     * Each row pairs a label with an "IDR " amount; receiptItems gets the same rows in the same
     * order.
     */
    public List<PriceBooking> priceItems = new ArrayList<>();
    public List<PriceBooking> receiptItems = new ArrayList<>();

    /**
     * Replaced in onCreate by the list from the "packages" extra. It feeds the weight estimate,
     * the price total, the review list and the booking shipments.
     */
    public List<com.lanviria.kirimaja.Model.Package> packages = new ArrayList<>();

    /**
     * Per-unit rate parsed from Price1st, not the shipment total. The total lives in a local on
     * the UI thread, and this per-unit value is what submitBooking sends as serviceFee.
     */
    public double basePrice;
    /**
     * The voucher fields keep these defaults when the reply lacks the matching key, which gives a
     * flat discount of zero and no cap.
     */
    public double voucherAmount = 0;
    public double voucherMaxAmount = 0;
    public String voucherType = "";

    /**
     * Commission as a percentage of the shipment total, parsed from the price reply.
     */
    public double commission;
    public String leadTime;
    /**
     * Drop point id from the extra; for customers it is replaced by the selected sohib's id.
     */
    public int deliveryPoint;
    public String dropPointName;
    public Sohib selectedSohib;

    public String userType;
    public String authToken;

    /**
     * Boxed. It is set in onCreate before requestPrice unboxes it, so requestPrice must not run
     * before that assignment.
     */
    public Boolean pickupStatus;

    /**
     * Static and takes the activity, so it works only from that activity's public fields and
     * Intent. basePrice is sent as-is, so it is 0 unless a price reply has already been parsed.
     * This dialog is cancelable, unlike the one in requestPrice, and it is not dismissed here.
     */
    public static void submitBooking(final PriceBookingActivity activity) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, true);

        //Building post parameters
        JSONObject postData = new JSONObject();
        // Origin and destination share one address shape. address_2 is a fixed " - " for both,
        // while address_3 carries the sender's keterangan for the origin and " - " for the
        // destination.
        JSONObject origin = new JSONObject();
        JSONObject destination = new JSONObject();
        JSONArray shipments = new JSONArray();

        origin.put("name", activity.intent.getStringExtra("senderName"));
        origin.put("address_1", activity.intent.getStringExtra("senderAddress"));
        origin.put("address_2", " - ");
        origin.put("address_3", activity.intent.getStringExtra("keterangan"));
        origin.put("city", activity.intent.getStringExtra("senderKecamatan"));
        origin.put("zip", activity.intent.getStringExtra("senderPostalCode"));
        // The sender and receiver names fill both the name and contact fields.
        origin.put("contact", activity.intent.getStringExtra("senderName"));
        origin.put("phone", activity.intent.getStringExtra("senderPhone"));

        destination.put("name", activity.intent.getStringExtra("receiverName"));
        destination.put("address_1", activity.intent.getStringExtra("receiverAddress"));
        destination.put("address_2", " - ");
        destination.put("address_3", " - ");
        destination.put("city", activity.intent.getStringExtra("receiverKecamatan"));
        destination.put("zip", activity.intent.getStringExtra("receiverPostalCode"));
        destination.put("contact", activity.intent.getStringExtra("receiverName"));
        destination.put("phone", activity.intent.getStringExtra("receiverPhone"));

        // Builds one shipment object per package, in list order; an empty list sends an empty
        // shipment array.
        for (int i = 0; i < activity.packages.size(); i++) {
            JSONObject shipment = new JSONObject();
            shipment.put("commodity_id", activity.packages.get(i).getCommodity_id());
            shipment.put("description", activity.packages.get(i).getDescription());
            shipment.put("weight", activity.packages.get(i).getWeight_());
            shipment.put("length", activity.packages.get(i).getLength());
            shipment.put("height", activity.packages.get(i).getHeight_());
            shipment.put("width", activity.packages.get(i).getWidth_());
            // volume carries the dimension weight, while actual_volume and actual_weight come from
            // their own getters.
            shipment.put("volume", activity.packages.get(i).getDimensionWeight());
            shipment.put("piece", activity.packages.get(i).getPieces());
            shipment.put("actual_volume", activity.packages.get(i).getActual_volume());
            shipment.put("actual_weight", activity.packages.get(i).getActual_weight());
            shipment.put("chargeable", activity.packages.get(i).getChargeable());
            shipments.put(shipment);
        }

        postData.put("origin", origin);
        postData.put("destination", destination);
        postData.put("shipment", shipments);
        // This is the per-unit rate from the price reply, not the displayed total.
        postData.put("serviceFee", activity.basePrice);
        postData.put("uuid", deviceId);
        // For a customer this is the sohib id set in onCreate.
        postData.put("deliveryPoint", activity.deliveryPoint);
        postData.put("promoCode", activity.intent.getStringExtra("promoCode"));
        postData.put("promoCodeValue", activity.intent.getStringExtra("promoCodeValue"));
        // Read from the Intent again rather than from the pickupStatus field; both come from the
        // same extra.
        postData.put("pickupStatus", activity.intent.getBooleanExtra("pickupStatus", false));
        postData.put("scheduleDate", activity.intent.getStringExtra("scheduleDate"));
        postData.put("scheduleTime", activity.intent.getStringExtra("scheduleTime"));
        postData.put("campaign", activity.campaign);
        postData.put("platform", "android");

        Request request;
        String body = postData.toString(); // Post parameters
        // postRequest builds the POST for bookingNewUrl from the JSON. httpClient and
        // bookingNewUrl are static, which lets this static method use them.
        request = ApiActivity.postRequest(postData, bookingNewUrl);

        // Making a request
        Call call =  httpClient.newCall(request);

        Callback cb = new PriceBookingCallback(activity);
        // enqueue runs the call off the main thread and returns at once; the reply goes to
        // PriceBookingCallback, which holds the activity.
        call.enqueue(cb);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_booking);
        // Binding must come first, because every view access below depends on it.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.context = this;
        toolbar.setTitle("Ringkasan Pemesanan");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both the back text and the toolbar up arrow lead to onBackPressed.
        this.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPrice.setLayoutManager(mLayoutManager);
        // The adapter holds the priceItems list itself. The price callback therefore appends to
        // that same list and only needs notifyDataSetChanged.
        this.priceAdapter = new PriceBookingAdapter(this.context, priceItems);
        rvPrice.setAdapter(priceAdapter);

        // Extras are read before the package adapter is built further down, so that adapter
        // receives the list from the extra rather than the empty default.
        intent = getIntent();
        deliveryPoint = intent.getIntExtra("deliveryPoint", 0);
        dropPointName = intent.getStringExtra("dropPointName");
        // The caller must put a List of Package under "packages"; every loop over packages and the
        // review adapter rely on it.
        packages = (List<com.lanviria.kirimaja.Model.Package>) intent.getSerializableExtra("packages");

        // With these empty defaults, a missing user type takes the non-customer path below.
        this.userType = securePrefs.getString("KIRIMAJA_TYPE", "");
        this.authToken = securePrefs.getString("KIRIMAJA_TOKEN", "");
        this.campaign = securePrefs.getString("KIRIMAJA_CAMPAIGN", "");

        // Both panels start hidden, and each branch shows the one it needs.
        this.constraintDropPoint.setVisibility(View.GONE);
        this.constraintSohib.setVisibility(View.GONE);
        // A customer books through a selected sohib, whose id replaces the drop point id sent with
        // the price and booking requests.
        if (this.userType.equals("customer")){
            selectedSohib = (Sohib) intent.getSerializableExtra("sohib");
            deliveryPoint = selectedSohib.getId();
            constraintSohib.setVisibility(View.VISIBLE);
            this.constraintContentSohib.setVisibility(View.VISIBLE);
            this.constraintDropPoint.setVisibility(View.GONE);
            this.tvName.setText(selectedSohib.getFullname());
            this.tvAddress.setText(selectedSohib.getAddress());
            // The avatar loads only when an identity card is present, and that card's id selects
            // the profile image.
            if (selectedSohib.getIdentity_card() != null) {
                String avatarUrl = baseUrl + "api/user/profile?id=" + selectedSohib.getIdentity_card().getId();
                LazyHeaders.Builder mBuilder = new LazyHeaders.Builder();
                // Glide sends these headers with the image request, including the same bearer
                // token the API calls use.
                mBuilder.addHeader("Authorization", new StringBuilder().append("Bearer ").append(this.authToken).toString());
                mBuilder.addHeader("KA-APP-TOKEN", "YOUR_KA_APP_TOKEN");
                LazyHeaders glideHeader = mBuilder.build();
                GlideUrl cusGlide = new GlideUrl(avatarUrl, glideHeader);
                // Both caches are skipped, so the avatar is fetched from the server each time the
                // screen opens.
                Glide.with(this)
                        .load(cusGlide)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(this.imgAvatar);
            }
        } else {
            // Non-customers see the drop point name from the extras instead of a sohib panel.
            this.constraintDropPoint.setVisibility(View.VISIBLE);
            this.edDropPoint.setText(intent.getStringExtra("dropPointName"));
            this.constraintSohib.setVisibility(View.GONE);
        }

        // Built after packages is replaced, so the review list shows the packages that were passed
        // in.
        LinearLayoutManager itemLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        itemLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvItem.setLayoutManager(itemLayoutManager);
        this.itemAdapter = new PackageReviewAdapter(this.context, this.packages);
        rvItem.setAdapter(itemAdapter);

        // Must be set before requestPrice runs, because that method unboxes it.
        this.pickupStatus = intent.getBooleanExtra("pickupStatus", false);
        this.edSenderName.setText(intent.getStringExtra("senderName"));
        this.edSenderPhone.setText(intent.getStringExtra("senderPhone"));
        this.edSenderAddress.setText(intent.getStringExtra("senderAddress"));
        this.edSenderKecamatan.setText(intent.getStringExtra("senderKecamatan"));
        this.edSenderPostalCode.setText(intent.getStringExtra("senderPostalCode"));
        this.edReceiverName.setText(intent.getStringExtra("receiverName"));
        this.edReceiverPhone.setText(intent.getStringExtra("receiverPhone"));
        this.edReceiverAddress.setText(intent.getStringExtra("receiverAddress"));
        this.edReceiverKecamatan.setText(intent.getStringExtra("receiverKecamatan"));
        this.edReceiverPostalCode.setText(intent.getStringExtra("receiverPostalCode"));

        this.tvLabelPromoCodeVal.setText(intent.getStringExtra("promoCode"));

        // This branch runs after the user-type branch, so its drop-point visibility wins. Pickup
        // hides the drop-point panel and no pickup shows it, for customers too.
        if (this.pickupStatus) {
            this.tvSenderAddress.setText("Alamat Pick-up");
            // Shows the date formatted by formatDateIndonesian, followed by the time extra.
            this.edSchedule.setText(formatDateIndonesian(intent.getStringExtra("scheduleDate")) + " " + intent.getStringExtra("scheduleTime"));
            this.edSenderKeterangan.setText(intent.getStringExtra("keterangan"));
            this.tvSenderKeterangan.setVisibility(View.VISIBLE);
            this.edSenderKeterangan.setVisibility(View.VISIBLE);
            this.constraintSchedule.setVisibility(View.VISIBLE);
            this.constraintDropPoint.setVisibility(View.GONE);
            // The pickup info icon gets a listener only for pickup orders.
            this.imgPickup.setOnClickListener(new PickupInfoClickListener(PriceBookingActivity.this));
        } else{
            this.tvSenderAddress.setText("Alamat Pengirim");
            this.edSchedule.setText("");
            this.edSenderKeterangan.setText("");
            this.tvSenderKeterangan.setVisibility(View.GONE);
            this.edSenderKeterangan.setVisibility(View.GONE);
            this.constraintSchedule.setVisibility(View.GONE);
            this.constraintDropPoint.setVisibility(View.VISIBLE);
        }

        // The proceed listener receives the activity, which gives it the fields that submitBooking
        // reads.
        this.tvProceed.setOnClickListener(new PriceBookingOrderClickListener(PriceBookingActivity.this));

        // Prices are fetched last, once pickupStatus, deliveryPoint, packages and the sender
        // kecamatan text are all set, because requestPrice reads each of them.
        try {
            this.requestPrice(intent.getStringExtra("receiverKecamatan"));
        } catch (JSONException e) {
            // A JSON error while building the request is only printed, and no price rows are
            // added.
            e.printStackTrace();
        }
    }

    /**
     * Posts the destination and an estimate weight to priceUrl, then builds the cost rows when the
     * reply arrives. Its dialog is not cancelable, and every reply path dismisses it.
     */
    public final void requestPrice(String destination) throws JSONException {

        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);

        // Showing the progress dialog
        progressDialog.show();

        // For each package, the estimate adds the larger of its dimension weight and its actual
        // weight. For example, packages of (dimension 3, weight 2) and (dimension 1, weight 4)
        // give 3 + 4 = 7.
        double totalWeight = 0;

        for (int i = 0; i < this.packages.size(); i++) {
            totalWeight += this.packages.get(i).getDimensionWeight() > this.packages.get(i).getWeight_() ?
                    this.packages.get(i).getDimensionWeight() : this.packages.get(i).getWeight_();
        }

        JSONObject postData = new JSONObject();
        postData.put("destination", destination);
        // For pickup, the delivery point is the second comma-separated part of the sender
        // kecamatan text, trimmed, so that text must contain a comma. Otherwise the numeric drop
        // point or sohib id is sent.
        if (pickupStatus) {
            postData.put("deliveryPoint", this.edSenderKecamatan.getText().toString().split(",")[1].trim());
        } else {
            postData.put("deliveryPoint", deliveryPoint);
        }
        postData.put("estimateWeight", totalWeight);
        postData.put("pickupStatus", pickupStatus);
        postData.put("promoCode", intent.getStringExtra("promoCode"));


        Request request = null;
        request = ApiActivity.postRequest(postData, ApiActivity.priceUrl);

        // Making a request
        Call call =  ApiActivity.httpClient.newCall(request);

        // OkHttp calls these methods on a background thread, so view changes are posted with
        // runOnUiThread.
        Callback cb = new Callback() {
            @Override
            public void onFailure(Call request, IOException throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Gagal mendapat harga");
                    }
                });
            }

            @Override
            public void onResponse(Call request, Response response) throws IOException {

                Runnable action;

                // Only a 200 reply is parsed. A 401 logs the session out, and any other code shows
                // a generic failure.
                if (response.code() == 200) {
                    progressDialog.dismiss();

                    boolean success = false;
                    String message = "Unknown Error";

                    // The body can be read only once, so it is read into a string here and parsed
                    // from that.
                    String body2 = response.body().string();

                    try {
                        // nextValue shows whether the reply is an object or an array. An object
                        // carries an error message, and an array carries price data in its first
                        // element.
                        Object json = new JSONTokener(body2).nextValue();
                        if (json instanceof JSONObject){
                            JSONObject prices = new JSONObject(body2);
                            message = prices.getString("message");
                        } else if ( json instanceof JSONArray ){
                            JSONArray prices = new JSONArray(body2);

                            // Price1st, Commission and LeadTime are required. A missing key throws
                            // JSONException, which leaves success false so the snackbar shows
                            // "Unknown Error".
                            basePrice = Double.parseDouble(prices.getJSONObject(0).getString("Price1st"));
                            // The voucher keys are optional and matched by exact spelling,
                            // including voucherMaXAmount.
                            if (prices.getJSONObject(0).has("VoucherAmount")) {
                                voucherAmount = Double.parseDouble(prices.getJSONObject(0).getString("VoucherAmount"));
                            }
                            if (prices.getJSONObject(0).has("voucherMaXAmount")) {
                                voucherMaxAmount = Double.parseDouble(prices.getJSONObject(0).getString("voucherMaXAmount"));
                            }
                            if (prices.getJSONObject(0).has("VoucherType")) {
                                voucherType = prices.getJSONObject(0).getString("VoucherType");
                            }
                            commission = Double.parseDouble(prices.getJSONObject(0).getString("Commission"));
                            leadTime = prices.getJSONObject(0).getString("LeadTime");
                            success = true;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Copied into effectively final locals so the Runnable can capture them.
                    boolean finalSuccess = success;
                    String finalMessage = message;
                    action = new Runnable() {
                        @Override
                        public void run() {
                            if(finalSuccess){

                                // Chargeable weight of each package times the price per unit
                                double basePrice = 0;
                                // The sum goes into a local that shadows the per-unit field, which
                                // is why the rate is read as PriceBookingActivity.this.basePrice.
                                // Each package uses its dimension weight when chargeable is
                                // "volume" and its actual weight otherwise, after formatDecimal.
                                // For example, chargeable weights 1.5 and 0.5 at a rate of 10000
                                // give 20000.
                                for (int i = 0; i < packages.size(); i++) {
                                    String weight = formatDecimal( packages.get(i).getChargeable().equals("volume") ?
                                            packages.get(i).getDimensionWeight() :
                                            packages.get(i).getWeight_() );

                                    basePrice += Double.parseDouble(weight) * PriceBookingActivity.this.basePrice;
                                }
                                // A non-percentage voucher is a flat amount. A percentage voucher
                                // takes that share of the total, capped by voucherMaxAmount when
                                // the cap is above zero. For example, 10% of 20000 is 2000, which
                                // a cap of 1500 cuts to 1500.
                                double voucherDiscount = voucherAmount;

                                if (voucherType.equals("percentage")) {
                                    voucherDiscount = voucherAmount/100 * basePrice;
                                    if (voucherMaxAmount > 0) {
                                        if (voucherDiscount > voucherMaxAmount) {
                                            voucherDiscount = voucherMaxAmount;
                                        }
                                    }
                                }

                                // The discount is truncated to whole rupiah, so 1500.9 becomes
                                // 1500. Tax is 1% and commission is commission% of the full total,
                                // both taken before the discount.
                                int voucherDiscountInt = (int)voucherDiscount;
                                double taxFee = (1/100d) * basePrice;
                                double commissionFee = (commission * basePrice) / 100;
                                // Worked through: a total of 20000, a discount of 1500 and 5%
                                // commission give 1000 commission and 200 tax. The agent net is
                                // 20000 - 1500 - 1000 = 17500, so the agent pays 17700; the
                                // customer net is 18500, so the customer pays 18700. A negative
                                // net is clamped to 0 before tax is added.
                                double totalBasePrice = basePrice - voucherDiscountInt - commissionFee;
                                if (totalBasePrice < 0) totalBasePrice = 0;
                                double totalPrice = totalBasePrice + taxFee;

                                double totalBasePriceCustomer = basePrice - voucherDiscountInt;
                                if (totalBasePriceCustomer < 0) totalBasePriceCustomer = 0;
                                double totalPriceCustomer = totalBasePriceCustomer + taxFee;

                                // Rows go to both lists in the same order, and the commission and
                                // voucher rows appear only when above zero. Amounts are plain
                                // double strings such as "IDR 20000.0".
                                priceItems.add(new PriceBooking("Biaya Kirim", new StringBuilder().append("IDR ").append(basePrice).toString()));
                                receiptItems.add(new PriceBooking("Biaya Kirim", new StringBuilder().append("IDR ").append(basePrice).toString()));
                                if (commissionFee > 0) {
                                    priceItems.add(new PriceBooking("Total Komisi ("+ (int)commission +"%)", new StringBuilder().append("IDR ").append(commissionFee).toString()));
                                    receiptItems.add(new PriceBooking("Total Komisi ("+ (int)commission +"%)", new StringBuilder().append("IDR ").append(commissionFee).toString()));
                                }
                                if (voucherDiscountInt > 0) {
                                    // The label shows the voucher value truncated to an int, plus
                                    // the cap when one is set.
                                    String voucherDiscountLabel = String.valueOf((int)voucherAmount);
                                    String voucherDiscountString = "Diskon Voucher";
                                    if (voucherType.equals("percentage")) {
                                        voucherDiscountString = "Diskon Voucher(" + voucherDiscountLabel + "%)";

                                        if (voucherMaxAmount > 0)
                                            voucherDiscountString = "Diskon Voucher(" + voucherDiscountLabel + "% maks. Rp" + (int)voucherMaxAmount + ")";
                                    }
                                    priceItems.add(new PriceBooking(voucherDiscountString, new StringBuilder().append("IDR ").append((double) voucherDiscountInt).toString()));
                                    receiptItems.add(new PriceBooking(voucherDiscountString, new StringBuilder().append("IDR ").append((double) voucherDiscountInt).toString()));
                                }
                                // Total Biaya Kirim uses the net after both discount and
                                // commission, whatever the user type.
                                priceItems.add(new PriceBooking("Total Biaya Kirim", new StringBuilder().append("IDR ").append(totalBasePrice).toString()));
                                receiptItems.add(new PriceBooking("Total Biaya Kirim", new StringBuilder().append("IDR ").append(totalBasePrice).toString()));
                                priceItems.add(new PriceBooking("Pajak Kirim (1%)", new StringBuilder().append("IDR ").append(taxFee).toString()));
                                receiptItems.add(new PriceBooking("Pajak Kirim (1%)", new StringBuilder().append("IDR ").append(taxFee).toString()));
                                // Customers are charged with no commission deducted; other user
                                // types see the net after commission.
                                if (!userType.equals("customer")) {
                                    priceItems.add(new PriceBooking("Total Pembayaran", new StringBuilder().append("IDR ").append(totalPrice).toString()));
                                    receiptItems.add(new PriceBooking("Total Pembayaran", new StringBuilder().append("IDR ").append(totalPrice).toString()));
                                } else {
                                    priceItems.add(new PriceBooking("Total Pembayaran", new StringBuilder().append("IDR ").append(totalPriceCustomer).toString()));
                                    receiptItems.add(new PriceBooking("Total Pembayaran", new StringBuilder().append("IDR ").append(totalPriceCustomer).toString()));
                                }

                                // A single notify covers all the rows added to the list the
                                // adapter holds.
                                priceAdapter.notifyDataSetChanged();

                                // LeadTime must be an integer string. A value above 1 is
                                // overwritten in the field with a range, so "3" shows "2-3 hari"
                                // while "1" stays "1 hari".
                                int estimatedTime = Integer.parseInt(leadTime);
                                if (estimatedTime > 1) leadTime = String.valueOf(estimatedTime - 1) + "-" + String.valueOf(estimatedTime);
                                tvLabelEstimate.setText(new StringBuilder().append("Estimasi Waktu Pengiriman: ").append(leadTime).append(" hari").toString());

                            } else {
                                // Shows the server message for an object reply, or "Unknown Error"
                                // when parsing failed or the reply was neither shape.
                                showSnackbar(finalMessage);
                            }
                        }
                    };

                } else if (response.code() == 401) {
                    action = new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // On 401 the session is ended through logoutSessionExpired once the
                            // dialog is gone.
                            logoutSessionExpired();
                        }
                    };

                } else {
                    action = new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal mendapatkan harga");
                        }
                    };
                }

                // Closed once the body has been read; the posted Runnables no longer use the
                // response.
                response.close();
                runOnUiThread(action);
            }
        };

        // Enqueue the request
        call.enqueue(cb);
    }

    /**
     * Returning true tells the framework the up navigation was handled through onBackPressed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
