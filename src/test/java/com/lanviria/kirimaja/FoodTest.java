/*
 * Orders food as a logged-in customer and checks the order the server stores. filledCheckout walks
 * the food list, two detail screens, the cart and the checkout. The cart persists in Paper under
 * "foodList", so the @Before wipes Paper's book and each test starts with an empty cart. The tests
 * then submit the checkout, empty a required field, or point the app at a closed port.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.lanviria.kirimaja.Controller.CartMakananActivity;
import com.lanviria.kirimaja.Controller.CheckoutFoodActivity;
import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.DetailMakananActivity;
import com.lanviria.kirimaja.Controller.KirimMakanActivity;
import com.lanviria.kirimaja.Controller.SuccessOrderFoodActivity;

import app.base.ApiActivity;

import io.paperdb.Paper;

import java.net.ServerSocket;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Order food ("Kirim Makan") and check out. */
public class FoodTest extends AppTest {

    @Before
    public void emptyTheCart() {
        Paper.init(RuntimeEnvironment.getApplication());
        // Paper must be initialised before its book can be destroyed; without this, items from an
        // earlier test stay in the cart.
        Paper.book().destroy();
    }

    @Test
    public void twoFoodsWithAChangedQuantityEndWithTheServersOrder() throws Exception {
        CheckoutFoodActivity checkout = filledCheckout();
        // 155000 is the cart subtotal that filledCheckout checks (85000 + 2 * 35000), so the
        // checkout adds 30000 on top.
        assertEquals(155000 + 2 * 15000, checkout.grandTotal, 0);
        checkout.btnNext.performClick();
        SuccessOrderFoodActivity success = open(SuccessOrderFoodActivity.class, started(checkout));

        // The server looks up the stored order by the booking code shown on the success screen.
        // Its items keep the cart's order, with quantities 1 and 2.
        JsonObject order = server.foodOrder(success.tvBooking.getText().toString());
        JsonArray items = order.getAsJsonArray("orders");
        assertEquals(1, items.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(2, items.get(1).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(checkout.grandTotal, order.get("total").getAsDouble(), 0);
        assertEquals("Andi - 081311112222\nJl. Dago 1\nCOBLONG, BANDUNG, JAWA BARAT, INDONESIA", success.tvSender.getText().toString());

        // the payment page that the pay button opens bills this order
        success.btnNext.performClick();
        // The pay button starts a screen with a "url" extra; that page is fetched directly through
        // the app's HTTP client.
        Request page = new Request.Builder().url(nextStarted(success).getStringExtra("url")).build();
        try (Response bill = ApiActivity.httpClient.newCall(page).execute()) {
            assertTrue(bill.body().string().contains("Kode booking " + order.get("booking").getAsString()));
        }
    }

    @Test
    public void anEmptyReceiverIsStopped() {
        CheckoutFoodActivity checkout = filledCheckout();
        checkout.edReceiverName.setText("");
        checkout.btnNext.performClick();
        assertEquals("Silahkan masukan semua data", ShadowToast.getTextOfLatestToast());
        // The empty field stops the checkout before any request, so no progress dialog is showing.
        assertFalse(checkout.progressDialog.isShowing());
    }

    @Test
    public void anOrderThatCannotBeSentKeepsTheCart() throws Exception {
        CheckoutFoodActivity checkout = filledCheckout();
        int closedPort;
        // The socket is closed again when the try block ends, so nothing listens on this port and
        // the checkout's request fails. AppTest's @Before points the app back at the server for
        // the next test.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ApiActivity.setBaseUrl("http://127.0.0.1:" + closedPort + "/");
        checkout.btnNext.performClick();
        await(() -> !checkout.progressDialog.isShowing());
        // After the failure, both foods are still stored in the cart.
        assertEquals(2, Paper.book().<List<?>>read("foodList").size());
    }

    /** From the food list: the first two foods into the cart, the second one twice, on to a filled checkout. */
    private static CheckoutFoodActivity filledCheckout() {
        loginAs("cust@example.com", "secret");
        KirimMakanActivity list = open(KirimMakanActivity.class, null);
        // The list is ready when three foods are shown and its progress dialog has closed.
        await(() -> list.foodAdapter.getItemCount() == 3 && !list.progressDialog.isShowing());
        addToCart(list, 0);
        // Each add opens the cart. Only the second cart intent is opened, once both foods are in.
        CartMakananActivity cart = open(CartMakananActivity.class, addToCart(list, 1));
        // The add button on row 1 raises the second food's quantity to 2.
        row(cart.rvCart, 1).findViewById(R.id.b_add).performClick();
        assertEquals(85000 + 2 * 35000, cart.subPrice, 0);
        cart.bCheckout.performClick();

        CheckoutFoodActivity checkout = open(CheckoutFoodActivity.class, nextStarted(cart));
        checkout.edReceiverName.setText("Andi");
        checkout.edReceiverPhone.setText("081311112222");
        checkout.edReceiverAddress.setText("Jl. Dago 1");
        checkout.edReceiverPostalCode.setText("40135");
        pick(checkout, checkout.edReceiverKecamatan, DestinationPlaceActivity.class, picker -> {
            picker.edSearch.setText("coblong");
            picker.btnSearch.performClick();
            pickRow(picker.rvData, 1);
        });
        // The checkout waits for its three price lines before the tests use grandTotal.
        await(() -> checkout.priceItems.size() == 3);
        return checkout;
    }

    /** Taps the food at {@code position}, adds it on its detail screen and returns the cart screen it opens. */
    private static Intent addToCart(KirimMakanActivity list, int position) {
        tapRow(list.rvData, position);
        DetailMakananActivity detail = open(DetailMakananActivity.class, nextStarted(list));
        detail.btnSave.performClick();
        // The detail screen's save opens the cart; that intent is what the caller opens.
        return nextStarted(detail);
    }
}
