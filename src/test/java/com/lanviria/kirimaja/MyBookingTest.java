/*
 * Follows bookings through the list and detail screens of customers, Sohibs and sub-consoles,
 * creating each booking through the server API first so that the screens show known data. book
 * returns the server's reply, and tests read the booking code and id from it; found later asks the
 * server whether a code still exists. changeWeight drives the package editor dialog, and price
 * reads one row of a price list. An edited package reaches the detail screen by handing the
 * editor's result back with receiveResult. Detail screens need CALL_PHONE, so it is granted before
 * every test.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Controller.MasterDropPointActivity;
import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;
import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;
import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;
import com.lanviria.kirimaja.Controller.MyBookingPickupActivity;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Controller.PackageEditActivity;
import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The booking lists and details of customers, Sohibs and sub-consoles. */
public class MyBookingTest extends AppTest {

    @Before
    public void grantCallPermission() {
        // The detail screens ask for CALL_PHONE and close when it is denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** Fixture: the logged-in user books 2 kg from Jakarta to Bandung with PriceBookingActivity's request body. */
    static JSONObject book(int deliveryPoint, boolean pickup) throws Exception {
        JSONObject origin = new JSONObject().put("name", "Pengirim").put("address_1", "Jl. Kenanga 1").put("address_2", " - ")
                .put("address_3", "").put("city", "SETIABUDI, JAKARTA SELATAN, DKI JAKARTA, INDONESIA").put("zip", "12910")
                .put("contact", "Pengirim").put("phone", "081200000001");
        JSONObject destination = new JSONObject().put("name", "Penerima").put("address_1", "Jl. Dago 1").put("address_2", " - ")
                .put("address_3", " - ").put("city", "COBLONG, BANDUNG, JAWA BARAT, INDONESIA").put("zip", "40132")
                .put("contact", "Penerima").put("phone", "081300000001");
        // Chargeable is weight, so the fee follows the weight; the tests expect 30000 for 2 kg,
        // 75000 for 5 kg and 60000 for 4 kg, which is 15000 per kg.
        JSONObject item = new JSONObject().put("commodity_id", 1).put("description", "Buku").put("weight", 2).put("length", 30)
                .put("height", 10).put("width", 20).put("volume", 1).put("piece", 1).put("actual_volume", 1).put("actual_weight", 2)
                .put("chargeable", "weight");
        // scheduleDate and scheduleTime are filled only when pickup is true and are sent as empty
        // strings otherwise.
        JSONObject body = new JSONObject().put("origin", origin).put("destination", destination).put("shipment", new JSONArray().put(item))
                .put("serviceFee", "15000").put("uuid", "test").put("deliveryPoint", deliveryPoint).put("promoCode", "")
                .put("pickupStatus", pickup).put("scheduleDate", pickup ? "2030-01-02" : "").put("scheduleTime", pickup ? "09:00 - 12:00" : "")
                .put("campaign", "").put("platform", "android");
        // post returns the response body as text, and tests read its booking_code and id fields.
        return new JSONObject(post(ApiActivity.bookingNewUrl, body));
    }

    /** How many of the logged-in user's bookings the server finds by this code. */
    private static int found(String code) throws Exception {
        // Zero means the booking no longer exists, and because the search runs as the current
        // user, it must be called before switching accounts.
        return new JSONObject(post(ApiActivity.findBookingUrl, new JSONObject().put("bookingCode", code))).getJSONArray("data").length();
    }

    private static void confirm() {
        // Presses the positive button of the newest alert dialog, which is the confirmation for
        // the delete, accept and verify steps here.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** In a package editor: opens the first package, retypes its 30 cm length with a decimal comma, types a new weight, saves and sends the packages. */
    private static void changeWeight(RecyclerView packages, View send, String weight) {
        // The edit icon of row 0 opens the dialog, and typing the length as "30,0" makes a comma
        // decimal part of the input the price check depends on.
        row(packages, 0).findViewById(R.id.imgEdit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edLength)).setText("30,0");
        ((EditText) dialog.findViewById(R.id.edWeight)).setText(weight);
        // Proceed stores the dialog's values in the list before send posts the packages; clicking
        // send first would send the old weight.
        dialog.findViewById(R.id.tvProceed).performClick();
        send.performClick();
    }

    private static String price(List<com.lanviria.kirimaja.Model.PriceBooking> rows, String label) {
        // Returns the first row whose description equals label, and a missing label throws
        // NoSuchElementException from get.
        return rows.stream().filter(p -> p.getDescription().equals(label)).findFirst().get().getPrice();
    }

    @Test
    public void customerOpensABookingFromTheListAndDeletesIt() throws Exception {
        loginAs("cust@example.com", "secret");
        String code = book(1003, false).getString("booking_code");

        MyBookingCustomerActivity list = open(MyBookingCustomerActivity.class, null);
        // Row 0 is expected to be the booking just made, so the list must put the newest booking
        // first.
        await(() -> !list.bookings.isEmpty() && !list.progressDialog.isShowing());
        assertEquals(code, list.bookings.get(0).getBooking_code());
        View first = row(list.rvData, 0);
        assertEquals("Menunggu Konfirmasi", ((TextView) first.findViewById(R.id.tvStatus)).getText().toString());
        // The row's constraint layout is the tap target that opens the detail screen.
        first.findViewById(R.id.constraint).performClick();

        MyBookingCustomerDetailActivity detail = open(MyBookingCustomerDetailActivity.class, nextStarted(list));
        // The delete button appears only once the detail has loaded, so its visibility marks the
        // end of loading.
        await(() -> detail.btnDelete.getVisibility() == View.VISIBLE);
        assertEquals("Penerima", detail.edReceiverName.getText().toString());
        detail.btnDelete.performClick();
        confirm();
        await(() -> "Booking berhasil dihapus".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the detail screen returns to the customer list, and the server
        // search confirms the deletion.
        assertEquals(MyBookingCustomerActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertEquals(0, found(code));
    }

    @Test
    public void sohibEditsAPackageAndSeesTheNewPrice() throws Exception {
        loginAs("sohib@example.com", "secret");
        String code = book(1004, false).getString("booking_code");

        MyBookingSubConsoleActivity list = open(MyBookingSubConsoleActivity.class, null);
        await(() -> !list.loadingDialog.isShowing());
        // Searching by the exact code narrows the list to this one booking.
        list.edSearch.setText(code);
        list.btnSearch.performClick();
        await(() -> !list.bookings.isEmpty() && !list.loadingDialog.isShowing());
        assertEquals(1, list.bookings.size());
        row(list.rvData, 0).findViewById(R.id.constraint).performClick();

        MyBookingDetailActivity detail = open(MyBookingDetailActivity.class, nextStarted(list));
        await(() -> detail.tvEditPackage.getVisibility() == View.VISIBLE);
        // 2 kg gives a shipping fee of 30000.
        assertEquals("IDR " + ApiActivity.formatCurrency(30000), price(detail.priceBookingList, "Biaya Kirim"));
        detail.tvEditPackage.performClick();
        Intent started = nextStarted(detail);
        // The started intent is kept because receiveResult needs the same request intent the
        // detail screen launched.
        PackageEditActivity edit = open(PackageEditActivity.class, new Intent(started));
        await(() -> !edit.progressDialog.isShowing());
        changeWeight(edit.rvData, edit.btnNext, "5");
        await(edit::isFinishing);
        // Activities opened separately in the test do not pass results to each other, so the
        // editor's result code and data are handed to the detail screen here.
        shadowOf(detail).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // At 5 kg the fee becomes 75000, which is 2.5 times the 30000 charged for 2 kg.
        await(() -> price(detail.priceBookingList, "Biaya Kirim").equals("IDR " + ApiActivity.formatCurrency(75000)));
    }

    @Test
    public void subConsoleAcceptsVerifiesAndSetsADropPoint() throws Exception {
        loginAs("cust@example.com", "secret");
        String code = book(1003, false).getString("booking_code");
        // The customer's booking is then taken up by the sub-console, which finds it in its own
        // tab.
        loginAs("subcon@example.com", "secret");

        MyBookingSubConsoleActivity list = open(MyBookingSubConsoleActivity.class, null);
        await(() -> !list.loadingDialog.isShowing());
        list.btnSubConsole.performClick();
        await(() -> !list.subConsoleBookings.isEmpty() && !list.loadingDialog.isShowing());
        assertEquals(code, list.subConsoleBookings.get(0).getBooking().getBooking_code());
        row(list.rvDataSubConsole, 0).findViewById(R.id.constraint).performClick();

        MyBookingDetailSubConsolActivity detail = open(MyBookingDetailSubConsolActivity.class, nextStarted(list));
        // The payment button's text changes through four stages (accept or reject, verify, save
        // drop point, then payment), and each stage is awaited before the next click.
        await(() -> detail.btnPayment.getText().toString().equals("Terima/Tolak Pesanan?"));
        detail.btnPayment.performClick();
        confirm();
        await(() -> detail.btnPayment.getText().toString().equals("Verifikasi Paket?"));

        detail.tvEditPackage.performClick();
        Intent started = nextStarted(detail);
        PackageEditSubConsoleActivity edit = open(PackageEditSubConsoleActivity.class, new Intent(started));
        await(() -> !edit.progressDialog.isShowing());
        changeWeight(edit.rvData, edit.btnNext, "4");
        await(edit::isFinishing);
        shadowOf(detail).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // At 4 kg the fee becomes 60000.
        await(() -> price(detail.priceList, "Biaya Kirim").equals("IDR " + ApiActivity.formatCurrency(60000)));

        detail.btnPayment.performClick();
        confirm();
        await(() -> detail.btnPayment.getText().toString().equals("Simpan Drop Point"));
        // The drop point field opens the drop point list, and that list's search field opens the
        // branch list; the branch search "JKT" with row 1 picks a branch, and then row 2 picks the
        // drop point.
        pick(detail, detail.edDropPoint, MasterDropPointActivity.class, points -> {
            pick(points, points.edSearch, MasterBranchActivity.class, branches -> {
                await(() -> !branches.progressDialog.isShowing());
                branches.searchView.setQuery("JKT", false);
                pickRow(branches.rvData, 1);
            });
            pickRow(points.rvData, 2);
        });
        detail.btnPayment.performClick();
        await(() -> detail.btnPayment.getText().toString().equals("Pembayaran"));
        // The sender drop point text joins a label and the chosen point's name with a space and a
        // line break.
        assertEquals("Drop Point \nDrop Point Kebayoran", detail.tvSenderDropPoint.getText().toString());

        // the payment page bills what the screen shows: the total less the sub-console's commission
        detail.btnPayment.performClick();
        // The payment screen is never opened; instead its url extra is fetched and the served HTML
        // is searched.
        String page = get(nextStarted(detail).getStringExtra("url"));
        assertTrue(page.contains("Total tagihan</th><th>" + price(detail.priceList, "Total Pembayaran") + "<"));
    }

    @Test
    public void pickupListShowsThePickupBookingsOnly() throws Exception {
        loginAs("sohib@example.com", "secret");
        // A pick-up booking at delivery point 0 and a drop-off at 9001 are made, and only the
        // first may be listed.
        String pickup = book(0, true).getString("booking_code");
        book(9001, false);

        MyBookingPickupActivity list = open(MyBookingPickupActivity.class, null);
        await(() -> !list.progressDialog.isShowing());
        assertEquals(pickup, list.bookings.get(0).getBooking_code());
        // No listed booking may have pickup_status false, so the drop-off must not appear.
        assertFalse(list.bookings.stream().anyMatch(b -> !b.isPickup_status()));
        assertEquals("Permintaan pick-up sudah diterima",
                ((TextView) row(list.rvData, 0).findViewById(R.id.tvPickupStatus)).getText().toString());
    }

    @Test
    public void deletingABookingPaidMeanwhileIsRefused() throws Exception {
        loginAs("sohib@example.com", "secret");
        JSONObject booking = book(1004, false);
        String code = booking.getString("booking_code");
        MyBookingDetailActivity detail = open(MyBookingDetailActivity.class,
                new Intent().putExtra("bookingId", booking.getInt("id")).putExtra("bookingCode", code));
        await(() -> detail.btnDelete.getVisibility() == View.VISIBLE);

        // The booking is marked paid after the screen has loaded, so the delete button is still
        // shown, but the server refuses the delete.
        server.markPaid(code);
        detail.btnDelete.performClick();
        confirm();
        await(() -> "Gagal hapus booking".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and the server still finds the booking.
        assertFalse(detail.isFinishing());
        assertEquals(1, found(code));
    }
}
