/*
 * Runs the launcher against the test server, follows it to the screen it reaches and prints that
 * screen's name. One test covers a first run through the welcome slider, then a second launch that
 * goes straight home. The other test sets a minimum version that the app is below and checks that
 * the launcher stops at an update dialog.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.SplashScreenActivity;
import com.lanviria.kirimaja.Controller.WelcomeSliderActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command: the launcher runs against the server and the screen it
 * reaches is printed.
 */
public class StartAppTest extends AppTest {

    @After
    public void resetMinimum() {
        // Clears the minimum version after each test, so a test that raised it can't block the
        // launcher in the next test.
        server.setMinimumVersion(null);
    }

    /** Starts the launcher and follows it, past the version check and its delay, to the next screen. */
    private static Intent launch() {
        SplashScreenActivity splash = open(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        // A one-element array lets the lambda hand the started intent out, since a lambda can't
        // assign a local variable.
        Intent[] next = new Intent[1];
        await(() -> {
            // Each poll moves the main looper forward two seconds, enough to pass the splash delay
            // while the version check answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            next[0] = nextStarted(splash);
            return next[0] != null;
        });
        System.out.println("The launcher reached " + next[0].getComponent().getShortClassName());
        return next[0];
    }

    @Test
    public void firstRunShowsTheSliderThenHomeOnceItWasPassed() {
        Intent slider = launch();
        assertEquals(WelcomeSliderActivity.class.getName(), slider.getComponent().getClassName());

        WelcomeSliderActivity welcome = open(WelcomeSliderActivity.class, slider);
        welcome.findViewById(R.id.btn_skip).performClick();
        Intent home = nextStarted(welcome);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity reached = open(HomeActivity.class, home);
        System.out.println("The app shows " + reached.getClass().getSimpleName());

        // A second launch goes home directly, so the app remembered that the slider was passed.
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void anAppBelowTheServersMinimumMustUpdate() {
        server.setMinimumVersion("2.0.0");
        SplashScreenActivity splash = open(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView description = dialog.findViewById(R.id.tvDescription);
        assertNotNull(description);
        assertTrue(description.getText().toString().contains("2.0.0"));
        // Even three seconds after the dialog appears, the launcher has started nothing, so an
        // outdated app can't move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, nextStarted(splash));
    }
}
