/*
 * Drives the home screen and its neighbouring screens through Robolectric against the server field
 * inherited from AppTest. Each test opens an activity, awaits a condition that shows its network
 * replies have arrived, then checks views and the intent the screen starts next. Login state comes
 * from loginAs, or in the expired-session test from values written straight into the app's shared
 * preferences. One test calls the server through ApiActivity's shared OkHttp client to create a
 * booking between two loads of the dashboard. Another feeds a push message into the messaging
 * service and inspects the posted notification.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ApiActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.KapayRegisterActivity;
import com.lanviria.kirimaja.Controller.LoginActivity;
import com.lanviria.kirimaja.Controller.ProfilePageActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;
import com.lanviria.kirimaja.Helper.MyFirebaseMessagingService;

import java.lang.reflect.Field;
import java.util.Arrays;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The home dashboard, web pages and push notifications. */
public class HomeTest extends AppTest {

    @Test
    public void loggedOutHomeGreetsFromTheServerAndSendsBookingToLogin() {
        // Opened with no intent and no login, so the greeting comes from the server's reply for an
        // anonymous visitor; a non-empty greeting is the sign that reply has arrived.
        HomeActivity home = open(HomeActivity.class, null);
        await(() -> home.tvGreeting.getText().length() > 0);

        assertEquals("Selamat datang! Login untuk mulai mengirim paket.", home.tvGreeting.getText().toString());
        // A logged-out visitor gets four menu rows and a hidden wallet panel, and the first row
        // leads to login rather than booking.
        assertEquals(4, home.rvMenu.getAdapter().getItemCount());
        assertEquals(View.GONE, home.constraintKapay.getVisibility());
        tapRow(home.rvMenu, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void loggedInHomeShowsProfileWalletAndCountersOnRefresh() throws Exception {
        loginAs("subcon2@example.com", "secret");
        HomeActivity home = open(HomeActivity.class, null);
        // Both a closed progress dialog and a filled balance are awaited, so the greeting and
        // wallet text are read only after loading.
        await(() -> !home.progressDialog.isShowing() && home.tvBalance.getText().length() > 0);
        assertEquals("Halo Rina, selamat datang!", home.tvGreeting.getText().toString());
        assertEquals("Aktifkan KA Dompet", home.tvActive.getText().toString());

        // a pick-up booking handed to this sub-console: one order to handle and one pick-up
        JSONObject side = new JSONObject().put("name", "A").put("contact", "A").put("phone", "081200000004").put("zip", "12910")
                .put("city", "SETIABUDI, JAKARTA SELATAN, DKI JAKARTA, INDONESIA");
        JSONObject body = new JSONObject().put("origin", side).put("destination", side).put("pickupStatus", true)
                .put("deliveryPoint", 1004).put("shipment", new JSONArray().put(new JSONObject().put("weight", 1).put("volume", 1)));
        // The counter is read before booking, so the later check holds whatever orders earlier
        // tests left; for example, 3 here means the badge must reach 4.
        int orders;
        try (Response r = ApiActivity.httpClient.newCall(ApiActivity.getRequestWithAuth(ApiActivity.counterSubconsoleUrl)).execute()) {
            orders = new JSONObject(r.body().string()).getInt("counter");
        }
        // Asserting 201 makes a rejected booking fail at this step instead of at the badge check.
        try (Response r = ApiActivity.httpClient.newCall(ApiActivity.postRequest(body, ApiActivity.bookingNewUrl)).execute()) {
            assertEquals(201, r.code());
        }
        // SwipeRefreshLayout stores its listener in the private field mListener with no getter, so
        // reflection fires the same refresh a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeLayout)).onRefresh();

        // Menu row 1 carries the order counter, which must be the count read earlier plus the
        // booking just made.
        await(() -> home.menus.get(1).countBadge == orders + 1);
        assertEquals(View.VISIBLE, home.pickup_badge_text.getVisibility());
        // The pick-up badge shows with empty text, so only its visibility signals the new pick-up.
        assertEquals("", home.pickup_badge_text.getText().toString());
        // For a wallet that is not yet active, tapping the activation text opens wallet
        // registration.
        home.tvActive.performClick();
        assertEquals(KapayRegisterActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void onAFirstRunTheProfileAsksForItsPermissionsAndClosesWhenDenied() {
        // On the profile's first launch it starts a permission request, and granting all three
        // keeps it open with its six menu rows.
        loginAs("sohib@example.com", "secret");
        HomeActivity home = open(HomeActivity.class, null);
        shadowOf(home).clickMenuItem(android.R.id.home);
        // This intent is copied for each profile launch, so both launches start from the same
        // extras.
        Intent toProfile = nextStarted(home);

        ProfilePageActivity profile = open(ProfilePageActivity.class, new Intent(toProfile));
        ShadowActivity.PermissionsRequest asked = answer(profile, PackageManager.PERMISSION_GRANTED);
        assertEquals(3, asked.requestedPermissions.length);
        await(() -> profile.profile != null && !profile.progressDialog.isShowing());
        assertFalse(profile.isFinishing());
        assertEquals(6, profile.rvMenu.getAdapter().getItemCount());

        // Denying the same permissions on the application before relaunching makes the profile ask
        // again, and a denial closes it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
        ProfilePageActivity again = open(ProfilePageActivity.class, new Intent(toProfile));
        answer(again, PackageManager.PERMISSION_DENIED);
        assertTrue(again.isFinishing());
    }

    /** Answers the permission request that {@code screen} starts as the user does, with {@code result} for each. */
    private static ShadowActivity.PermissionsRequest answer(android.app.Activity screen, int result) {
        // The permission request runs in its own TedPermissionActivity, and opening it from the
        // started intent lets its shadow record the request.
        TedPermissionActivity ask = open(TedPermissionActivity.class, nextStarted(screen));
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        // Granted answers are also applied to the application so later permission checks agree
        // with them, while denied ones leave the application unchanged.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // One identical result per requested permission; with three permissions and
        // PERMISSION_DENIED this is -1, -1, -1.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        assertTrue(ask.isFinishing());
        return asked;
    }

    @Test
    public void anExpiredSessionOnHomeLogsOut() {
        // A logged-in flag with a token the server rejects is written directly, bypassing loginAs,
        // so home's first authenticated call fails.
        RuntimeEnvironment.getApplication().getSharedPreferences("KIRIMAJA", Context.MODE_PRIVATE).edit()
                .putBoolean("KIRIMAJA_LOGIN", true).putString("KIRIMAJA_TOKEN", "expired").commit();
        HomeActivity home = open(HomeActivity.class, null);
        await(() -> home.isFinishing());

        // When the server rejects the token, home clears the login flag and starts a new
        // HomeActivity for the logged-out state.
        assertEquals(false, ApiActivity.store.getBoolean("KIRIMAJA_LOGIN", false));
        assertEquals(HomeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void aBannerTapOpensItsPageInTheWebView() {
        HomeActivity home = open(HomeActivity.class, null);
        // Both banners from the server are awaited before the first is tapped.
        await(() -> home.rvNews.getAdapter().getItemCount() == 2);
        tapRow(home.rvNews, 0);
        Intent page = nextStarted(home);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        WebViewActivity web = open(WebViewActivity.class, page);
        assertEquals("Hemat 10% kirim antar kota", web.toolbar.getTitle().toString());
        // The web view loads the banner link over https, so the expected URL rewrites the test
        // server's http base the same way.
        assertEquals(server.baseUrl().replace("http://", "https://") + "pages/promo?id=1", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void aPushMessagePostsItsNotificationWhichOpensHome() {
        // The gcm.n. keys make the RemoteMessage carry a notification whose title and body are the
        // two strings below.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Paket dikirim");
        data.putString("gcm.n.body", "Paket anda sedang dalam perjalanan");
        // The service is built by Robolectric and its callback is called directly, with no message
        // delivery involved.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Paket dikirim", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is read from the big-text extra, and the content intent is a PendingIntent
        // whose saved intent targets home.
        assertEquals("Paket anda sedang dalam perjalanan", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
