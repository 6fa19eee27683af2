package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiActivity;

import com.archit.calendardaterangepicker.customviews.CustomDateView;
import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.LoginActivity;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Base of the job tests: the backend replacement server runs in-process on a free loopback port and
 * the app's URLs point at it; the app's HTTP callbacks come back on the main looper, which
 * {@link #await} runs until the job's result shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        ApiActivity.setBaseUrl("http://127.0.0.1:" + server.port() + "/");
    }

    /** Lets the app's HTTP calls of a test end, and their callbacks run, within it, so none lands in the next test. */
    @After
    public void finishCalls() {
        await(() -> ApiActivity.httpClient.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until {@code condition} holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens {@code type} the way the app does, with {@code intent}'s extras, and runs it to resumed. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        Intent start = intent == null ? new Intent() : intent;
        start.setClass(RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, start);
        return controller.setup().get();
    }

    /** The next screen that {@code from} started, or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Logs a seeded or registered user in through LoginActivity; the session is stored on return. */
    protected static void loginAs(String emailOrPhone, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        login.edUsername.setText(emailOrPhone);
        login.edPassword.setText(password);
        login.btnLogin.performClick();
        await(() -> !login.progressDialog.isShowing());
        if (!login.isFinishing()) {
            fail("login failed: " + ShadowToast.getTextOfLatestToast());
        }
        // the Home screen that logging in opened is taken here, so a test sees only its own job's screens
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** Row {@code position} of a list, laid out as on a phone screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps row {@code position} of a list, the way a finger does. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits for {@code count} rows, then taps the first. */
    protected static void pickRow(RecyclerView list, int count) {
        await(() -> list.getAdapter().getItemCount() == count);
        tapRow(list, 0);
    }

    /** Clicks {@code opener} on {@code from}, runs the picker it starts through {@code use}, and hands its result back. */
    protected static <T extends Activity> void pick(Activity from, View opener, Class<T> type, Consumer<T> use) {
        opener.performClick();
        Intent started = nextStarted(from);
        T picker = open(type, new Intent(started));
        use.accept(picker);
        await(picker::isFinishing);
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The next screen {@code from} starts, once the app's callbacks have started it. */
    protected static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(from)) != null);
        return next[0];
    }

    /** The calendar cell of the shown month with this day number. */
    protected static View day(View root, int day) {
        if (root instanceof CustomDateView && root.isShown()
                && String.valueOf(day).equals(((TextView) root.findViewById(com.archit.calendardaterangepicker.R.id.dayOfMonthText)).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = day(((ViewGroup) root).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs {@code request} against the server and returns the response body. */
    protected static String call(Request request) throws Exception {
        try (Response response = ApiActivity.httpClient.newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** POSTs {@code body} as the logged-in user; the response body. */
    protected static String post(String url, JSONObject body) throws Exception {
        return call(ApiActivity.postRequest(body, url));
    }

    /** GETs {@code url} as the logged-in user; the response body. */
    protected static String get(String url) throws Exception {
        return call(ApiActivity.getRequestWithAuth(url));
    }
}
