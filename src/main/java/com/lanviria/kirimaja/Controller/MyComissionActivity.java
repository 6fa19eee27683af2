/*
 * Shows a user's commission history for a date range, fetched page by page from the payment
 * commission endpoint. onCreate sets the default range to the current calendar month, wires up the
 * date popup and the two type buttons, and calls reloadData. reloadData resets the paging state
 * and both lists, installs a fresh adapter for the selected type and requests page 1. Each load
 * method posts the range as JSON, parses the reply on OkHttp's thread, and then, on the UI thread,
 * appends the page to that type's list, refreshes the adapter and amounts, and shows the load-more
 * image only while current_page is below last_page. The paging fields and progressDialog are
 * shared by both types.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.lanviria.kirimaja.Adapter.MyComissionAdapter;
import com.lanviria.kirimaja.Adapter.MyComissionSubConsoleAdapter;
import com.lanviria.kirimaja.Model.MyComission;
import com.lanviria.kirimaja.Model.MyCommisionSubConsole;
import com.lanviria.kirimaja.R;
import com.google.gson.Gson;

import app.base.ApiActivity;
import app.handlers.CommissionClickListener;
import app.handlers.CommissionClickListener2;
import app.handlers.CommissionDateRangeListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyComissionActivity extends ApiActivity {

    /**
     * Maps each row's JSON object onto a MyComission or MyCommisionSubConsole model in the load
     * callbacks.
     */
    public Gson gson = new Gson();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.constraintParent)
    public ConstraintLayout constraintParent;

    /**
     * Both types write their commission amount here as "IDR " plus the server string.
     */
    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.btnOpenDate)
    public TextView btnOpenDate;

    @BindView(R.id.tvStartDate)
    public TextView tvStartDate;

    @BindView(R.id.tvEndDate)
    public TextView tvEndDate;

    @BindView(R.id.btnSohib)
    public Button btnSohib;

    @BindView(R.id.btnSubConsole)
    public Button btnSubConsole;

    /**
     * Holds btnSohib and btnSubConsole; onCreate makes it visible only when the stored user type
     * is "subconsole".
     */
    @BindView(R.id.clChooseType)
    public ConstraintLayout clChooseType;

    @BindView(R.id.rvData)
    public RecyclerView rvData;

    //untuk tipe sub console
    @BindView(R.id.rvDataSubConsole)
    public RecyclerView rvDataSubConsole;

    @BindView(R.id.constraintDataSohib)
    public NestedScrollView constraintDataSohib;

    //untuk tipe sub console
    @BindView(R.id.constraintSubConsole)
    public NestedScrollView constraintDataSubconsole;

    /**
     * The load callbacks make this visible only while currentPage is below lastPage; reloadData
     * attaches its CommissionClickListener.
     */
    @BindView(R.id.imgLoadSohib)
    public ImageView imgLoadSohib;

    //untuk tipe sub console
    @BindView(R.id.imgLoadSubconsole)
    public ImageView imgLoadSubconsole;

    /**
     * Transaction total; reloadData shows it and its label only for the "sohib" type.
     */
    @BindView(R.id.tvPriceTotal)
    public TextView tvPriceTotal;

    @BindView(R.id.tv_sub_price_ttl_lbl)
    public TextView tv_sub_price_ttl_lbl;

    /**
     * Backs sohibAdapter; reloadData and the load callbacks change it in place with clear and
     * addAll, then call notifyDataSetChanged.
     */
    public List<MyComission> commissions = new ArrayList<>();

    //untuk tipe sub console
    public List<MyCommisionSubConsole> subConsoleCommissions = new ArrayList<>();

    /**
     * A new popup is built on every btnOpenDate click and stored here.
     */
    public PopupWindow datePopup;
    /**
     * yyyy-MM-dd strings are sent as range_start and range_end, while dd MMM yyyy strings only
     * feed the two date labels.
     */
    public SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * The range* strings are what reloadData passes to both load methods.
     */
    public String rangeStartDate, displayStartDate;
    public String rangeEndDate, displayEndDate;
    public Date startDate, endDate;

    /**
     * currentPage is the last page received, lastPage comes from the server (0 until the first
     * reply) and nextPage is set to currentPage + 1 after each reply; reloadData resets them to 1,
     * 0 and 2.
     */
    public int nextPage = 2, lastPage = 0, currentPage = 1;
    /**
     * Each load call replaces this dialog, and the callbacks dismiss whichever dialog is stored
     * here when they run.
     */
    public ProgressDialog progressDialog;

    public Context context;
    public MyComissionAdapter sohibAdapter;
    //untuk tipe sub console
    public MyComissionSubConsoleAdapter subConsoleAdapter;

    /**
     * selectedType chooses the list, adapter, views and load method reloadData uses, and starts as
     * "sohib".
     */
    public String userType, selectedType = "sohib";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comission);
        // Binding must come after setContentView and before any @BindView field is used; it
        // searches the window's decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        toolbar.setTitle("Histori Transaksi");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        final String userToken = securePrefs.getString("KIRIMAJA_TOKEN", "");
        // Decides below whether the type chooser is shown.
        userType = securePrefs.getString("KIRIMAJA_USERTYPE", "");
        String type = securePrefs.getString("KIRIMAJA_TYPE", "");

        // The default range runs from the first to the last day of the current month:
        // getActualMinimum and getActualMaximum follow the month's length, so a 30-day month gives
        // days 1 and 30.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        startDate = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDate = calendar.getTime();
        // The time of day kept in startDate and endDate is dropped by both formats.
        rangeStartDate = apiDateFormat.format(startDate);
        rangeEndDate = apiDateFormat.format(endDate);
        displayStartDate = displayDateFormat.format(startDate);
        displayEndDate = displayDateFormat.format(endDate);

        tvStartDate.setText("Tanggal Awal : " + displayStartDate);
        tvEndDate.setText("Tanggal Akhir : " + displayEndDate);

        btnOpenDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click inflates a fresh dialog_calendar layout, so the calendar never keeps
                // a previous selection.
                final LayoutInflater inflater = (LayoutInflater) MyComissionActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                View calendarDialog;
                DateRangeCalendarView calendar;

                calendarDialog = inflater.inflate(R.layout.dialog_calendar, null);
                datePopup = new PopupWindow(calendarDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                calendar = calendarDialog.findViewById(R.id.calendar);

                // The initial selection is a single day, today to today, because maxDate is a
                // clone of the same instant.
                Calendar currentCalendar = Calendar.getInstance();
                Calendar maxDate = (Calendar) currentCalendar.clone();
                calendar.setCurrentMonth(currentCalendar);
                calendar.setWeekOffset(1);
                calendar.setSelectedDateRange(currentCalendar, maxDate);
                // The chosen range is handed to a CommissionDateRangeListener built with this
                // activity.
                calendar.setCalendarListener(new CommissionDateRangeListener(MyComissionActivity.this));

                datePopup.setOutsideTouchable(false);
                datePopup.showAtLocation(constraintParent, Gravity.CENTER, 0, 0);

                // With a null background, PopupWindow puts the content view directly in its window
                // root, which the branch below relies on.
                datePopup.setOutsideTouchable(true);
                datePopup.setBackgroundDrawable(null);

                // Dim the window behind the popup
                View container;
                // Without a background the content's parent is the popup window's root view; with
                // one there is an extra wrapper, hence the second getParent().
                if (datePopup.getBackground() == null) {
                    container = (View) datePopup.getContentView().getParent();
                } else {
                    container = (View) datePopup.getContentView().getParent().getParent();
                }
                datePopup.setOutsideTouchable(false);

                // The container's layout params are the popup window's own
                // WindowManager.LayoutParams, so setting FLAG_DIM_BEHIND with dimAmount 0.5 and
                // pushing them through updateViewLayout darkens the activity behind the popup by
                // half.
                WindowManager wm = (WindowManager) datePopup.getContentView().getContext().getSystemService(WINDOW_SERVICE);
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                p.dimAmount = 0.5f;
                wm.updateViewLayout(container, p);
            }
        });

        //untuk tipe subconsole
        type = securePrefs.getString("KIRIMAJA_TYPE", "");
        if (userType.equals("subconsole")) {
            clChooseType.setVisibility(View.VISIBLE);
        } else {
            clChooseType.setVisibility(View.GONE);
        }

        // Each type button highlights itself, clears the other's background, sets selectedType and
        // reloads from page 1.
        btnSohib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSohib.setBackgroundResource(R.drawable.blue_rounded_border);
                btnSohib.setTextColor(getResources().getColor(R.color.white));
                btnSubConsole.setBackground(null);

                selectedType = "sohib";
                reloadData();
            }
        });

        btnSubConsole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSubConsole.setBackgroundResource(R.drawable.blue_rounded_border);
                btnSubConsole.setTextColor(getResources().getColor(R.color.white));
                btnSohib.setBackground(null);

                selectedType = "subconsole";
                reloadData();
            }
        });

        // The first load uses the default "sohib" type and the current-month range.
        reloadData();

    }

    /**
     * Resets paging to page 1 and empties both lists, so rows of the other type or an earlier
     * range never show. For the selected type it then builds a layout manager and an adapter over
     * that type's list, shows that type's scroll container, hides the other, and requests the
     * first page. A JSONException while building the request is only printed.
     */
    public final void reloadData() {
        nextPage = 2;
        lastPage = 0;
        currentPage = 1;
        commissions.clear();
        subConsoleCommissions.clear();
        if (selectedType.equals("sohib")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvData.setLayoutManager(layoutManager);
            sohibAdapter = new MyComissionAdapter(this, commissions);
            rvData.setAdapter(sohibAdapter);
            commissions.clear();

            // The load-more image stays hidden until the first reply tells whether more pages
            // exist.
            imgLoadSohib.setVisibility(View.GONE);
            constraintDataSohib.setVisibility(View.VISIBLE);
            constraintDataSubconsole.setVisibility(View.GONE);

            imgLoadSohib.setOnClickListener(new CommissionClickListener(this));

            try {
                loadSohibCommissions(currentPage, rangeStartDate, rangeEndDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the "sohib" reply carries a transaction total, so its views are shown here and
            // hidden in the other branch.
            tvPriceTotal.setVisibility(View.VISIBLE);
            tv_sub_price_ttl_lbl.setVisibility(View.VISIBLE);
        } else {
            nextPage = 2;
            lastPage = 0;
            currentPage = 1;
            subConsoleCommissions.clear();

            imgLoadSubconsole.setVisibility(View.GONE);
            imgLoadSubconsole.setOnClickListener(new CommissionClickListener2(this));

            constraintDataSohib.setVisibility(View.GONE);
            constraintDataSubconsole.setVisibility(View.VISIBLE);

            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
            manager.setOrientation(RecyclerView.VERTICAL);
            rvDataSubConsole.setLayoutManager(manager);
            subConsoleAdapter = new MyComissionSubConsoleAdapter(this, subConsoleCommissions);
            rvDataSubConsole.setAdapter(subConsoleAdapter);
            try {
                // The sub-console list always starts from page 1.
                loadSubConsoleCommissions(1, rangeStartDate, rangeEndDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tvPriceTotal.setVisibility(View.GONE);
            tv_sub_price_ttl_lbl.setVisibility(View.GONE);
        }

    }

    /**
     * Posts the range as JSON to paymentCommissionUrl with the page as a query parameter, so page
     * 3 becomes "?page=3". A non-cancelable progress dialog stays up until one of the callbacks
     * dismisses it.
     */
    public final void loadSohibCommissions(int page, String rangeStartDate, String rangeEndDate) throws JSONException {
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        JSONObject params = new JSONObject();
        params.put("range_start", rangeStartDate);
        params.put("range_end", rangeEndDate);

        // postRequest, paymentCommissionUrl and httpClient come from ApiActivity.
        final Request request = postRequest(params, paymentCommissionUrl + "?page=" + page);
        Call call = httpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this method off the main thread. The page is parsed here, and the
                // list and views are touched only inside runOnUiThread.
                String responseServer = response.body().string();
                // Only HTTP 200 is parsed. Any other code shows the failure snackbar and sets
                // tvPrice to "IDR 0" without touching the list.
                if (response.code() == 200) {
                    String commission = "";
                    String transactionTotal = "";
                    // Rows are gathered in a local list off the main thread and handed to the UI
                    // thread whole.
                    final List<MyComission> pageRows = new ArrayList<>();
                    try {
                        JSONObject object = new JSONObject(responseServer);
                        JSONObject sohib_transaction = object.getJSONObject("transaction");
                        JSONArray sohib_array_data = sohib_transaction.getJSONArray("data");
                        commission = object.getString("commission");
                        transactionTotal = object.getString("transactionTotal");
                        // Paging comes from the transaction object: current_page 2 with last_page
                        // 5 gives nextPage 3 and leaves the load-more image visible.
                        currentPage = object.getJSONObject("transaction").getInt("current_page");
                        nextPage = currentPage+1;
                        lastPage = object.getJSONObject("transaction").getInt("last_page");

                        for (int i = 0; i < sohib_array_data.length(); i++) {
                            JSONObject data = sohib_array_data.getJSONObject(i);

                            data.toString();

                            MyComission comission = new MyComission();
                            comission = gson.fromJson(String.valueOf(data), MyComission.class);
                            pageRows.add(comission);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    final String finalCommission = commission;
                    final String finalTransactionTotal = transactionTotal;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // Appending rather than replacing lets the pages build up until
                            // reloadData clears the list.
                            commissions.addAll(pageRows);
                            // For example, current_page 5 with last_page 5 hides the image, and 4
                            // with 5 shows it.
                            imgLoadSohib.setVisibility(currentPage >= lastPage ? View.GONE : View.VISIBLE);

                            // The check covers the whole list built up so far, so the "not found"
                            // snackbar and the "IDR 0" amounts appear only when no page has
                            // produced a row.
                            if (commissions.size() != 0) {
                            sohibAdapter.notifyDataSetChanged();
                            tvPrice.setText("IDR " + finalCommission);
                            tvPriceTotal.setText("IDR " + finalTransactionTotal);
                            }
                            else{
                                sohibAdapter.notifyDataSetChanged();
                                tvPrice.setText("IDR 0");
                                tvPriceTotal.setText("IDR 0");
                                showSnackbar("Daftar transaksi tidak ditemukan");
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            sohibAdapter.notifyDataSetChanged();
                            tvPrice.setText("IDR 0");
                            showSnackbar("Gagal mendapatkan data pesanan");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        sohibAdapter.notifyDataSetChanged();
                        tvPrice.setText("IDR 0");
                        showSnackbar("Server Error");
                    }
                });
            }
        };

        // enqueue runs the request on OkHttp's threads and returns at once, and the callback above
        // then finishes the load.
        call.enqueue(callback);
    }

    //untuk tipe sub console
    public final void loadSubConsoleCommissions(int page, String rangeStartDate, String rangeEndDate) throws JSONException {
        // Sends the same request body to the same URL as loadSohibCommissions, but reads the
        // subconsoleTransaction and subConsoleCommission keys and has no transaction total.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        JSONObject params = new JSONObject();
        params.put("range_start", rangeStartDate);
        params.put("range_end", rangeEndDate);

        final Request request = postRequest(params, paymentCommissionUrl + "?page=" + page);
        Call call = httpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseServer = response.body().string();
                if (response.code() == 200) {
                    String subConsoleCommission = "";
                    final List<MyCommisionSubConsole> pageRows = new ArrayList<>();

                    try {
                        JSONObject object = new JSONObject(responseServer);
                        JSONObject subconsole_trans = object.getJSONObject("subconsoleTransaction");
                        JSONArray subconsole_array_data = subconsole_trans.getJSONArray("data");
                        subConsoleCommission = object.getString("subConsoleCommission");
                        // The paging fields are shared with the "sohib" path; reloadData resets
                        // them whenever the type changes.
                        currentPage = object.getJSONObject("subconsoleTransaction").getInt("current_page");
                        nextPage = currentPage+1;
                        lastPage = object.getJSONObject("subconsoleTransaction").getInt("last_page");
                        for (int i = 0; i < subconsole_array_data.length(); i++) {
                            JSONObject data = subconsole_array_data.getJSONObject(i);

                            data.toString();

                            MyCommisionSubConsole commissionSubConsole = new MyCommisionSubConsole();
                            commissionSubConsole = gson.fromJson(String.valueOf(data), MyCommisionSubConsole.class);
                            pageRows.add(commissionSubConsole);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    final String finalSubConsoleCommission = subConsoleCommission;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // Appended in place for the same reason as the "sohib" list, and only
                            // on the UI thread.
                            subConsoleCommissions.addAll(pageRows);
                            imgLoadSubconsole.setVisibility(currentPage >= lastPage ? View.GONE : View.VISIBLE);

                            // As with the "sohib" list, the empty branch depends on the built-up
                            // list, not on this page alone.
                            if (subConsoleCommissions.size() != 0) {
                                subConsoleAdapter.notifyDataSetChanged();
                                tvPrice.setText("IDR " + finalSubConsoleCommission);
                            }
                            else{
                                subConsoleAdapter.notifyDataSetChanged();
                                tvPrice.setText("IDR 0");
                                showSnackbar("Daftar transaksi tidak ditemukan");
                            }
                        }
                    });
                } else {
                    // Non-200 replies leave the list as it is and show the failure snackbar.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            sohibAdapter.notifyDataSetChanged();
                            tvPrice.setText("IDR 0");
                            showSnackbar("Gagal mendapatkan data pesanan");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        sohibAdapter.notifyDataSetChanged();
                        tvPrice.setText("IDR 0");
                        showSnackbar("Server Error");
                    }
                });
            }
        };

        call.enqueue(callback);
    }

    /**
     * The toolbar's up arrow acts as the back button, and true tells the framework the navigation
     * was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
