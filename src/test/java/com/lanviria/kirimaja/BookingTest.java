/*
 * Drives the logged-in booking form and the guest rate check against the backend that AppTest
 * starts. Helpers build a form up step by step: bookingForm opens it and waits for its
 * commodities, fillSenderAndReceiver types both addresses and picks each district through
 * DestinationPlaceActivity, fillDropOff adds a drop point through two nested pickers, and
 * addPackage submits the item dialog. Each test then presses next and follows the flow by opening
 * every screen from the intent the previous one started, or it asserts the toast and that nothing
 * was started. The rate tests run without logging in, and one of them feeds CheckRateCallback a
 * hand-built response.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanviria.kirimaja.Controller.CheckRateActivity;
import com.lanviria.kirimaja.Controller.CreateBookingActivity;
import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.ListMyAddressActivity;
import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Controller.MasterScheduleActivity;
import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;
import com.lanviria.kirimaja.Controller.PriceBookingActivity;
import com.lanviria.kirimaja.Controller.SuccessBookingActivity;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.PriceBooking;

import app.base.ApiActivity;
import app.handlers.CheckRateCallback;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Check a rate and create a booking. */
public class BookingTest extends AppTest {

    /** Opens the booking form as Home's "Kirim" menu does, once the commodities are loaded. */
    static CreateBookingActivity bookingForm() {
        CreateBookingActivity form = open(CreateBookingActivity.class, null);
        // The commodities arrive through an HTTP callback on the main looper, so the form is
        // handed back only after await has run that callback; three is the count these tests
        // expect from the server.
        await(() -> form.commodities.size() == 3);
        return form;
    }

    /**
     * Searches the district picker and taps its only row; pick then passes the picker's result
     * back to the form, so the field is filled by the form's own result handling. pickRow waits
     * for exactly one row, so a search that matches more or fewer districts ends in await's
     * ten-second failure.
     */
    static void pickDistrict(CreateBookingActivity form, View field, String search) {
        pick(form, field, DestinationPlaceActivity.class, p -> {
            p.edSearch.setText(search);
            p.btnSearch.performClick();
            pickRow(p.rvData, 1);
        });
    }

    /** Sender, receiver, a drop point picked by its branch, and one package. */
    static void fillDropOff(CreateBookingActivity form) {
        fillSenderAndReceiver(form);
        // The drop point picker opens a branch picker from its own search field. The inner pick
        // hands the branch back to it first, and only then is its list of two drop points waited
        // on and its first row taken.
        pick(form, form.edDropPoint, MasterSubConsoleActivity.class, m -> {
            pick(m, m.edSearch, MasterBranchActivity.class, b -> pickRow(b.rvData, 2));
            pickRow(m.rvData, 2);
        });
        // One package, 10 x 10 x 10 cm and 2 kg, so every drop-off form has an item before next is
        // pressed.
        addPackage(form, "10", "10", "10", "2");
    }

    static void fillSenderAndReceiver(CreateBookingActivity form) {
        form.edSenderName.setText("Sari");
        form.edSenderPhone.setText("081200000002");
        form.edSenderAddress.setText("Jl. Melati 2");
        form.edSenderPostalCode.setText("12110");
        pickDistrict(form, form.edSenderKecamatan, "kebayoran");
        form.edReceiverName.setText("Andi");
        form.edReceiverPhone.setText("081300000009");
        form.edReceiverAddress.setText("Jl. Dago 5");
        form.edReceiverPostalCode.setText("40135");
        pickDistrict(form, form.edReceiverKecamatan, "coblong");
    }

    /** Fills the package dialog and submits it. */
    static AlertDialog addPackage(CreateBookingActivity form, String length, String width, String height, String weight) {
        form.btnAddItem.performClick();
        // The item dialog is found as the latest alert dialog, so no other alert dialog may open
        // between the click and this line.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.edItemDescription)).setText("Buku");
        ((TextView) dialog.findViewById(R.id.edLength)).setText(length);
        ((TextView) dialog.findViewById(R.id.edWidth)).setText(width);
        ((TextView) dialog.findViewById(R.id.edHeight)).setText(height);
        ((TextView) dialog.findViewById(R.id.edWeight)).setText(weight);
        dialog.findViewById(R.id.tvProceed).performClick();
        // The dialog is returned so that a caller can check it stayed open after a rejected size.
        return dialog;
    }

    @Test
    public void dropOffBookingWithTwoPackagesEndsWithTheServersCodeAndPrice() {
        loginAs("sohib@example.com", "secret");
        CreateBookingActivity form = bookingForm();
        fillDropOff(form);
        addPackage(form, "30", "30", "30", "1");
        addPackage(form, "20", "20", "20", "3");
        // Three packages are now listed; row lays the list out so that the third row's view
        // exists, and its cancel icon removes the 20 cm one, leaving the 10 cm and 30 cm packages.
        row(form.rvItem, 2).findViewById(R.id.imgCancel).performClick();
        assertEquals(2, form.rvItem.getAdapter().getItemCount());

        form.btnNext.performClick();
        // Next shows a confirmation dialog. Only its positive button lets the form start the price
        // screen, which started then waits for.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PriceBookingActivity price = open(PriceBookingActivity.class, started(form));
        assertEquals("Drop Point Kebayoran", price.edDropPoint.getText().toString());
        // The price lines load through a callback, so the test waits for at least one before it
        // proceeds.
        await(() -> price.priceItems.size() > 0);
        price.tvProceed.performClick();
        SuccessBookingActivity success = open(SuccessBookingActivity.class, started(price));
        await(() -> success.myBooking.getPayment() != null);
        assertEquals(success.myBooking.getBooking_code().toUpperCase(), success.tvBooking.getText().toString());
        // The total is taken as the last line of the success screen's price list.
        PriceBooking total = success.priceBookingList.get(success.priceBookingList.size() - 1);
        assertEquals("Total Pembayaran", total.getDescription());
        // 2 kg + 5 kg by volume at 15.000/kg to another province, less 10% commission, plus 1% tax
        assertEquals("IDR 95550.0", total.getPrice());
        // The payment carries the same total as a string, parsed and compared with a tolerance of
        // 0.001.
        assertEquals(95550.0, Double.parseDouble(success.myBooking.getPayment().getTransaction_total_amount()), 0.001);
    }

    @Test
    public void aCustomersPickupWithoutASohibStopsWithItsMessage() {
        // A customer account is used here, so no sohib is chosen when the form is submitted.
        loginAs("cust@example.com", "secret");
        CreateBookingActivity form = bookingForm();
        form.btnPickup.performClick();
        fillSenderAndReceiver(form);
        // The schedule picker loads twice: once on opening and again after the tomorrow button.
        // The test waits for each progress dialog to close before it taps the first slot.
        pick(form, form.edPickupSch, MasterScheduleActivity.class, s -> {
            await(() -> !s.progressDialog.isShowing());
            s.btnTommorow.performClick();
            await(() -> !s.progressDialog.isShowing() && s.rvData.getAdapter().getItemCount() > 0);
            tapRow(s.rvData, 0);
        });
        addPackage(form, "10", "10", "10", "2");

        form.btnNext.performClick();
        // The form stops before any request, so the toast is set at once and no next screen was
        // started.
        assertEquals("Silahkan pilih sohib", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(form));
    }

    @Test
    public void aPackageOverTheSizeLimitIsNotAdded() {
        loginAs("sohib@example.com", "secret");
        CreateBookingActivity form = bookingForm();
        // A length of 101 cm is one over the limit. The dialog stays open, and the package list
        // stays empty.
        AlertDialog dialog = addPackage(form, "101", "10", "10", "2");
        assertEquals("Maksimal panjang 100 Cm", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, form.packages.size());
    }

    @Test
    public void aPackageReopenedForEditingKeepsItsFractionalLength() {
        loginAs("sohib@example.com", "secret");
        CreateBookingActivity form = bookingForm();
        // A fractional length of 12.5 must come back unchanged when the row's edit icon reopens
        // the dialog.
        addPackage(form, "12.5", "10", "10", "2");
        row(form.rvItem, 0).findViewById(R.id.imgEdit).performClick();
        TextView length = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edLength);
        assertEquals("12.5", length.getText().toString());
    }

    @Test
    public void anInvalidPromoCodeShowsTheServersMessage() {
        loginAs("sohib@example.com", "secret");
        CreateBookingActivity form = bookingForm();
        fillDropOff(form);
        // The code is typed in lower case; the server's message names it in upper case, and it
        // arrives through a callback, hence the await.
        form.edPromoCode.setText("ngawur");
        form.btnNext.performClick();
        await(() -> "Kode voucher NGAWUR tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextStarted(form));
    }

    @Test
    public void aPickupFromAnAddressOutsideTheCoveredAreaShowsTheServersMessage() throws Exception {
        loginAs("sohib@example.com", "secret");
        JSONObject address = new JSONObject().put("idAddress", 0).put("alias", "Kantor Gambir").put("recepient", "Sari")
                .put("address", "Jl. Merdeka 1").put("subdistrict", "GAMBIR, JAKARTA PUSAT, DKI JAKARTA").put("phone", "081200000002").put("zip", "10110");
        CreateBookingActivity form = bookingForm();
        // The pickup address is stored directly through the API as the logged-in user. It is
        // posted after the form is open and before the address list is opened, so that list loads
        // it.
        post(ApiActivity.meAddressPickupUrl, address);
        form.btnPickup.performClick();
        pick(form, form.btnListAddressPickup, ListMyAddressActivity.class, l -> {
            await(() -> !l.progressDialog.isShowing());
            l.searchView.setQuery("Kantor Gambir", false);
            pickRow(l.rvData, 1);
        });
        // The picked address's subdistrict comes back with ", INDONESIA" appended.
        assertEquals("GAMBIR, JAKARTA PUSAT, DKI JAKARTA, INDONESIA", form.edSenderKecamatan.getText().toString());

        form.edPickupSch.performClick();
        // The schedule screen is opened from the intent the form started, without pick, since only
        // its coverage message is checked and no result is returned.
        open(MasterScheduleActivity.class, nextStarted(form));
        await(() -> "Lokasi anda belum ter-cover layanan pick-up".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rateFromABranchToAKnownDestination() {
        // No login: the rate check works for a guest.
        CheckRateActivity rate = open(CheckRateActivity.class, null);
        pick(rate, rate.edSearch, GuestDestinationPlaceActivity.class, p -> {
            p.edSearch.setText("coblong");
            p.btnSearch.performClick();
            pickRow(p.rvData, 1);
        });
        pick(rate, rate.edDropPoint, MasterBranchActivity.class, p -> {
            await(() -> !p.progressDialog.isShowing());
            // The query "JKT" filters the branch list down to one row.
            p.searchView.setQuery("JKT", false);
            pickRow(p.rvData, 1);
        });
        assertEquals("DKI JAKARTA", rate.edDropPoint.getText().toString());

        rate.btnSearch.performClick();
        // The rate dialog is set by a callback, so the test waits until it is non-null.
        await(() -> rate.alertDialog != null);
        AlertDialog dialog = rate.alertDialog;
        assertEquals("COBLONG, BANDUNG, JAWA BARAT, INDONESIA", ((TextView) dialog.findViewById(R.id.tvDestination)).getText().toString());
        assertEquals("15.000/Kg", ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void anEmptyRateListShowsTheFailureAndNoRate() throws Exception {
        CheckRateActivity rate = open(CheckRateActivity.class, null);
        // The callback is expected to close this loading dialog, so one is shown first and the
        // test waits for it to close.
        rate.loadingDialog = ProgressDialog.show(rate, null, "Loading ...", true, false);
        // A 200 response whose body is an empty JSON array. The request is built only because
        // Response.Builder needs one.
        Response empty = new Response.Builder().request(new Request.Builder().url(ApiActivity.baseUrl).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), "[]")).build();
        // The callback is called directly with a null call, skipping the network.
        new CheckRateCallback(rate, "COBLONG").onResponse(null, empty);
        await(() -> !rate.loadingDialog.isShowing());
        assertEquals("Gagal mendapat harga", ShadowToast.getTextOfLatestToast());
        assertEquals(null, rate.alertDialog);
    }

    @Test
    public void rateToADestinationTheServerDoesNotServeShowsItsMessage() {
        CheckRateActivity rate = open(CheckRateActivity.class, null);
        // The drop point is picked from a list of two branches, taking the first.
        pick(rate, rate.edDropPoint, MasterBranchActivity.class, p -> pickRow(p.rvData, 2));
        rate.edSearch.performClick();
        // the district picker hands back a place the rate table does not hold
        DestinationPlace unknown = new DestinationPlace();
        unknown.setName("ATLANTIS, LAUT, SAMUDRA, INDONESIA");
        // The district picker that edSearch started is never opened. Its result is handed back by
        // hand under the "dataOrigin" extra.
        shadowOf(rate).receiveResult(nextStarted(rate), Activity.RESULT_OK, new Intent().putExtra("dataOrigin", unknown));

        rate.btnSearch.performClick();
        await(() -> "Tujuan tidak dilayani".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, rate.alertDialog);
    }
}
