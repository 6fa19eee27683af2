/*
 * Every screen that extends this class shares its static state: the OkHttp client, the backend
 * URLs and the preference store are class fields, so a value set by one activity is seen by all of
 * them. onCreate must run before the request builders can find a token, because until it sets
 * store, storedToken returns an empty string and requests go out without an Authorization header.
 * setBaseUrl derives every endpoint from one root, once per process unless it is called again. The
 * logout path clears the store and restarts the task at the home screen, and the static helpers
 * turn amounts, measures and API dates into display text.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Base of every screen: the shared HTTP client and request builders, the backend's URLs, the one
 * preference store of the session, short messages and the end of an expired session.
 */
public class ApiActivity extends AppCompatActivity {

    /**
     * One client serves every request, so its connection pool and threads are shared. Replies to
     * enqueued calls arrive on OkHttp's own threads, which is why the callbacks in this code post
     * their UI work with runOnUiThread.
     */
    public static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * The charset in this type makes RequestBody.create encode the JSON text as UTF-8. JSON and
     * mediaType below are the same object under other names.
     */
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType JSON = jsonMediaType;
    public static final MediaType mediaType = jsonMediaType;
    /**
     * authorized uses this header name for the Bearer token.
     */
    public static final String authHeaderName = "Authorization";

    /** "1" offers the KA Dompet wallet; any other value pays through the web page. */
    public static String defaultFlag = "1";
    /**
     * Read from Settings.Secure.ANDROID_ID at each onCreate, and null until the first screen has
     * been created.
     */
    public static String deviceId;

    // Hidden strings of the blocked-device dialog; they are not decoded here.
    public static String encryptedBlobR = "";
    public static String encryptedBlobS = "";
    public static String encryptedBlobT = "";
    public static String encryptionPassword = "";

    /**
     * Each of these is null until setBaseUrl runs, and it is rewritten on every later call.
     */
    public static String baseUrl, appCheckUrl, welcomeMessageUrl, promosUrl, bannerUrl, faqUrl, tocUrl, tocWalletUrl,
            counterSubconsoleUrl, loginUrl, registerUrl, forgetPasswordUrl, meUrl, meIdentityUrl, subConsoleTermsUrl,
            subconsoleUpgradeUrl, commoditiesUrl, masterDestinationUrl, guestDestinationUrl, kecamatanPickupUrl,
            masterBranchUrl, deliveryPointUrl, jadwalPickupUrl, getPromoUrl, priceUrl, getRateShippingUrl,
            guestCheckRateUrl, GetRateUrl, bookingNewUrl, bookingDetailUrl, bookingEditUrl, bookingDetailCopyUrl,
            bookingVerificationUrl, myBookingUrl, findBookingUrl, myPickupBookingUrl, findPickupBookingUrl,
            mySubconsoleUrl, mySubconsoleSlashUrl, mySubconsoleUpdateUrl, myOfferUrl, guestSubconsoleUrl,
            guestBookingUrl, guestTrackingUrl, meAddressUrl, meAddressPickupUrl, paymentCartUrl, paymentPayUrl,
            paymentCheckoutUrl, bookingInvoiceUrl, paymentCommissionUrl, walletUrl, walletValidateUrl,
            walletPhoneChallengeUrl, walletVerifyUrl, walletRegisterUrl, walletActivationUrl, walletRegisterPinUrl,
            walletChangePinUrl, walletPinUrl, walletPaymentUrl, walletTransactionUrl, foodListUrl, marketplaceOrderUrl;

    /** The session's one store, also reachable from the static request builders. */
    public static SharedPreferences store;

    /**
     * Three names for the same store: onCreate points all of them at one SharedPreferences, and
     * all three are null before it runs.
     */
    public SharedPreferences securePrefs, sharedPreferences, preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase starts from the app's own resource values (what its merged init provider would do)
        FirebaseApp.initializeApp(this);
        // Only the first screen created in the process sets the root from the string resource. A
        // later onCreate keeps whatever root setBaseUrl last set.
        if (baseUrl == null) {
            setBaseUrl(getString(R.string.base_url));
        }
        // Private-mode file shared by every activity. Each onCreate reassigns the static store,
        // but it is the same file every time.
        store = getApplicationContext().getSharedPreferences("KIRIMAJA", Context.MODE_PRIVATE);
        securePrefs = sharedPreferences = preferences = store;
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Points every URL of the backend at {@code url}, which ends with a slash. */
    public static void setBaseUrl(String url) {
        // url must end with "/" because every endpoint is built by plain concatenation. With root
        // R, loginUrl is R + "api/login"; without the slash the pieces would run together.
        baseUrl = url;
        String api = url + "api/";
        appCheckUrl = api + "app/check";
        welcomeMessageUrl = api + "welcome-message";
        promosUrl = api + "promos";
        // The banner, the FAQ and terms pages, and the payment and invoice URLs further down are
        // joined to the root itself, not to api/.
        bannerUrl = url + "static/banner.png";
        faqUrl = url + "pages/faq";
        tocUrl = url + "pages/toc";
        tocWalletUrl = url + "pages/toc-wallet";
        counterSubconsoleUrl = api + "counter";
        loginUrl = api + "login";
        registerUrl = api + "register";
        forgetPasswordUrl = api + "password/forget";
        meUrl = api + "me";
        meIdentityUrl = api + "me/identity";
        subConsoleTermsUrl = api + "subconsole/terms";
        subconsoleUpgradeUrl = api + "subconsole/upgrade";
        commoditiesUrl = api + "commodities";
        masterDestinationUrl = api + "master/destination";
        guestDestinationUrl = api + "guest/destination";
        kecamatanPickupUrl = api + "master/kecamatan-pickup";
        masterBranchUrl = api + "master/branch";
        deliveryPointUrl = api + "delivery-point";
        jadwalPickupUrl = api + "master/jadwal-pickup";
        getPromoUrl = api + "promo";
        priceUrl = api + "price";
        getRateShippingUrl = api + "rate/shipping";
        guestCheckRateUrl = api + "guest/check-rate";
        GetRateUrl = api + "rate";
        bookingNewUrl = api + "booking/new";
        bookingDetailUrl = api + "booking/detail";
        bookingEditUrl = api + "booking/edit";
        bookingDetailCopyUrl = api + "booking/detail-copy";
        bookingVerificationUrl = api + "booking/verification";
        myBookingUrl = api + "my-booking";
        findBookingUrl = api + "booking/find";
        myPickupBookingUrl = api + "my-booking/pickup";
        findPickupBookingUrl = api + "booking/find-pickup";
        mySubconsoleUrl = api + "my-subconsole";
        mySubconsoleSlashUrl = mySubconsoleUrl + "/";
        mySubconsoleUpdateUrl = api + "my-subconsole/update";
        myOfferUrl = api + "my-offer";
        guestSubconsoleUrl = api + "guest/subconsole";
        guestBookingUrl = api + "guest/booking";
        guestTrackingUrl = api + "guest/tracking";
        meAddressUrl = api + "me/address";
        meAddressPickupUrl = api + "me/address/pickup";
        paymentCartUrl = api + "payment/cart";
        paymentPayUrl = url + "payment/pay";
        paymentCheckoutUrl = url + "payment/checkout";
        bookingInvoiceUrl = url + "booking/invoice";
        paymentCommissionUrl = api + "payment/commission";
        walletUrl = api + "wallet";
        walletValidateUrl = api + "wallet/validate";
        walletPhoneChallengeUrl = api + "wallet/phone-challenge";
        walletVerifyUrl = api + "wallet/verify";
        walletRegisterUrl = api + "wallet/register";
        walletActivationUrl = api + "wallet/activation";
        walletRegisterPinUrl = api + "wallet/pin/register";
        walletChangePinUrl = api + "wallet/pin/change";
        walletPinUrl = api + "wallet/pin";
        walletPaymentUrl = api + "wallet/payment";
        walletTransactionUrl = api + "wallet/transaction";
        foodListUrl = api + "marketplace/food";
        marketplaceOrderUrl = api + "marketplace/order";
    }

    /**
     * The token is read fresh for every request, so a login or logout shows up in the next request
     * built. A missing store or key gives an empty string, which authorized treats as having no
     * token.
     */
    private static String storedToken() {
        return store == null ? "" : store.getString("KIRIMAJA_TOKEN", "");
    }

    /**
     * The header is "Authorization: Bearer <token>", so token "abc" gives "Bearer abc". A null or
     * empty token leaves the header off entirely.
     */
    private static Request.Builder authorized(String url, String token) {
        Request.Builder builder = new Request.Builder().url(url);
        if (token != null && !token.isEmpty()) {
            builder.addHeader(authHeaderName, "Bearer " + token);
        }
        return builder;
    }

    /** POSTs {@code body} as JSON, with the session's token when there is one. */
    public static Request postRequest(JSONObject body, String url) {
        // The JSONObject is serialised with toString when the request is built, so later changes
        // to the object do not reach this request.
        return authorized(url, storedToken()).post(RequestBody.create(jsonMediaType, body.toString())).build();
    }

    public static Request postRequestWithAgent(JSONObject body, String url) {
        // Same as postRequest, plus a User-Agent of "android" in place of OkHttp's default agent.
        return authorized(url, storedToken()).addHeader("User-Agent", "android")
                .post(RequestBody.create(jsonMediaType, body.toString())).build();
    }

    public static Request getRequestWithAuth(String url) {
        return authorized(url, storedToken()).build();
    }

    public static Request getRequestWithAgent(String url) {
        return authorized(url, storedToken()).addHeader("User-Agent", "android").build();
    }

    /**
     * Uses the caller's token rather than the stored one. A null or empty token sends no header.
     */
    public static Request getRequestWithToken(String url, String token) {
        return authorized(url, token).build();
    }

    /**
     * Never attaches the token, even when one is stored.
     */
    public static Request getRequestNoAuth(String url) {
        return new Request.Builder().url(url).build();
    }

    public static Request deleteRequest(String url) {
        // A DELETE with no body, authorised in the same way as the GET builders.
        return authorized(url, storedToken()).delete().build();
    }

    public void showSnackbar(String message) {
        // Shows a short Toast, not a Snackbar. showMessage and logoutSessionExpired both go
        // through here.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showSnackbar(message);
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Ends the session after the server refused its token, and goes back to the home screen. */
    public void logoutSessionExpired() {
        // commit clears the store synchronously before the next edit, so the welcome-screen flag
        // written after it survives. The token sits in this same store, so it is removed as well.
        securePrefs.edit().clear().commit();
        securePrefs.edit().putBoolean("KIRIMAJA_WELCOMESCREEN", true).apply();
        showSnackbar("Sesi anda telah berakhir, silakan login kembali");
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot return to a
        // screen of the ended session. finish closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * onUnauthorized, handleUnauthorized and onSessionExpired all lead to the same logout.
     */
    public void onUnauthorized() {
        logoutSessionExpired();
    }

    public void handleUnauthorized() {
        logoutSessionExpired();
    }

    public void onSessionExpired() {
        logoutSessionExpired();
    }

    /** Rupiah amount without its prefix: 15000 gives "15.000". */
    public static String formatCurrency(double value) {
        // Indonesian symbols make "." the grouping separator, and the pattern keeps no decimals.
        // So 1234567 gives "1.234.567", and 1500.6 is rounded to "1.501".
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(new Locale("in", "ID"))).format(value);
    }

    /** Size or weight: whole values print without decimals (30 gives "30"), fractions stay (2.5). */
    public static String formatDecimal(double value) {
        // US symbols keep "." as the decimal point whatever the device locale. At most two
        // decimals are kept and there is no grouping, so 1.236 gives "1.24" and 1234.5 gives
        // "1234.5".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** An API date ("yyyy-MM-dd", a time may follow) as an Indonesian date, e.g. "16 Desember 2026". */
    public static String formatDateIndonesian(String apiDate) {
        // Null, or any text shorter than ten characters, is returned as given, so a caller can get
        // null back.
        if (apiDate == null || apiDate.length() < 10) {
            return apiDate;
        }
        try {
            // Only the first ten characters are parsed, which drops any time part. The output has
            // the day without a leading zero and the month's Indonesian name. The parser is
            // lenient by default, so an out-of-range month or day rolls over instead of reaching
            // the catch.
            return new SimpleDateFormat("d MMMM yyyy", new Locale("in", "ID"))
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(apiDate.substring(0, 10)));
        } catch (ParseException e) {
            // Text that does not parse is shown just as it came.
            return apiDate;
        }
    }

    /** Hands back the text it is given: the hidden strings stay as they are. */
    public static String decryptText(String blob, String password) {
        return blob;
    }
}
