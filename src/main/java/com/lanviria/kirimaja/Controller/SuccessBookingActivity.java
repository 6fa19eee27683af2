/*
 * Shows the confirmation screen after a delivery booking is made, filled from the launching
 * intent's extras: booking code, sender, receiver, price lines, pickup schedule or drop-off point,
 * and lead time. onCreate binds the views and reads the stored user type and token from
 * securePrefs. It then picks which sections to show: the Sohib card only for the "customer" user
 * type, and either the pickup schedule or the delivery point depending on pickupStatus. Next it
 * starts an authenticated booking-detail request handled by MyBookingLoadCallback and wires the
 * next button to PayLaterClickListener; both are given this activity. Back and up navigation both
 * restart HomeActivity as a fresh task.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.lanviria.kirimaja.Adapter.PriceBookingAdapter;
import com.lanviria.kirimaja.Model.BookingSuccess;
import com.lanviria.kirimaja.Model.MyBooking;
import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.Model.Sohib;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;

import app.base.ApiActivity;
import app.handlers.MyBookingLoadCallback;
import app.handlers.PayLaterClickListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class SuccessBookingActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvBookingCode)
    public TextView tvBooking;
    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.tvReceiver)
    public TextView tvReceiver;
    @BindView(R.id.tvScheduleDate)
    public TextView tvScheduleDate;
    @BindView(R.id.tvScheduleTime)
    public TextView tvScheduleTime;
    @BindView(R.id.tvDeliveryPoint)
    public TextView tvDeliveryPoint;
    @BindView(R.id.btnNext)
    public Button btnNext;
    @BindView(R.id.rvPrice)
    public RecyclerView rvPrice;
    @BindView(R.id.constraintSohib)
    public ConstraintLayout constraintSohib;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvLabelSohib)
    public TextView tvLabelSohib;
    @BindView(R.id.tvLabelEstimate)
    public TextView tvLabelEstimate;
    @BindView(R.id.constraintDeliveryPoint)
    public ConstraintLayout constraintDeliveryPoint;
    @BindView(R.id.constraintSchedule)
    public ConstraintLayout constraintSchedule;
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;

    @BindView(R.id.btnSaveAddressSender)
    public TextView btnSaveAddressSender;
    @BindView(R.id.btnSaveAddressReceiver)
    public TextView btnSaveAddressReceiver;

    @BindView(R.id.tvAPayment)
    public TextView tvAPayment;

    /**
     * The initial empty list is replaced in onCreate by the "priceBookingList" extra, so its
     * contents come entirely from the caller.
     */
    public List<PriceBooking> priceBookingList = new ArrayList<>();
    public ProgressDialog loadingDialog;
    public String bookingCode, sender, receiver, deliveryPointName, leadTime, scheduleDate, scheduleTime, token;
    public Boolean pickupStatus;
    public MyBooking myBooking = new MyBooking();
    public Sohib sohib;
    public Context context;
    public BookingSuccess bookingSuccess;
    public Gson gson = new Gson();
    public PriceBookingAdapter priceBookingAdapter;
    public String userType;
    public Intent intent;
    /**
     * Stays an empty string unless the callbacks that receive this activity assign it.
     */
    public String totalAmount = "";
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle SavedInstanceState) {

        super.onCreate(SavedInstanceState);
        setContentView(R.layout.activity_success_booking);
        // Binding locates SuccessBookingActivity_ViewBinding, which fills every @BindView field;
        // any view touched below must be bound first.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        intent = getIntent();

        toolbar.setTitle("Pemesanan Sukses");
        setSupportActionBar(toolbar);
        // Both labels start hidden; the estimate label is shown again further down once the lead
        // time text is set.
        tvLabelEstimate.setVisibility(View.GONE);
        tvAPayment.setVisibility(View.GONE);

        // userType decides whether the Sohib section appears; with no stored value it is an empty
        // string, which is not "customer", so the section stays hidden.
        userType = securePrefs.getString("KIRIMAJA_TYPE", "");
        token = securePrefs.getString("KIRIMAJA_TOKEN", "");
        analytics = FirebaseAnalytics.getInstance(this);

        priceBookingList = (List<PriceBooking>) intent.getSerializableExtra("priceBookingList");
        // bookingSuccess supplies the address data for both save-address links and the id for the
        // detail request, so the caller must pass this extra.
        bookingSuccess = (BookingSuccess) intent.getSerializableExtra("bookingSuccess");

        constraintSohib.setVisibility(View.GONE);
        tvLabelSohib.setVisibility(View.GONE);

        bookingCode = intent.getStringExtra("bookingCode");
        sender = intent.getStringExtra("sender");
        receiver = intent.getStringExtra("receiver");
        deliveryPointName = intent.getStringExtra("DeliveryPointName");
        pickupStatus = intent.getBooleanExtra("pickupStatus", false);
        scheduleDate = intent.getStringExtra("scheduleDate");
        scheduleTime = intent.getStringExtra("scheduleTime");
        leadTime = intent.getStringExtra("leadTime");

        // Prefills AddMyAddressActivity with the origin address, including the "keterangan" line
        // and the pickupStatus flag.
        btnSaveAddressSender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddMyAddressActivity.class);
                intent.putExtra("name", bookingSuccess.getBooking_origin_name());
                intent.putExtra("address", bookingSuccess.getBooking_origin_addr_1());
                intent.putExtra("phone", bookingSuccess.getBooking_origin_phone());
                intent.putExtra("district", bookingSuccess.getBooking_origin_city());
                intent.putExtra("postalCode", bookingSuccess.getBooking_origin_zip());
                intent.putExtra("keterangan", bookingSuccess.getBooking_origin_addr_3());
                intent.putExtra("pickupStatus", pickupStatus);
                startActivity(intent);
            }
        });

        // Prefills AddMyAddressActivity with the destination fields only; unlike the sender link
        // it sends neither "keterangan" nor pickupStatus.
        btnSaveAddressReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddMyAddressActivity.class);
                intent.putExtra("name", bookingSuccess
                        .getBooking_destination_name());
                intent.putExtra("address", bookingSuccess.getBooking_destination_addr_1());
                intent.putExtra("phone", bookingSuccess.getBooking_destination_phone());
                intent.putExtra("district", bookingSuccess.getBooking_destination_city());
                intent.putExtra("postalCode", bookingSuccess.getBooking_destination_zip());
                startActivity(intent);
            }
        });

        // For customers the caller must also supply a "sohib" extra, because its name and address
        // are read right away with no null check.
        if (userType.equals("customer")) {
            constraintSohib.setVisibility(View.VISIBLE);
            tvLabelSohib.setVisibility(View.VISIBLE);

            sohib = (Sohib) intent.getSerializableExtra("sohib");
            tvName.setText(sohib.getFullname());
            tvAddress.setText(sohib.getAddress());

            // The avatar request is made only when the Sohib has an identity card, since the
            // profile URL needs that card's id.
            if (sohib.getIdentity_card() != null) {
                String url = baseUrl + "api/user/profile?id=" + sohib.getIdentity_card().getId();

                // Load the avatar with the auth headers
                LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
                // The profile endpoint is called with the user's bearer token plus an app token
                // header, so Glide must send these headers through GlideUrl.
                headersBuilder.addHeader("Authorization", "Bearer " + token);
                headersBuilder.addHeader("KA-APP-TOKEN", "YOUR_KA_APP_TOKEN");
                LazyHeaders headers = headersBuilder.build();

                GlideUrl avatarUrl = new GlideUrl(url, headers);

                // Disk and memory caching are both turned off, so the avatar is downloaded again
                // every time the screen opens.
                Glide.with(this)
                        .load(avatarUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imgAvatar);
            }

            // The dialog's button has a null listener, so tapping it only closes the dialog.
            new AlertDialog.Builder(context)
                    .setTitle("Perhatian")
                    .setMessage("Mohon tunggu konfirmasi dari Sohib")
                    .setPositiveButton("Selesai", null)
                    .show();
        }

        // A pickup booking shows the date and time of the scheduled pickup, while a drop-off
        // booking shows the delivery point name instead; exactly one of the two sections is
        // visible.
        if (pickupStatus) {
            constraintDeliveryPoint.setVisibility(View.GONE);
            constraintSchedule.setVisibility(View.VISIBLE);

            tvScheduleDate.setText("Tanggal: " + formatDateIndonesian(scheduleDate));
            tvScheduleTime.setText("Jam: " + scheduleTime);

            btnSaveAddressSender.setText("Simpan Alamat Pickup");
        } else {
            constraintDeliveryPoint.setVisibility(View.VISIBLE);
            constraintSchedule.setVisibility(View.GONE);

            tvDeliveryPoint.setText(deliveryPointName);

            btnSaveAddressSender.setText("Simpan Alamat");
        }

        // The caller must pass "bookingCode", because it is upper-cased without a null check.
        tvBooking.setText(bookingCode.toUpperCase());
        tvSender.setText(sender);
        tvReceiver.setText(receiver);

        // The dialog is indeterminate and not cancelable, so it blocks the screen until some code
        // dismisses it.
        loadingDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        loadingDialog.show();

        // Fetches the full booking by the id in the BookingSuccess extra; the response is handled
        // on OkHttp's thread by MyBookingLoadCallback, which receives this activity.
        Request request = getRequestWithAuth(bookingDetailUrl + "?id=" + bookingSuccess.getId());
        httpClient.newCall(request).enqueue(new MyBookingLoadCallback(this));

        btnNext.setOnClickListener(new PayLaterClickListener(this));

        tvLabelEstimate.setVisibility(View.VISIBLE);
        // For a leadTime of "3" the label reads "Estimasi Waktu Pengiriman: 3 hari"; a missing
        // extra gives "null hari".
        tvLabelEstimate.setText("Estimasi Waktu Pengiriman: " + leadTime + " hari");

        // An empty price list leaves the RecyclerView with no layout manager or adapter; the list
        // extra itself must be present, or size() fails.
        if (priceBookingList.size() != 0) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rvPrice.setLayoutManager(mLinearLayoutManager);
            priceBookingAdapter = new PriceBookingAdapter(context, priceBookingList);
            rvPrice.setAdapter(priceBookingAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the task removes this confirmation screen and the booking screens beneath it,
        // so going back cannot return into the finished booking flow.
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts the same as the back button, returning to a fresh HomeActivity task.
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        return true;
    }
}
