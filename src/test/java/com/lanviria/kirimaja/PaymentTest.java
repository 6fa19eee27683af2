/*
 * Drives the payment flows from the booking detail through the payment options to the wallet PIN
 * screen, and gathers several unpaid bookings in a cart for one checkout page. Tests set up server
 * state directly, such as the wallet balance or a cart already filled through the API. They then
 * drive the screens and check both the toasts and the server's own records. Bookings come from
 * MyBookingTest.book at delivery point 9001, and the cart tests register a new Sohib first so that
 * older bookings do not show.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;
import com.lanviria.kirimaja.Controller.PaymentPinActivity;
import com.lanviria.kirimaja.Controller.PaymentWalletActivity;
import com.lanviria.kirimaja.Controller.PaymentWebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay one booking with KA Dompet, pay several through the cart. */
public class PaymentTest extends AppTest {

    /** The seed Sub-Console whose KA Dompet is activated with PIN 123456. */
    private static final String WALLET_USER = "subcon@example.com";

    @Before
    public void grantCallPermission() {
        // The booking detail screen asks for CALL_PHONE and closes when it is denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void paysOneBookingWithTheWalletAndThenShowsItsInvoice() throws Exception {
        loginAs(WALLET_USER, "secret");
        JSONObject booking = book();
        // The balance is set on the server just before paying, so each test controls it regardless
        // of earlier tests.
        server.setBalance(WALLET_USER, 1000000);
        PaymentPinActivity pin = pinScreen(booking);
        pay(pin, "123456");
        await(() -> "Pembayaran berhasil".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful payment the PIN screen goes to the sub-console booking list.
        assertEquals(MyBookingSubConsoleActivity.class.getName(), nextStarted(pin).getComponent().getClassName());

        MyBookingDetailActivity detail = detail(booking);
        // Once the booking is paid, its payment button leads to the invoice, whose URL carries the
        // shipment's AWB as the connote parameter.
        await(() -> detail.btnPayment.getText().toString().equals("Lihat Invoice"));
        detail.btnPayment.performClick();
        String invoice = nextStarted(detail).getStringExtra("url");
        assertEquals(ApiActivity.bookingInvoiceUrl + "?connote=" + detail.booking.getShipment().getAwb(), invoice);
        assertTrue(get(invoice).contains(booking.getString("booking_code")));
    }

    @Test
    public void walletWithoutBalanceShowsTheServerMessageAndLeavesTheBookingUnpaid() throws Exception {
        loginAs(WALLET_USER, "secret");
        JSONObject booking = book();
        server.setBalance(WALLET_USER, 0);
        PaymentPinActivity pin = pinScreen(booking);
        pay(pin, "123456");
        await(() -> "Saldo tidak cukup".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pin.isFinishing());
        // The payment record is read straight from the server to confirm that the failed attempt
        // left paid as false.
        assertFalse(new JSONObject(get(ApiActivity.bookingDetailUrl + "?id=" + booking.getInt("id"))).getJSONObject("payment").getBoolean("paid"));
    }

    @Test
    public void wrongPinShowsTheServerMessage() throws Exception {
        loginAs(WALLET_USER, "secret");
        PaymentPinActivity pin = pinScreen(book());
        // 654321 is not the wallet's PIN 123456, so the payment is refused and the screen stays
        // open.
        pay(pin, "654321");
        await(() -> "PIN salah".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pin.isFinishing());
    }

    @Test
    public void addsTwoBookingsToTheCartRemovesOneAndOpensCheckout() throws Exception {
        newSohib();
        String removed = book().getString("booking_code");
        String kept = book().getString("booking_code");
        MyBookingSubConsoleActivity list = bookingList();
        // Rows 0 and 1 hold the two bookings just made, because the new account has no others.
        check(list, 0);
        check(list, 1);
        list.tvAPayment.performClick();
        await(() -> "Berhasil ditambahkan ke keranjang".equals(ShadowToast.getTextOfLatestToast()));

        MyCartPaymentActivity cart = open(MyCartPaymentActivity.class, nextStarted(list));
        await(() -> cart.cartItems.size() == 2 && !cart.loadingDialog.isShowing());
        // The cart's order is not assumed, so the row to remove is found by its booking code.
        int index = cart.cartItems.get(0).getBooking().getBooking_code().equals(removed) ? 0 : 1;
        row(cart.rvData, index).findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> cart.cartItems.size() == 1 && !cart.loadingDialog.isShowing());
        assertEquals(kept, cart.cartItems.get(0).getBooking().getBooking_code());
        cart.btnNext.performClick();

        PaymentWalletActivity wallet = open(PaymentWalletActivity.class, nextStarted(cart));
        wallet.constraintDoku.performClick();
        PaymentWebViewActivity web = open(PaymentWebViewActivity.class, nextStarted(wallet));
        // The checkout URL carries the stored token after "?&token=", in the same form the web
        // view loads it.
        String checkout = ApiActivity.paymentCheckoutUrl + "?&token=" + ApiActivity.store.getString("KIRIMAJA_TOKEN", "");
        assertEquals(checkout, shadowOf(web.webView).getLastLoadedUrl());
        String page = get(checkout);
        // The checkout page fetched as the same user lists only the kept booking.
        assertTrue(page.contains(kept));
        assertFalse(page.contains(removed));
    }

    @Test
    public void fullCartShowsTheServerLimitMessage() throws Exception {
        newSohib();
        JSONArray ids = new JSONArray();
        // Ten bookings are put in the cart through the API, filling it to the limit named in the
        // expected message; the booking made after them is the one the screen tries to add.
        for (int i = 0; i < 10; i++) ids.put(book().getInt("id"));
        post(ApiActivity.paymentCartUrl, new JSONObject().put("bookingId", ids));
        book();
        MyBookingSubConsoleActivity list = bookingList();
        check(list, 0);
        list.tvAddCart.performClick();
        await(() -> "Maksimal 10 kiriman dalam keranjang".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the booking's detail screen, through the payment button and the KA Dompet option, to the PIN screen. */
    private static PaymentPinActivity pinScreen(JSONObject booking) throws Exception {
        MyBookingDetailActivity detail = detail(booking);
        // The payment button gets its listener only after the detail has loaded, so the listener
        // marks the screen as ready.
        await(() -> detail.btnPayment.hasOnClickListeners());
        detail.btnPayment.performClick();
        PaymentWalletActivity wallet = open(PaymentWalletActivity.class, nextStarted(detail));
        // The balance text is awaited so the wallet's balance reply has arrived before the wallet
        // option is chosen.
        await(() -> wallet.tvSaldo.getText().toString().startsWith("Saldo"));
        wallet.constraintKapay.performClick();
        return open(PaymentPinActivity.class, nextStarted(wallet));
    }

    private static MyBookingDetailActivity detail(JSONObject booking) throws Exception {
        return open(MyBookingDetailActivity.class,
                new Intent().putExtra("bookingId", booking.getInt("id")).putExtra("bookingCode", booking.getString("booking_code")));
    }

    private static void pay(PaymentPinActivity pin, String code) {
        pin.etOtp.setText(code);
        pin.btnNext.performClick();
        // Pressing next after the PIN raises a confirmation dialog, and its positive button
        // submits the payment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static MyBookingSubConsoleActivity bookingList() {
        MyBookingSubConsoleActivity list = open(MyBookingSubConsoleActivity.class, null);
        await(() -> !list.bookings.isEmpty() && !list.loadingDialog.isShowing());
        return list;
    }

    private static void check(MyBookingSubConsoleActivity list, int position) {
        View box = row(list.rvData, position).findViewById(R.id.cbPayment);
        // The checkbox must be visible before it is clicked, so a row without one fails here.
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
    }

    /** Registers a new Sohib and logs in as them, so the cart starts empty. */
    private static void newSohib() throws Exception {
        // nanoTime makes the email unique per call, so each call registers a new account with an
        // empty cart.
        String email = "bayar-" + System.nanoTime() + "@example.com";
        post(ApiActivity.registerUrl, new JSONObject().put("fullname", "Uji Bayar").put("email", email).put("password", "secret")
                .put("phone", "081377777777").put("userType", "sohib"));
        loginAs(email, "secret");
    }

    /** Fixture: the logged-in user books 2 kg from Jakarta to Bandung, handed in at drop point 9001. */
    private static JSONObject book() throws Exception {
        return MyBookingTest.book(9001, false);
    }
}
