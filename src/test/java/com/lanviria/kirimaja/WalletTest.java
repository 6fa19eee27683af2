/*
 * Tests the wallet flows against the test server: activation from the home screen with the OTP the
 * server sent, a wrong OTP and resend timing, changing the PIN, and the history's date filter.
 * Each test creates its own customer through newUser, which keeps the email, phone and token in
 * fields. call reuses that token, so API steps can set up state that the screens then display.
 * walletUser runs the activation requests directly, so only the activation tests go through the
 * activation screens.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.KapayDetailsActivity;
import com.lanviria.kirimaja.Controller.KapayHistoryDetailsActivity;
import com.lanviria.kirimaja.Controller.KapayRegisterActivity;
import com.lanviria.kirimaja.Controller.KapayRegisterFormActivity;
import com.lanviria.kirimaja.Controller.KapayVerificationActivity;
import com.lanviria.kirimaja.Controller.PinActivity;
import com.lanviria.kirimaja.Controller.PinEditActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** KA Dompet: activation with the server's OTP, PIN creation and change, balance and history. */
public class WalletTest extends AppTest {

    /**
     * Static because JUnit makes a new instance for each test; it keeps emails and phones apart
     * even within one nanosecond tick.
     */
    private static final AtomicInteger users = new AtomicInteger();
    /**
     * Set by newUser and read by the tests and by call; token stays null until newUser logs in.
     */
    private String email, phone, token;

    @Test
    public void activatesWalletFromHomeWithServerOtpAndShowsBalance() {
        newUser();
        HomeActivity home = open(HomeActivity.class, null);
        await(() -> home.progressBar.getVisibility() == View.GONE);
        // The home screen's activate link starts the wallet registration.
        home.tvActive.performClick();

        KapayRegisterActivity register = open(KapayRegisterActivity.class, nextStarted(home));
        register.edPhone.setText(phone);
        // The terms checkbox must be ticked before Next lets the registration go on.
        register.checkBoxTermCondition.performClick();
        register.btnNext.performClick();

        KapayRegisterFormActivity form = open(KapayRegisterFormActivity.class, started(register));
        form.edName.setText("Uji");
        form.edLastName.setText("Dompet");
        form.edEmail.setText(email);
        form.btnNext.performClick();
        // The confirmation dialog's positive button lets the form go on to verification.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        KapayVerificationActivity verify = open(KapayVerificationActivity.class, started(form));
        // The OTP comes from the server's record for this phone rather than being a fixed code.
        verify.etOtp.setText(server.lastOtp(phone));
        verify.btnNext.performClick();

        PinActivity pin = open(PinActivity.class, started(verify));
        // The balance is set before the PIN is finished, so the home screen opened afterwards
        // loads it.
        server.setBalance(email, 25000);
        // The PIN is entered twice, first to create it and then to confirm it.
        pin.etOtp.setText("246810");
        pin.btnNext.performClick();
        pin.etOtp.setText("246810");
        pin.btnNext.performClick();

        HomeActivity after = open(HomeActivity.class, started(pin));
        await(() -> after.tvBalance.getText().toString().equals("Rp. 25000,-"));
    }

    @Test
    public void wrongOtpShowsServerMessageAndResendWaitsForCountdown() {
        newUser();
        // The verification screen is opened directly with the phone and the register action it
        // reads.
        Intent intent = new Intent().putExtra("phoneNumber", phone).putExtra("actionNext", "register");
        KapayVerificationActivity verify = open(KapayVerificationActivity.class, intent);
        // Resend starts disabled and is enabled once the main looper has run 61 seconds.
        assertTrue(!verify.tvResend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(verify.tvResend.isEnabled());
        verify.tvResend.performClick();
        await(() -> "OTP telah dikirim".equals(ShadowToast.getTextOfLatestToast()));

        // "12345" is not the server's OTP, so verification fails with the server's message and no
        // screen is started.
        verify.etOtp.setText("12345");
        verify.btnNext.performClick();
        await(() -> "Kode OTP salah".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(verify));
    }

    @Test
    public void changesPinOnlyWithTheRightOldPin() {
        walletUser();
        KapayDetailsActivity details = open(KapayDetailsActivity.class, null);
        // The label reads "Ganti PIN" once the details have loaded for a wallet that has a PIN.
        await(() -> details.tv_pin.getText().toString().equals("Ganti PIN"));
        // The history's own toast must come before the PIN answer's, so its call ends first.
        finishCalls();
        details.tv_pin.performClick();
        Intent edit = nextStarted(details);

        // The first attempt opens a copy of the intent, so the unchanged intent can be used again
        // for the second attempt.
        PinEditActivity wrong = open(PinEditActivity.class, new Intent(edit));
        // The entries are the old PIN, the new PIN and its confirmation; 999999 is not the 123456
        // that walletUser set.
        enterPins(wrong, "999999", "112233", "112233");
        await(() -> "PIN lama salah".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(wrong));

        PinEditActivity right = open(PinEditActivity.class, edit);
        enterPins(right, "123456", "112233", "112233");
        // The right old PIN leads back to the details screen with the success toast.
        assertEquals(KapayDetailsActivity.class.getName(), started(right).getComponent().getClassName());
        assertEquals("PIN berhasil diubah", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsTransactionInChosenRange() {
        walletUser();
        // After this balance is set, the history is expected to hold one top-up of 30000.
        server.setBalance(email, 30000);
        KapayDetailsActivity details = open(KapayDetailsActivity.class, null);
        await(() -> details.tvBalance.getText().toString().equals("Rp. 30000,-") && details.rvData.getAdapter().getItemCount() == 1);

        // A range without today lists nothing; one with today lists the top-up again.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Uses the same date choice as the commission test: on the 15th the empty range is 1..2
        // and the second range is 14..15; on the 2nd they are 4..5 and 1..2.
        int away = today > 3 ? 1 : today + 2;
        pickRange(details, away, away + 1);
        await(() -> "Daftar transaksi tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        pickRange(details, today > 1 ? today - 1 : today, today > 1 ? today : today + 1);
        await(() -> details.rvData.getAdapter().getItemCount() == 1);

        // Measuring and laying out the list creates its row views, which getChildAt needs.
        details.rvData.measure(0, 0);
        details.rvData.layout(0, 0, 1000, 2000);
        assertEquals("TOPUP", ((TextView) details.rvData.getChildAt(0).findViewById(R.id.tvBookingCode)).getText().toString());
        // Tapping the row opens its history detail, which shows the amount and the status.
        details.rvData.getChildAt(0).findViewById(R.id.constraint).performClick();
        KapayHistoryDetailsActivity row = open(KapayHistoryDetailsActivity.class, nextStarted(details));
        assertEquals("30000", row.tvAmount.getText().toString());
        assertEquals("Transaksi Sukses", row.tv_status.getText().toString());
    }

    private void pickRange(KapayDetailsActivity details, int first, int last) {
        details.btnOpenDate.performClick();
        // Idles the main looper so the popup's content is ready before the calendar is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View calendar = details.popupWindow.getContentView().findViewById(R.id.calendar);
        day(calendar, first).performClick();
        day(calendar, last).performClick();
    }

    private static void enterPins(PinEditActivity edit, String... pins) {
        // Each PIN is typed and then sent with Next, one step of the form per entry.
        for (String pin : pins) {
            edit.etOtp.setText(pin);
            edit.btnNext.performClick();
        }
    }

    /** Registers a new customer with a fresh phone number and logs in as them. */
    private void newUser() {
        int n = users.incrementAndGet();
        email = "dompet" + n + "-" + System.nanoTime() + "@example.com";
        // The phone is "0813" followed by eight zero-padded digits. For example, nanoTime/1000 =
        // 123456789012 and n = 3 give 123456789015 % 100000000 = 56789015, so the phone is
        // "081356789015".
        phone = String.format("0813%08d", (System.nanoTime() / 1000 + n) % 100000000);
        // On a fresh test instance the token is still null here, so the registration is sent
        // without an auth header.
        call(ApiActivity.registerUrl, "fullname", "Uji Dompet", "email", email, "password", "secret", "phone", phone);
        loginAs(email, "secret");
        // Keeps the token that loginAs stored, so call can authorise the later wallet requests.
        token = ApiActivity.store.getString("KIRIMAJA_TOKEN", "");
    }

    /** A new logged-in customer whose wallet is activated with PIN 123456. */
    private void walletUser() {
        newUser();
        // These steps run in this order: request the phone challenge, verify with the OTP the
        // server recorded, register the wallet, then set PIN 123456.
        call(ApiActivity.walletPhoneChallengeUrl, "phone", phone);
        call(ApiActivity.walletVerifyUrl, "phone", phone, "otp", server.lastOtp(phone));
        call(ApiActivity.walletRegisterUrl, "phone", phone);
        call(ApiActivity.walletRegisterPinUrl, "pin", "123456");
    }

    /** POSTs the pairs as JSON with the logged-in user's token, as the app's screens would. */
    private void call(String url, String... keysAndValues) {
        try {
            JSONObject body = new JSONObject();
            // Reads the arguments two at a time, key then value; an odd count runs past the end of
            // the array and fails as an AssertionError.
            for (int i = 0; i < keysAndValues.length; i += 2) body.put(keysAndValues[i], keysAndValues[i + 1]);
            Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(ApiActivity.jsonMediaType, body.toString()));
            // The bearer header is added only after a token exists.
            if (token != null) request.header(ApiActivity.authHeaderName, "Bearer " + token);
            // The response is closed without being read, since only the server's change of state
            // matters to the callers.
            ApiActivity.httpClient.newCall(request.build()).execute().close();
        } catch (Exception e) {
            // Any failure, whether from the network or from building the JSON, ends the test as an
            // assertion error.
            throw new AssertionError(e);
        }
    }
}
