/*
 * Shows the user's pickup bookings in a paged list and lets them search for one booking by code.
 * onCreate binds the views, resets the paging counters and the list, gives the shared bookings
 * list to the adapter, then calls loadPage(1). Each page request runs on the HTTP client's
 * background thread and passes its parsed rows to the UI thread, which appends them to bookings
 * and refreshes the adapter. searchBooking empties the same list and posts a code search;
 * BookingPickupCallback handles its response. The load-more image, search button and show-all
 * button get click listeners from app.handlers classes, each built with this activity.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;
import com.lanviria.kirimaja.Adapter.MyBookingPickupAdapter;
import com.lanviria.kirimaja.Model.MyBooking;

import app.base.ApiActivity;
import app.handlers.BookingPickupCallback;
import app.handlers.BookingSearchClickListener2;
import app.handlers.PickupBookingClickListener;
import app.handlers.PickupClearClickListener;
import com.google.gson.Gson;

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

public class MyBookingPickupActivity extends ApiActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rvData)
    public RecyclerView rvData;

    public MyBookingPickupAdapter adapter;
    public Context context;

    @BindView(R.id.constraintSearch)
    public ConstraintLayout constraintSearch;

    @BindView(R.id.edSearch)
    public EditText edSearch;

    @BindView(R.id.btnSearch)
    public TextView btnSearch;

    @BindView(R.id.btnShowAll)
    public ImageView btnShowAll;

    @BindView(R.id.constraintDataSohib)
    public NestedScrollView constraintDataSohib;

    @BindView(R.id.imgLoadSohib)
    public ImageView imgLoadSohib;
    /**
     * Paging state, rewritten by each successful loadPage response; afterwards nextPage is always
     * current_page + 1, so the starting value 2 fits the first call, loadPage(1).
     */
    public int nextPage = (2);
    public int lastPage = (0);
    public int currentPage = (1);

    /**
     * This same list object is handed to the adapter in onCreate, so it is changed in place
     * (clear, addAll) and never replaced; assigning a new list would leave the adapter showing the
     * old one.
     */
    public List<MyBooking> bookings = new ArrayList<>();

    public ProgressDialog progressDialog;
    public Gson gson = new Gson();


    /**
     * The toolbar's up arrow acts like the back button, and returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }


    /**
     * Takes the activity as a parameter. It opens a non-cancelable loading dialog, empties the
     * shared list and hides load-more, then posts {pickupStatus: true, bookingCode} to
     * findPickupBookingUrl. BookingPickupCallback receives the activity, so dismissing this dialog
     * and refilling the list are left to it.
     */
    public static void searchBooking(MyBookingPickupActivity activity, String bookingCode) throws JSONException {
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();
        activity.bookings.clear();
        activity.imgLoadSohib.setVisibility(View.GONE);

        JSONObject json = new JSONObject();
        json.put("pickupStatus", true);
        json.put("bookingCode", bookingCode);

        Request req = postRequestWithAgent(json, findPickupBookingUrl);

        Call call = httpClient.newCall(req);
        call.enqueue(new BookingPickupCallback(activity));
    }

    /**
     * position indexes bookings directly, so it must be within the list; an out-of-range position
     * throws IndexOutOfBoundsException before anything is copied.
     */
    public void copyBookingCode(int position) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("bookingCode", bookings.get(position).getBooking_code());
        clipboard.setPrimaryClip(clip);

        showSnackbar("Berhasil salin kode booking");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_pickup);
        // Fills the @BindView fields through MyBookingPickupActivity_ViewBinding, so it must run
        // after setContentView and before any of those fields is used.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Permintaan Pick-up");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        securePrefs.getString("KIRIMAJA_USERTYPE", "");
        securePrefs.getString("KIRIMAJA_TYPE", "");

        // Resets paging and empties the list so the first load starts at page 1 with nothing
        // shown.
        nextPage = (2);
        lastPage = (0);
        currentPage = (1);
        bookings.clear();
        imgLoadSohib.setVisibility(View.GONE);
        imgLoadSohib.setOnClickListener(new PickupBookingClickListener(this));

        constraintSearch.setVisibility(View.VISIBLE);
        constraintDataSohib.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(layoutManager);
        // The adapter gets the bookings list itself, which later loadPage and searchBooking calls
        // fill.
        adapter = new MyBookingPickupAdapter(context, bookings, 1);
        rvData.setAdapter(adapter);

        loadPage(1);

        btnSearch.setOnClickListener(new BookingSearchClickListener2(this));
        btnShowAll.setOnClickListener(new PickupClearClickListener(this));
    }

    /**
     * Fetches one page with GET ?page=N and appends its rows to bookings without clearing the
     * list, so loading the following page extends the list. Example: page 1 of a result with
     * last_page 3 sets currentPage=1, nextPage=2 and leaves load-more visible.
     */
    public final void loadPage(int page) {
        // Every call opens a new dialog and overwrites progressDialog; the callbacks dismiss
        // whichever dialog the field holds when they run.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        Request req = getRequestWithAgent(myPickupBookingUrl + "?page=" + page);

        Call call = httpClient.newCall(req);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call req, Response response) throws IOException {
                if (response.code() == 200) {
                    // Reading the body as a string consumes and closes it; the other branches
                    // close the response explicitly.
                    String responseString = response.body().string();
                    JSONObject json;
                    JSONArray jsonArray;
                    final List<MyBooking> items = new ArrayList<>();
                    try {
                        json = new JSONObject(responseString);

                        // The paging fields are written here on the background thread, before the
                        // UI runnable posted below reads them.
                        currentPage = json.getInt("current_page");
                        nextPage = currentPage + 1;
                        lastPage = json.getInt("last_page");

                        jsonArray = json.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            MyBooking item = new MyBooking();
                            // Each array element is turned back into a JSON string and mapped onto
                            // a MyBooking by Gson.
                            item = gson.fromJson(String.valueOf(jsonObject), MyBooking.class);

                            String itemString = jsonArray.getString(i);

                            items.add(item);
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged; rows parsed before the error are still
                        // appended, and the paging fields keep whatever values were set before it.
                        e.printStackTrace();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            bookings.addAll(items);

                            // The "load more" button stays only while further pages exist
                            imgLoadSohib.setVisibility(currentPage >= lastPage ? View.GONE : View.VISIBLE);

                            String nextPages = String.valueOf(nextPage);

                            String currentPages = String.valueOf(currentPage);
                            String lastPages = String.valueOf(lastPage);

                            // bookings holds every page loaded so far, so the not-found message
                            // appears only when the list is still empty after this page.
                            if (bookings.size() != 0) {
                                // Tell the adapter's observers that the list changed
                                adapter.notifyDataSetChanged();
                            } else {
                                showSnackbar("Daftar kiriman tidak ditemukan");
                            }
                        }
                    });
                } else if (response.code() == 401) {
                    // On 401 the dialog is closed and logoutSessionExpired runs on the UI thread,
                    // with the list left unchanged.
                    response.close();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            logoutSessionExpired();
                        }
                    });

                } else {
                    // Any other status shows a generic failure message; the list and the paging
                    // state are left unchanged.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();

                            showSnackbar("Gagal mendapatkan data kiriman");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call req, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();

                        showSnackbar("Server Error");
                    }
                });
            }
        });
    }
}
