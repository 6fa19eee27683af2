/*
 * Runs the wallet screen. On creation it sets a default range from the first to the last day of
 * the current month, shows both ends in two labels, sets up the transaction list and posts a
 * balance request whose reply goes to KapayBalanceCallback. Tapping the date button opens a dimmed
 * popup with a range calendar, and KapayDateRangeListener handles its selections. loadHistory is
 * the static entry that fetches transactions for a date range and passes the reply to
 * KapayHistoryCallback. Both requests show a non-cancelable progress dialog and store it in
 * progressDialog.
 */
package com.lanviria.kirimaja.Controller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.lanviria.kirimaja.Adapter.WalletHistoryAdapter;
import com.lanviria.kirimaja.Model.WalletHistory;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.KapayBalanceCallback;
import app.handlers.KapayDateRangeListener;
import app.handlers.KapayHistoryCallback;
import app.handlers.KapayPinClickListener;
import app.handlers.KapayTopUpClickListener;

import common.util.StringUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class KapayDetailsActivity extends ApiActivity {

    /**
     * Holds the dialog of the most recent request; each one is created with cancelable false, so
     * the user cannot close it with Back or an outside tap.
     */
    public ProgressDialog progressDialog;
    public Context context;
    public static final int DEFAULT_INDEX = 0;


    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.btnOpenDate)
    public TextView btnOpenDate;

    @BindView(R.id.tvStartDate)
    public TextView tvStartDate;

    @BindView(R.id.tvEndDate)
    public TextView tvEndDate;

    @BindView(R.id.rvData)
    public RecyclerView rvData;

    @BindView(R.id.tvBalance)
    public TextView tvBalance;

    @BindView(R.id.tv_pin)
    public TextView tv_pin;

    @BindView(R.id.tvTopup)
    public TextView tvTopup;

    @BindView(R.id.constraintParent)
    public ConstraintLayout constraintParent;


    public WalletHistoryAdapter walletAdapter;
    /**
     * Starts empty and is handed to WalletHistoryAdapter's constructor in onCreate.
     */
    public List<WalletHistory> historyList = new ArrayList<>();

    /**
     * Each range bound is kept in three forms: the Date, the yyyy-MM-dd string for the request URL
     * and the dd MMM yyyy string for the labels.
     */
    public Date startDate;
    public String startDateApi;
    public String startDateDisplay;
    public SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both formats are built without an explicit Locale, so the default locale applies, and the
     * month abbreviation shown follows the device language.
     */
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
    public Date endDate;
    public String endDateApi;
    public String endDateDisplay;
    /**
     * A new popup is created on every tap of the date button, and this field holds only the latest
     * one.
     */
    public PopupWindow popupWindow;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_details);
        // Must run before any bound field is used, because toolbar, the labels and rvData stay
        // null until then; the decor view already contains the layout since setContentView ran
        // first.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("KA Dompet");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);

        // Moves to day 1 of the current month and keeps the current time of day; for a 30-day
        // month getActualMinimum gives 1 and the getActualMaximum call below gives 30.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));

        startDate = calendar.getTime();

        // Uses the same calendar, so endDate is the month's last day at the same time of day as
        // startDate.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        endDate = calendar.getTime();
        // The API strings and display strings are all derived from the two Dates computed just
        // above.
        startDateApi = apiDateFormat.format(startDate);
        endDateApi = apiDateFormat.format(endDate);
        startDateDisplay = displayDateFormat.format(startDate);
        endDateDisplay = displayDateFormat.format(endDate);

        StringUtils.setLabelText(StringUtils.builder("Tanggal Awal : "),startDateDisplay, tvStartDate);
        StringUtils.setLabelText(StringUtils.builder("Tanggal Akhir : "),endDateDisplay, tvEndDate);

        btnOpenDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflate = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                View layout = inflate.inflate(R.layout.dialog_calendar, null);

                // WRAP_CONTENT sizes the popup to the inflated calendar layout.
                popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                DateRangeCalendarView calendar = layout.findViewById(R.id.calendar);

                Calendar today = Calendar.getInstance();
                Calendar nextDate = (Calendar) today.clone();

                calendar.setCurrentMonth(today);

                calendar.setWeekOffset(1);

                // nextDate is a clone of today, so the initial selection covers a single day.
                calendar.setSelectedDateRange(today, nextDate);

                // KapayDateRangeListener receives this activity and decides what to do with the
                // picked range.
                calendar.setCalendarListener(new KapayDateRangeListener(KapayDetailsActivity.this));


                popupWindow.setOutsideTouchable(false);
                popupWindow.showAtLocation(constraintParent, Gravity.CENTER, 0, 0);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(null);

                // Dim the screen behind the popup
                View container;
                // The background was cleared just above, so getBackground() returns null here and
                // the first branch takes the content view's direct parent as the window root to
                // dim.
                if (popupWindow.getBackground() == null) {
                    container = (View) popupWindow.getContentView().getParent();
                } else {
                    container = (View) popupWindow.getContentView().getParent().getParent();
                }
                popupWindow.setOutsideTouchable(false);

                // The popup's window is changed through the WindowManager obtained from the
                // content view's context.
                WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                // FLAG_DIM_BEHIND is combined with the popup window's existing flags, which stay
                // in place.
                p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                // 0.5 darkens the screen behind by half; 0 gives no dimming and 1 gives full
                // darkness.
                p.dimAmount = 0.5f;
                // The new flags and dim amount reach the already shown popup window only through
                // this call.
                wm.updateViewLayout(container, p);
            }
        });


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(layoutManager);

        walletAdapter = new WalletHistoryAdapter(context, historyList);

        rvData.setAdapter(walletAdapter);

        historyList.clear();

        // Indeterminate and not cancelable, so it stays on screen until code dismisses it.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        JSONObject postBody = StringUtils.newJsonObject(progressDialog);
        // postRequest, walletUrl and httpClient come from ApiActivity. enqueue sends the call off
        // the main thread, and KapayBalanceCallback receives the reply together with this
        // activity.
        Request request = postRequest(postBody, walletUrl);
        httpClient.newCall(request).enqueue(new KapayBalanceCallback(this));

        tv_pin.setOnClickListener(new KapayPinClickListener(this));
        tvTopup.setOnClickListener(new KapayTopUpClickListener(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow enabled in onCreate acts like Back; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    /**
     * startDate and endDate are placed in the URL unencoded, so they must be plain values such as
     * the yyyy-MM-dd strings that onCreate keeps in startDateApi and endDateApi.
     */
    public static void loadHistory(KapayDetailsActivity activity, String startDate, String endDate) throws JSONException {

        // Replaces any earlier dialog reference stored in progressDialog.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        activity.progressDialog.show();
        // getRequestWithAuth from ApiActivity builds the request, with the range passed in the
        // start and end query parameters.
        Request request = getRequestWithAuth(walletTransactionUrl + "?start=" + startDate +"&end=" + endDate);
        // KapayHistoryCallback receives the reply together with the same activity.
        httpClient.newCall(request).enqueue(new KapayHistoryCallback(activity));

    }
}
