/*
 * Shows the signed-in user's bookings in two tabs: a paged booking list with search and cart
 * actions, and a paged list of sub-console bookings that only users whose stored type is
 * "subconsole" can switch to. onStart rebuilds whichever tab selectedTab names and loads page 1
 * through loadBookingPage or loadSubConsolePage. Each of these sends an OkHttp request whose
 * callback parses JSON off the main thread and hands the rows to the UI thread. Both tabs share
 * the page counters and the loading dialog field, so a tab switch resets the counters. Toolbar
 * cart and pickup action views, plus the in-layout textBadge, show counts from fetchBadgeCounts,
 * while static helpers post cart, reload and search requests answered by handler classes that
 * receive this activity.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;
import com.lanviria.kirimaja.Adapter.MyBookingAdapter;
import com.lanviria.kirimaja.Adapter.MyBookingSubConsoleAdapter;
import com.lanviria.kirimaja.Model.CartPayment;
import com.lanviria.kirimaja.Model.MyBooking;
import com.lanviria.kirimaja.Model.SubConsoleBooking;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.handlers.ClearListClickListener;
import app.handlers.MyBookingSubConsoleClickListener;
import app.handlers.MyBookingSubConsoleCallback;
import app.handlers.MyBookingSubConsoleCallback2;
import app.handlers.MyBookingListCallback2;
import app.handlers.MyBookingRefreshClickListener;
import app.handlers.MyBookingRefreshClickListener2;
import app.handlers.PaymentClickListener2;
import app.handlers.MaintenanceClickListener;
import app.handlers.BookingSearchClickListener3;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * httpClient, the request builders, the URLs, securePrefs, showSnackbar, hideKeyboard and
 * logoutSessionExpired are not declared here and come from the ApiActivity hierarchy.
 */
public class MyBookingSubConsoleActivity extends ApiActivity {
    /**
     * Logs one event per copy, cart and pickup tap; each event's bundle carries the event name as
     * both key and value.
     */
    public FirebaseAnalytics analytics;
    // Sohib tab: booking list
    @BindView(R.id.rvData) public RecyclerView rvData;
    @BindView(R.id.constraintButton) public ConstraintLayout constraintButton;
    @BindView(R.id.btnSubConsole) public Button btnSubConsole;
    @BindView(R.id.btnSohib) public Button btnSohib;
    @BindView(R.id.constraintSearch) public ConstraintLayout constraintSearch;
    @BindView(R.id.btnSearch) public TextView btnSearch;
    @BindView(R.id.btnShowAll) public ImageView btnShowAll;
    @BindView(R.id.edSearch) public EditText edSearch;
    @BindView(R.id.imgLoadSohib) public ImageView imgLoadSohib;
    @BindView(R.id.clChooseType) public ConstraintLayout clChooseType;
    @BindView(R.id.constraintDataSohib) public NestedScrollView constraintDataSohib;
    // Sub-Console tab: sub-console bookings list
    @BindView(R.id.constraintDataSubconsole) public NestedScrollView constraintDataSubconsole;
    @BindView(R.id.rvDataSubConsole) public RecyclerView rvDataSubConsole;
    @BindView(R.id.imgLoadSubconsole) public ImageView imgLoadSubconsole;
    public Context context;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tvAddCart) public TextView tvAddCart;
    @BindView(R.id.tvAPayment) public TextView tvAPayment;
    @BindView(R.id.tvDelete) public TextView tvDelete;
    @BindView(R.id.textBadge) public TextView textBadge;

    /**
     * Read once in onCreate; only the exact value "subconsole" reveals the tab chooser, so other
     * users stay on the default tab.
     */
    public String userType;
    /**
     * Holds either "Sohib" or "Sub-Console"; with the default, onStart loads the booking list
     * until the other button is tapped.
     */
    public String selectedTab = "Sohib";

    /**
     * Reassigned by every load and static helper, so only the latest dialog is reachable;
     * callbacks dismiss whatever this field holds when they run.
     */
    public ProgressDialog loadingDialog;
    public Gson jsonParser = new Gson();
    /**
     * Backing list handed to bookingAdapter; page loads append to it, while tab rebuilds,
     * reloadCart and searchByBookingCode clear it.
     */
    public List<MyBooking> bookings = new ArrayList<>();
    public List<CartPayment> cartPayments = new ArrayList<>();
    /**
     * Backing list for subConsoleAdapter; only entries with a non-null booking are ever added.
     */
    public List<SubConsoleBooking> subConsoleBookings = new ArrayList<>();

    public MyBookingAdapter bookingAdapter;
    public MyBookingSubConsoleAdapter subConsoleAdapter;

    /**
     * Shared by both tabs; reset to 2, 0 and 1 on each showSelectedTab, then overwritten from the
     * server's current_page and last_page after each successful page.
     */
    public int nextPage = 2;
    public int lastPage = 0;
    public int currentPage = 1;
    /**
     * Filled by fetchBadgeCounts; zero hides the matching menu badge.
     */
    public int cartCount = 0;
    public int pickupCount = 0;

    /**
     * Null until onCreateOptionsMenu runs, which is why updateBadges checks them before use.
     */
    public TextView cartBadgeText;
    public TextView pickupBadgeText;
    /**
     * Server "counter" value; textBadge shows it only when above zero.
     */
    public int bookingCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_sub_console);
        // Binding must follow setContentView, otherwise the @BindView lookups find no views in the
        // decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;
        toolbar.setTitle("Kiriman Saya");
        setSupportActionBar(toolbar);
        analytics = FirebaseAnalytics.getInstance(this);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        hideKeyboard();

        userType          = securePrefs.getString("KIRIMAJA_USERTYPE","");
        securePrefs.getString("KIRIMAJA_TYPE","");

        if (userType.equals("subconsole")){
            clChooseType.setVisibility(View.VISIBLE);
        }else {
            clChooseType.setVisibility(View.GONE);
        }

        // Each tab button restyles itself, clears the other button's background, records the tab
        // and rebuilds it, which discards the shown list and reloads from page 1.
        btnSohib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSohib.setBackgroundResource(R.drawable.blue_rounded_border);
                btnSohib.setTextColor(getResources().getColor(R.color.white));
                btnSubConsole.setBackground(null);
                selectedTab = "Sohib";
                showSelectedTab();
            }
        });

        btnSubConsole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSubConsole.setBackgroundResource(R.drawable.blue_rounded_border);
                btnSubConsole.setTextColor(getResources().getColor(R.color.white));
                btnSohib.setBackground(null);
                selectedTab = "Sub-Console";
                showSelectedTab();
            }
        });
    }

    /**
     * Resets the shared page counters, empties the chosen tab's list, swaps which containers and
     * controls are visible, attaches a fresh adapter and requests page 1. Because the list is
     * cleared before the request, a rebuild never duplicates rows. The load image stays hidden
     * until a response shows that pages remain.
     */
    public final void showSelectedTab(){
        if (selectedTab.equals("Sohib")){
            nextPage = 2;
            lastPage = 0;
            currentPage = 1;
            bookings.clear();
            imgLoadSohib.setVisibility(View.GONE);
            // Listeners are attached on every rebuild, each replacing the previous one on the same
            // view.
            imgLoadSohib.setOnClickListener(new MyBookingRefreshClickListener(this));
            constraintSearch.setVisibility(View.VISIBLE);
            constraintDataSohib.setVisibility(View.VISIBLE);
            constraintDataSubconsole.setVisibility(View.GONE);
            constraintButton.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            ((LinearLayoutManager) mLayoutManager2).setOrientation(LinearLayoutManager.VERTICAL);
            rvData.setLayoutManager(mLayoutManager2);
            // A new adapter over the same bookings list is set each time, so rows appended later
            // appear once notifyDataSetChanged runs.
            bookingAdapter = new MyBookingAdapter(context, bookings, 0);
            rvData.setAdapter(bookingAdapter);
            tvAddCart.setOnClickListener(new MyBookingRefreshClickListener2(this));
            tvAPayment.setOnClickListener(new PaymentClickListener2(this));
            tvDelete.setOnClickListener(new MaintenanceClickListener(this));
            // The request is issued after the adapter is attached, so the callback's
            // notifyDataSetChanged reaches the adapter now on screen.
            loadBookingPage(1);
            btnSearch.setOnClickListener(new BookingSearchClickListener3(this));
            btnShowAll.setOnClickListener(new ClearListClickListener(this));
        }else{
            nextPage = 2;
            lastPage = 0;
            currentPage = 1;
            subConsoleBookings.clear();
            imgLoadSubconsole.setVisibility(View.GONE);
            // As in the first tab, the listener is replaced on each rebuild and the image stays
            // hidden until a response reports more pages.
            imgLoadSubconsole.setOnClickListener(new MyBookingSubConsoleClickListener(this));
            constraintSearch.setVisibility(View.GONE);
            constraintDataSohib.setVisibility(View.GONE);
            constraintDataSubconsole.setVisibility(View.VISIBLE);
            // The search bar and cart action row are hidden on this tab; only the sub-console list
            // and its load image remain.
            constraintButton.setVisibility(View.GONE);
            RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            ((LinearLayoutManager) mLayoutManager2).setOrientation(LinearLayoutManager.VERTICAL);
            rvDataSubConsole.setLayoutManager(mLayoutManager2);
            subConsoleAdapter = new MyBookingSubConsoleAdapter(context, subConsoleBookings);
            rvDataSubConsole.setAdapter(subConsoleAdapter);

            loadSubConsolePage(1);
        }
    }

    /**
     * position must index bookings, the first tab's list; a value outside its size throws
     * IndexOutOfBoundsException. The code is copied as plain text labelled "bookingCode" after the
     * analytics event is logged, then confirmed with a snackbar.
     */
    public void copyBookingCode(int position){
        Bundle report = new Bundle();
        report.putString("copy_bookingcode", "copy_bookingcode");
        analytics.logEvent("copy_bookingcode", report);

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("bookingCode", bookings.get(position).getBooking_code());
        clipboardManager.setPrimaryClip(clipData);
        showSnackbar("Berhasil salin kode booking");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each action view gets its own click listener, since taps on an item's action view are
        // not routed through onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.cart, menu);

        MenuItem cartItem    = menu.findItem(R.id.action_cart);
        MenuItem pickupItem  = menu.findItem(R.id.pickup);

        View cartView = cartItem.getActionView();
        cartView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hideKeyboard();
                Bundle reportCart2 = new Bundle();
                reportCart2.putString("kirimansaya_carting", "kirimansaya_carting");
                analytics.logEvent("kirimansaya_carting", reportCart2);
                startActivity(new Intent(getApplicationContext(), MyCartPaymentActivity.class));
            }
        });
        cartBadgeText = cartView.findViewById(R.id.cart_badge_text);

        View pickupView = pickupItem.getActionView();
        pickupView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle reportPickup = new Bundle();
                reportPickup.putString("kirimansaya_requestpickup", "kirimansaya_requestpickup");
                analytics.logEvent("kirimansaya_requestpickup", reportPickup);
                startActivity(new Intent(getApplicationContext(), MyBookingPickupActivity.class));
            }
        });
        pickupBadgeText = pickupView.findViewById(R.id.pickup_badge_text);

        // Applies counts that fetchBadgeCounts may already have stored before the menu existed.
        updateBadges();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles selections that do reach menu dispatch; the pickup branch opens its screen
        // without logging the event that the pickup action view logs.
        int id = item.getItemId();
        if (id == R.id.action_cart) {
            hideKeyboard();
            Bundle reportCart2 = new Bundle();
            reportCart2.putString("kirimansaya_carting", "kirimansaya_carting");
            analytics.logEvent("kirimansaya_carting", reportCart2);
            startActivity(new Intent(getApplicationContext(), MyCartPaymentActivity.class));
        } else if (id == R.id.pickup) {
            startActivity(new Intent(getApplicationContext(), MyBookingPickupActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * onStart runs on first show and on each return from another screen, so coming back from the
     * cart or pickup screens reloads page 1 of the current tab and refreshes the badge counts.
     */
    @Override
    public void onStart() {
        super.onStart();
        showSelectedTab();
        fetchBadgeCounts();
    }

    /**
     * Reads counter, cart and pickup from one JSON object. Network failures and non-200 responses
     * are ignored, keeping the previous counts. The body is read on the OkHttp thread and parsed
     * on the UI thread. If a key is missing, fields assigned before it keep their new values and
     * updateBadges is skipped; for example, a body with counter but no cart updates bookingCounter
     * only.
     */
    public final void fetchBadgeCounts() {
        Request req = getRequestWithAuth(counterSubconsoleUrl);
        httpClient.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {}
            @Override
            public void onResponse(Call request, Response response) throws IOException {
                if (response.code() == 200) {
                    // ResponseBody.string() consumes and closes the body, so only the other
                    // branches close the response explicitly.
                    final String body = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jo = new JSONObject(body);
                                bookingCounter = jo.getInt("counter");
                                cartCount      = jo.getInt("cart");
                                pickupCount    = jo.getInt("pickup");
                                updateBadges();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Page numbers come from the response, not from page. A body with current_page 1 and last_page
     * 3 gives nextPage 2 and shows imgLoadSohib; at current_page 3 the image is hidden. Parsed
     * rows are appended to bookings, so a later page adds rows under the existing ones. A
     * JSONException keeps the rows parsed before it and is only printed.
     */
    public final void loadBookingPage(int page) {
        loadingDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        loadingDialog.show();
        Request req = getRequestWithAgent(myBookingUrl + "?page=" + page);
        httpClient.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        showSnackbar("Server Error");
                    }
                });
            }
            @Override
            public void onResponse(Call request, Response response) throws IOException {
                // Status 401 ends the session, and any other non-200 status shows a generic
                // failure snackbar; every branch dismisses the dialog on the UI thread because
                // this callback runs off it.
                if (response.code() == 200) {
                    final String body = response.body().string();
                    // Filled on the background thread and merged into bookings only on the UI
                    // thread, so the adapter's list changes only on the main thread.
                    final List<MyBooking> loaded = new ArrayList<>();
                    try {
                        JSONObject jo = new JSONObject(body);
                        currentPage    = jo.getInt("current_page");
                        nextPage       = currentPage + 1;
                        lastPage       = jo.getInt("last_page");
                        JSONArray ja   = jo.getJSONArray("data");
                        for (int i = 0; i < ja.length(); i++) {
                            MyBooking item = jsonParser.fromJson(String.valueOf(ja.getJSONObject(i)), MyBooking.class);
                            loaded.add(item);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bookings.addAll(loaded);
                            loadingDialog.dismiss();
                            imgLoadSohib.setVisibility(currentPage >= lastPage ? View.GONE : View.VISIBLE);
                            // An empty list after merging, including an empty first page, shows
                            // the not-found snackbar instead of refreshing the adapter.
                            if (bookings.size() != 0) {
                                bookingAdapter.notifyDataSetChanged();
                            } else {
                                showSnackbar("Daftar kiriman tidak ditemukan");
                            }
                        }
                    });
                } else if (response.code() == 401) {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            logoutSessionExpired();
                        }
                    });
                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            showSnackbar("Gagal mendapatkan data kiriman");
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as loadBookingPage, but against mySubconsoleUrl with getRequestWithAuth, filling
     * subConsoleBookings. Entries whose getBooking() is null are dropped, so a page of 10 entries
     * with 2 lacking a booking adds 8 rows, while the page counters still advance from the
     * response.
     */
    public final void loadSubConsolePage(final int page) {
        loadingDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        loadingDialog.show();
        Request req = getRequestWithAuth(mySubconsoleUrl + "?page=" + page);
        httpClient.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call request, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        showSnackbar("Server Error");
                    }
                });
            }
            @Override
            public void onResponse(Call request, Response response) throws IOException {
                if (response.code() == 200) {
                    final String body = response.body().string();
                    final List<SubConsoleBooking> loadedSubConsole = new ArrayList<>();
                    try {
                        JSONObject jo = new JSONObject(body);
                        currentPage    = jo.getInt("current_page");
                        nextPage       = currentPage + 1;
                        lastPage       = jo.getInt("last_page");
                        JSONArray ja   = jo.getJSONArray("data");
                        for (int i = 0; i < ja.length(); i++) {
                            SubConsoleBooking item = jsonParser.fromJson(String.valueOf(ja.getJSONObject(i)), SubConsoleBooking.class);
                            if (item.getBooking() != null) {
                                loadedSubConsole.add(item);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            subConsoleBookings.addAll(loadedSubConsole);
                            loadingDialog.dismiss();
                            // currentPage and lastPage are shared with the other tab, so whichever
                            // load finished last decides this visibility.
                            imgLoadSubconsole.setVisibility(currentPage >= lastPage ? View.GONE : View.VISIBLE);
                            if (subConsoleBookings.size() != 0) {
                                subConsoleAdapter.notifyDataSetChanged();
                            } else {
                                showSnackbar("Daftar kiriman tidak ditemukan");
                            }
                        }
                    });
                } else if (response.code() == 401) {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            logoutSessionExpired();
                        }
                    });
                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            showSnackbar("Gagal mendapatkan data kiriman");
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the ids of bookings with the cart check set. With none checked, an empty "bookingId"
     * array is still posted. source is only passed through to the callback.
     */
    public static void submitCartPayment(final MyBookingSubConsoleActivity activity, String source) throws JSONException {
        // The dialog is shown before the body is built; the response and the source value go to
        // MyBookingSubConsoleCallback.
        activity.loadingDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.loadingDialog.show();
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Ids are added in list order: with three bookings where the first and third are checked,
        // the array holds those two ids in that order.
        for (int i = 0; i < activity.bookings.size(); i++) {
            if (activity.bookings.get(i).isCartCheck()) {
                jsonArray.put(activity.bookings.get(i).getId());
            }
        }
        json.put("bookingId", jsonArray);
        Request req = postRequest(json, paymentCartUrl);
        httpClient.newCall(req).enqueue(new MyBookingSubConsoleCallback(activity, source));
    }

    /**
     * Empties both lists before the request, so the booking list stays empty until
     * MyBookingSubConsoleCallback2 handles the response; the adapter is not notified here.
     */
    public static void reloadCart(final MyBookingSubConsoleActivity activity) {
        activity.loadingDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.loadingDialog.show();
        activity.cartPayments.clear();
        activity.bookings.clear();
        Request req = getRequestWithAuth(paymentCartUrl);
        httpClient.newCall(req).enqueue(new MyBookingSubConsoleCallback2(activity));
    }

    /**
     * Replaces paging with a single lookup: bookings is cleared and imgLoadSohib hidden before
     * posting {"bookingCode": value}, and the response goes to MyBookingListCallback2. The shared
     * page counters are left as they were.
     */
    public static void searchByBookingCode(final MyBookingSubConsoleActivity activity, String value) throws JSONException {
        activity.loadingDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.loadingDialog.show();
        activity.bookings.clear();
        activity.imgLoadSohib.setVisibility(View.GONE);
        JSONObject param = new JSONObject();
        param.put("bookingCode", value);
        Request req = postRequestWithAgent(param, findBookingUrl);
        httpClient.newCall(req).enqueue(new MyBookingListCallback2(activity));
    }

    /**
     * Skips menu badges while they are null and sets visibility only when it differs. textBadge is
     * always updated: bookingCounter 5 gives "5" and visible, while 0 or a negative value gives
     * "0" and hidden.
     */
    public final void updateBadges() {
        if (cartBadgeText != null) {
            // Inline toggle: cartCount==0 hides the badge dot.
            if (cartCount == 0) { if (cartBadgeText.getVisibility() != View.GONE) cartBadgeText.setVisibility(View.GONE); }
            else                { if (cartBadgeText.getVisibility() != View.VISIBLE) cartBadgeText.setVisibility(View.VISIBLE); }
        }
        if (pickupBadgeText != null) {
            // Inline toggle: pickupCount==0 hides the badge dot.
            if (pickupCount == 0) { if (pickupBadgeText.getVisibility() != View.GONE) pickupBadgeText.setVisibility(View.GONE); }
            else                  { if (pickupBadgeText.getVisibility() != View.VISIBLE) pickupBadgeText.setVisibility(View.VISIBLE); }
        }
        if (bookingCounter > 0) {
            textBadge.setText(Integer.toString(bookingCounter));
            textBadge.setVisibility(View.VISIBLE);
        } else {
            textBadge.setText("0");
            textBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Up starts HomeActivity in a cleared task and finishes this screen, so back from Home cannot
     * return here; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        return true;
    }
}
