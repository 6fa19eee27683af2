/*
 * Builds the app's home screen: it binds the views, picks the grid layout from login state and a
 * wallet flag, and sends several independent HTTP requests for the wallet balance, the greeting or
 * profile, promotions and cart counts. Replies arrive on OkHttp threads and are applied on the UI
 * thread. The menus and news lists are shared by reference with their adapters and click
 * listeners, so they are changed only on the UI thread and followed by a notify. Badge views exist
 * only after the options menu is built for a logged-in user.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanviria.kirimaja.Adapter.MenuAdapter;
import com.lanviria.kirimaja.Adapter.NewsAdapter;
import com.lanviria.kirimaja.Model.Menu;
import com.lanviria.kirimaja.Model.News;
import com.lanviria.kirimaja.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import app.base.ApiActivity;
import app.handlers.NewsBannerClickListener;
import app.handlers.HomeMenuClickListener;
import app.handlers.FirebaseTokenListener;
import app.handlers.HomeGreetingCallback;
import app.handlers.HomeKapayBalanceCallback;
import app.handlers.HomeProfileCallback;
import app.adapter.ListAdapter;
import common.util.StringUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads sharedPreferences, httpClient, defaultFlag and the URL fields inherited from ApiActivity,
 * all after super.onCreate has run.
 */
public class HomeActivity extends ApiActivity {

    /**
     * Set to this in onCreate and passed to both adapters.
     */
    public Context context;
    /**
     * Start value of the three counters; zero is also the value that makes updateBadges hide a
     * badge.
     */
    public static final int DEFAULT_COUNT =  0;
    @BindView(R.id.constraintKapay)
    public ConstraintLayout constraintKapay;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.menuBooking)
    public ImageView menuBooking;
    @BindView(R.id.menuCheckTariff)
    public ImageView menuCheckTariff;
    @BindView(R.id.menuFaq)
    public ImageView menuFaq;
    @BindView(R.id.menuMyBooking)
    public ImageView menuMyBooking;
    @BindView(R.id.menuTracking)
    public ImageView menuTracking;
    @BindView(R.id.rvMenu)
    public RecyclerView rvMenu;
    @BindView(R.id.rvNews)
    public RecyclerView rvNews;
    @BindView(R.id.tvGreeting)
    public TextView tvGreeting;
    @BindView(R.id.bannerImg)
    public ImageView bannerImg;
    @BindView(R.id.constraintGreeting)
    public ConstraintLayout constraintGreeting;
    @BindView(R.id.progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.tvKapay2)
    public TextView tvKapay2;
    @BindView(R.id.tvActive)
    public TextView tvActive;
    @BindView(R.id.tvBalance)
    public TextView tvBalance;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Read from the KIRIMAJA_LOGIN preference in checkLoginState; the click handlers read it at
     * click time and onCreateOptionsMenu reads it when the menu is built.
     */
    public boolean loggedIn;
    public FirebaseAnalytics analytics;

    /**
     * Grid entries; updateBadges overwrites index 1, so the order of the adds in onCreate matters.
     */
    public List<Menu> menus = new ArrayList<>();
    /**
     * Filled by fetchNews and shared with newsAdapter and NewsBannerClickListener.
     */
    public List<News> news = new ArrayList<>();
    public MenuAdapter menuAdapter;
    public NewsAdapter newsAdapter;
    public Gson gson = new Gson();
    /**
     * From KIRIMAJA_TYPE, empty when unset; only the value "customer" leads to the customer
     * profile page.
     */
    public String user_type;

    public MenuItem pickup;
    public MenuItem cart;
    /**
     * Both badge views stay null until onCreateOptionsMenu runs for a logged-in user, and they
     * remain null for a logged-out one.
     */
    public TextView cart_badge_text;
    public TextView pickup_badge_text;
    public MenuItem login;

    // START Cart Badge Number Block
    public int cart_counter = DEFAULT_COUNT;
    /**
     * cart_counter and pickup_counter drive the two action-bar badges; they are set from the
     * cart-count reply.
     */
    public int pickup_counter = DEFAULT_COUNT;

    /**
     * Goes into the grid's second entry instead of an action-bar badge.
     */
    public int counter = DEFAULT_COUNT;

    /**
     * Must run on the UI thread, which fetchCartCounts ensures through runOnUiThread. A badge's
     * visibility is changed only when it differs from the target: a count of 0 hides it and any
     * other value, negatives included, shows it. For example, cart_counter 3 and pickup_counter 0
     * show the cart badge and hide the pickup badge.
     */
    public static void updateBadges(final HomeActivity activity){
        // Skipped while the options menu is not built or the user is logged out.
        if(activity.cart_badge_text != null) {
            if (activity.cart_counter == 0) {
                if (activity.cart_badge_text.getVisibility() != View.GONE) {
                    activity.cart_badge_text.setVisibility(View.GONE);
                }
            } else {
                if (activity.cart_badge_text.getVisibility() != View.VISIBLE) {
                    activity.cart_badge_text.setVisibility(View.VISIBLE);

                }
            }
        }
        if(activity.pickup_badge_text != null) {
            if (activity.pickup_counter == 0) {
                if (activity.pickup_badge_text.getVisibility() != View.GONE) {
                    activity.pickup_badge_text.setVisibility(View.GONE);
                }
            } else {
                if (activity.pickup_badge_text.getVisibility() != View.VISIBLE) {
                    activity.pickup_badge_text.setVisibility(View.VISIBLE);

                }
            }
        }
        // Replaces index 1, the "MOB" entry added second in onCreate, with one that takes the same
        // arguments except the last, which becomes counter. The list must hold at least two
        // entries, otherwise set throws IndexOutOfBoundsException.
        activity.menus.set(1,new Menu(1,"", R.drawable.ic_my_booking,"MOB","", activity.counter));
        // Only that one grid cell is rebound.
        activity.menuAdapter.notifyItemChanged(1);
    }
    // END Cart Badge Number Block

    public ProgressDialog progressDialog ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binds after setContentView so each @BindView field can be found; the views are used
        // right below.
        ButterKnife.bind(this,getWindow().getDecorView());
        context = this;

        toolbar.setTitle("KirimAja");
        this.setSupportActionBar(toolbar);

        String username = sharedPreferences.getString("KIRIMAJA_USERNAME","");
        user_type = sharedPreferences.getString("KIRIMAJA_TYPE","");

        // Only the value "1" shows the wallet panel and requests its balance.
        if(defaultFlag.equals("1")) {
            constraintKapay.setVisibility(View.VISIBLE);
            //update recyclerview constraint
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rvMenu.getLayoutParams();
            // Anchors the menu grid below the wallet panel while the panel is visible.
            params.topToBottom = constraintKapay.getId();
            rvMenu.requestLayout();

            // The spinner is shown before the balance request; the callback is handed this
            // activity.
            progressBar.setVisibility(View.VISIBLE);
            JSONObject postdata = new JSONObject();
            // Posts an empty JSON object to the wallet endpoint.
            Request request = postRequest(postdata, ApiActivity.walletUrl);
            Call newCall = httpClient.newCall(request);
            newCall.enqueue(new HomeKapayBalanceCallback(this));
        } else {
            constraintKapay.setVisibility(View.GONE);
            //update recyclerview constraint
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rvMenu.getLayoutParams();
            // With the panel gone, the grid's top and bottom edges are both tied to the greeting
            // block's bottom.
            params.topToBottom = constraintGreeting.getId();
            params.bottomToBottom = constraintGreeting.getId();
            rvMenu.requestLayout();
        }

        String bannerUrlToUse = bannerUrl;
        if(bannerUrlToUse.contains("http://"))
            bannerUrlToUse = bannerUrlToUse.replace("http://","https://");

        // From here on, this local shadows the inherited bannerUrl field; the header builder adds
        // no headers.
        GlideUrl bannerUrl = new GlideUrl(bannerUrlToUse, new LazyHeaders.Builder()
                .build()
        );
        // Both the disk cache and the memory cache are bypassed, so the banner is downloaded again
        // on each onCreate; main_banner shows while it loads and when the load fails.
        Glide.with(this)
            .load(bannerUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.main_banner)
                .error(R.drawable.main_banner)
                .into(bannerImg);
        this.rvMenu.setHasFixedSize(true);
        // Four columns, so the four entries added below fill one row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);

        menuAdapter = new MenuAdapter(context, menus);
        // The listener receives the same menus list, so the positions it gets index the entries
        // added below.
        rvMenu.addOnItemTouchListener(
                new ListAdapter(getApplicationContext(), new HomeMenuClickListener(this,menus)));
        rvMenu.setLayoutManager(mLayoutManager);
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setFocusable(false);

        // add menu items
        menus.add(new Menu(1,"", R.drawable.ic_booking,"BO","", 0));
        // Must stay second, because updateBadges overwrites index 1.
        menus.add(new Menu(1,"", R.drawable.ic_my_booking,"MOB","", 0));
        menus.add(new Menu(1,"", R.drawable.ic_tracking,"TR","", 0));
        menus.add(new Menu(1,"", R.drawable.ic_check_tariff,"CT","", 0));
        // The items are added after the adapter is attached, so this notify is what makes them
        // appear.
        menuAdapter.notifyDataSetChanged();

        this.analytics = FirebaseAnalytics.getInstance(this);

        // Home Welcome
        Bundle bundle = StringUtils.createBundle("home_view", "home_view");
        // Logs home_view with a bundle built by StringUtils.
        analytics.logEvent("home_view", bundle);

        // Runs after the wallet-flag branch, so a logged-out user gets the panel hidden and the
        // grid re-pinned under the greeting whatever defaultFlag said.
        checkLoginState();
        setupListeners();

        // newsAdapter is created in setupListeners, and the fetch's reply notifies it, so this
        // call must come after setupListeners.
        fetchNews();
        rvNews.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new NewsBannerClickListener(this, news)));

        // onStart follows onCreate and also calls fetchCartCounts, so a first launch sends two
        // count requests.
        fetchCartCounts();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchCartCounts();
                // refresh complete
                swipeLayout.setRefreshing(false);

            }
        });
    }

    /**
     * When logged out, it requests the greeting without auth and hides the wallet panel. When
     * logged in, it shows the stored greeting at once, opens a progress dialog and requests the
     * profile with the stored token.
     */
    public final void checkLoginState(){
        loggedIn = sharedPreferences.getBoolean("KIRIMAJA_LOGIN", false);
        if(!loggedIn) {
            Request request = getRequestNoAuth(welcomeMessageUrl);
            Call newCall = httpClient.newCall(request);
            newCall.enqueue(new HomeGreetingCallback(this));

            constraintKapay.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rvMenu.getLayoutParams();
            params.topToBottom = constraintGreeting.getId();
            params.bottomToBottom = constraintGreeting.getId();
            rvMenu.requestLayout();
        } else {

            // The home-as-up button becomes the profile entry, which onOptionsItemSelected
            // handles.
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_account);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);

            String welcomemsg = sharedPreferences.getString("KIRIMAJA_WELCOMEMSG", "");
            tvGreeting.setText(welcomemsg);

            // The dialog is indeterminate and not cancelable, so it blocks the screen until it is
            // dismissed.
            progressDialog = ProgressDialog.show(this, null,
                    "Loading ...", true, false);
            progressDialog.show();
            // Falls back to an empty token when none is stored.
            String token = sharedPreferences.getString("KIRIMAJA_TOKEN", "");
            Request request = getRequestWithToken(meUrl, token);
            Call newCall = httpClient.newCall(request);
            newCall.enqueue(new HomeProfileCallback(this));
        }
    }

    /**
     * Sets up the news list, wires the click handlers and asks Firebase for the instance id; each
     * handler checks loggedIn when clicked, not when attached.
     */
    public final void setupListeners(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(layoutManager);
        rvNews.setFocusable(false);
        newsAdapter = new NewsAdapter(context, news);
        rvNews.setAdapter(newsAdapter);

        tvActive.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent;
                        if(loggedIn){
                            // When logged in, a label reading "Create PIN" opens the PIN screen
                            // and any other label opens wallet registration.
                            if(tvActive.getText().equals("Create PIN")){
                                intent = new Intent (HomeActivity.this.getApplicationContext(),PinActivity.class);
                            } else {
                                intent = new Intent (HomeActivity.this.getApplicationContext(),KapayRegisterActivity.class);
                            }
                        } else {
                            intent = new Intent (HomeActivity.this.getApplicationContext(),LoginActivity.class);
                        }
                        startActivity(intent);
                    }
        });

        //Main Menu
        menuBooking.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent;
                        // Booking and My Booking require login; Tracking, Check Tariff and FAQ do
                        // not.
                        if(loggedIn){
                            intent = new Intent (HomeActivity.this.getApplicationContext(),CreateBookingActivity.class);
                        } else {
                            intent = new Intent (HomeActivity.this.getApplicationContext(),LoginActivity.class);
                        }

                        startActivity(intent);
                    }
                });
        menuMyBooking.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent;
                        if(loggedIn){
                            intent = new Intent (HomeActivity.this.getApplicationContext(),MyBookingSubConsoleActivity.class);
                        } else {
                            intent = new Intent (HomeActivity.this.getApplicationContext(),LoginActivity.class);
                        }

                        startActivity(intent);
                    }
                });
        menuTracking.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent (HomeActivity.this.getApplicationContext(),TrackingConnoteActivity.class);
                        startActivity(intent);
                    }
                });
        menuCheckTariff.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =  new Intent (HomeActivity.this.getApplicationContext(),CheckRateActivity.class);
                        startActivity(intent);
                    }
                });
        menuFaq.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The FAQ opens in the generic web view with the inherited faqUrl.
                        Intent intent = new Intent(HomeActivity.this.getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("title", "FAQ");
                        intent.putExtra("url", faqUrl);
                        startActivity(intent);
                    }
                });

        // FirebaseInstanceId
        FirebaseInstanceId fciid = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        Task<InstanceIdResult> fcidi_get_i = fciid.getInstanceId();
        Executor fcidi_get_e = TaskExecutors.MAIN_THREAD;
        FirebaseTokenListener tokenListener = new  FirebaseTokenListener(this);
        fcidi_get_i.addOnCompleteListener(fcidi_get_e,tokenListener);

    }

    /**
     * Only a 200 reply is used. Its body is read on the OkHttp thread and parsed on the UI thread,
     * where the fields and views belong. A missing key throws midway: with {"counter":2}, counter
     * becomes 2 but the other two keep their old values and updateBadges is not called.
     */
    public final void fetchCartCounts(){
        Request fccrequest = getRequestWithAuth(counterSubconsoleUrl);
        Call fcchttpcall = httpClient.newCall(fccrequest);
        fcchttpcall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.code() == 200){
                    final String body = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                counter = jsonObject.getInt("counter");
                                cart_counter = jsonObject.getInt("cart");
                                pickup_counter = jsonObject.getInt("pickup");
                                HomeActivity.updateBadges(HomeActivity.this);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });
                } else {
                    // Non-200 replies are closed unread, and the counters keep their previous
                    // values.
                    response.close();
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
            }

        });
    }

    /**
     * Refills the news list from the promos endpoint. Parsing happens on the OkHttp thread into a
     * separate list, so news itself changes only on the UI thread.
     */
    public final void fetchNews(){
        // Cleared on the calling thread before the request is sent.
        news.clear();
        Request request = getRequestWithAuth(promosUrl);
        Call httpCall = httpClient.newCall(request);
        httpCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.code() == 200){
                    final String body = response.body().string();
                    final List<News> parsed = new ArrayList<>();
                    // A parse error ends the loop, but the items parsed before it are still shown;
                    // if the third element is not an object, the first two are kept.
                    try {
                        JSONArray jsonArray = new JSONArray(body);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonNewArray = jsonArray.getJSONObject(i);
                            News newsItem = new News();
                            // Each element is turned back into text and mapped to News by Gson,
                            // which replaces the object made just above.
                            newsItem = gson.fromJson(String.valueOf(jsonNewArray),News.class);
                            parsed.add(newsItem);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            news.addAll(parsed);
                            // An empty reply skips the notify.
                            if(news.size()!=0)
                                newsAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity and then ends the whole process instead of returning to an earlier
        // screen.
        this.finish();
        System.exit(0);
    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.login, menu);
        pickup = menu.findItem(R.id.pickup);
        cart = menu.findItem(R.id.action_cart);
        login = menu.findItem(R.id.action_login);

        if(!loggedIn){

            pickup.setVisible(false);
            cart.setVisible(false);
            // The listener goes on the action view itself, because clicks on a custom action view
            // are not routed to onOptionsItemSelected.
            login.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this.getApplicationContext(), LoginActivity.class));

                }
            });
        } else {

            login.setVisible(false);

            View actionViewCart= cart.getActionView();
            actionViewCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Home Cart
                    Bundle bundle = StringUtils.createBundle("home_cart", "home_cart");
                    analytics.logEvent("home_cart", bundle);

                    startActivity(new Intent(HomeActivity.this.getApplicationContext(), MyCartPaymentActivity.class));
                }
            });
            // Stored so updateBadges can toggle it.
            cart_badge_text= actionViewCart.findViewById(R.id.cart_badge_text);

            View actionViewPickup= pickup.getActionView();
            actionViewPickup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Home Pickup
                    Bundle bundle = StringUtils.createBundle("home_requestpickup", "home_requestpickup");
                    analytics.logEvent("home_requestpickup", bundle);

                    startActivity(new Intent(HomeActivity.this.getApplicationContext(), MyBookingPickupActivity.class));
                }
            });
            pickup_badge_text= actionViewPickup.findViewById(R.id.pickup_badge_text);
        }

        // Returning true makes the menu show.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Home Profile
            Bundle bundle = StringUtils.createBundle("home_profile", "home_profile");
            analytics.logEvent("home_profile", bundle);

            Intent it;
            // Any other type, including the empty default, opens the general profile page.
            if(user_type.equals("customer")){
                it = new Intent(HomeActivity.this.getApplicationContext(), ProfilePageCustomerActivity.class);
            } else {
                it = new Intent(HomeActivity.this.getApplicationContext(), ProfilePageActivity.class);
            }
            startActivity(it);
            return true;
        }

        // Every other item is handled by the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        fetchCartCounts();
    }

}
