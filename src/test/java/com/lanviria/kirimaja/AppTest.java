package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.LoginActivity;

import java.util.function.BooleanSupplier;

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
}
