/*
 * Walks a guest, with no login, from GuestActivity through the booking form, the nearby sohibs,
 * and the confirmation to the success screen. It also tracks the booked code or an unknown number.
 * GuestBookingActivity has its own pickDistrict and addPackage, because it is a different form
 * type. pickDistrict returns the picker's result by hand, the way AppTest.pick does. Tracking
 * starts either from GuestActivity's track button with a typed number, or from
 * TrackingConnoteActivity opened with a "connote" extra.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviria.kirimaja.Controller.GuestActivity;
import com.lanviria.kirimaja.Controller.GuestBookingActivity;
import com.lanviria.kirimaja.Controller.GuestBookingSuccessActivity;
import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.GuestSubConsoleActivity;
import com.lanviria.kirimaja.Controller.GuestSubConsoleSelectedActivity;
import com.lanviria.kirimaja.Controller.GuestTrackingActivity;
import com.lanviria.kirimaja.Controller.TrackingConnoteActivity;

import app.base.ApiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A guest sends a parcel and tracks a shipment. */
public class GuestTest extends AppTest {

    @Test
    public void guestBooksAParcelWithTwoPackages() {
        GuestBookingSuccessActivity success = book();
        // A booking code is "KA" followed by eight upper-case letters or digits.
        assertTrue(success.tvBookingCode.getText().toString().matches("KA[A-Z0-9]{8}"));
        assertEquals("Dedi Subkonsol", success.tvSohibName.getText().toString());
        assertEquals("Andi - 081311112222\nJl. Dago 1\nCOBLONG, BANDUNG, JAWA BARAT, INDONESIA", success.tvReceiver.getText().toString());
    }

    @Test
    public void theFormStopsAMissingReceiver() {
        GuestBookingActivity form = filledForm();
        form.edReceiverName.setText("");
        form.btnNext.performClick();
        assertEquals("Silahkan masukan semua data", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(form));
    }

    @Test
    public void trackingABookedCodeShowsItsMilestones() {
        // A booking is made first, so the server holds the code that is then tracked.
        String code = book().tvBookingCode.getText().toString();
        GuestTrackingActivity tracking = openTracking(code);
        // The shipment panel turns visible only once the number is found.
        await(() -> tracking.constraintConnote.getVisibility() == View.VISIBLE);
        assertEquals("Budi - 081200001111\nJl. Kenanga 9\nKEBAYORAN BARU, JAKARTA SELATAN, DKI JAKARTA, INDONESIA", tracking.tvSender.getText().toString());
        View row = row(tracking.rvData, 0);
        assertEquals("Pesanan dibuat", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(1, tracking.rvData.getAdapter().getItemCount());
    }

    @Test
    public void anUnknownNumberShowsTheServersMessage() {
        // A number that no booking produced.
        GuestTrackingActivity tracking = openTracking("123456789");
        await(() -> "Nomor resi tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, tracking.constraintConnote.getVisibility());
    }

    @Test
    public void trackingFromBookingDetailsSearchesTheAwbAtOnce() {
        Intent intent = new Intent();
        // The number is passed as an int extra. The screen searches at once, with no search press,
        // and its message capitalises "Resi", unlike the guest tracking screen's.
        intent.putExtra("connote", 123456789);
        TrackingConnoteActivity tracking = open(TrackingConnoteActivity.class, intent);
        await(() -> "Nomor Resi tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, tracking.constraintConnote.getVisibility());
    }

    private static GuestTrackingActivity openTracking(String connote) {
        GuestActivity guest = open(GuestActivity.class, null);
        guest.btnLacakKiriman.performClick();
        GuestTrackingActivity tracking = open(GuestTrackingActivity.class, nextStarted(guest));
        tracking.edSearch.setText(connote);
        tracking.btnSearch.performClick();
        return tracking;
    }

    /** From GuestActivity through the form, the nearby Sohibs and the confirmation to the success screen. */
    static GuestBookingSuccessActivity book() {
        GuestBookingActivity form = filledForm();
        form.btnNext.performClick();
        GuestSubConsoleActivity nearby = open(GuestSubConsoleActivity.class, nextStarted(form));
        // The screen is ready when both sohibs are listed, a price has arrived and the loading
        // dialog has closed.
        await(() -> nearby.adapter.getItemCount() == 2 && nearby.price > 0 && !nearby.progressDialog.isShowing());
        assertEquals(ApiActivity.formatCurrency(15000) + "/Kg", nearby.tvBooking.getText().toString());
        tapRow(nearby.rvPrice, 0);
        GuestSubConsoleSelectedActivity selected = open(GuestSubConsoleSelectedActivity.class, nextStarted(nearby));
        selected.btnNext.performClick();
        // Confirming the dialog is what sends the booking; started waits for the success screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return open(GuestBookingSuccessActivity.class, started(selected));
    }

    private static GuestBookingActivity filledForm() {
        GuestActivity guest = open(GuestActivity.class, null);
        guest.btnKirimBarang.performClick();
        GuestBookingActivity form = open(GuestBookingActivity.class, nextStarted(guest));
        // Both districts are picked before the text fields are filled.
        pickDistrict(form, form.edSenderKecamatan, "kebayoran");
        pickDistrict(form, form.edReceiverKecamatan, "coblong");
        form.edSenderName.setText("Budi");
        form.edSenderPhone.setText("081200001111");
        form.edSenderAddress.setText("Jl. Kenanga 9");
        form.edSenderPostalCode.setText("12110");
        form.edReceiverName.setText("Andi");
        form.edReceiverPhone.setText("081311112222");
        form.edReceiverAddress.setText("Jl. Dago 1");
        form.edReceiverPostalCode.setText("40135");
        addPackage(form, "Buku", "30", "20", "10", "2");
        addPackage(form, "Sepatu", "35", "25", "15", "1");
        // Both packages must be in the list before the form is returned.
        assertEquals(2, form.rvItem.getAdapter().getItemCount());
        return form;
    }

    private static void pickDistrict(GuestBookingActivity form, TextView field, String search) {
        field.performClick();
        Intent pick = nextStarted(form);
        GuestDestinationPlaceActivity picker = open(GuestDestinationPlaceActivity.class, pick);
        picker.edSearch.setText(search);
        picker.btnSearch.performClick();
        // The wait accepts any number of matches, unlike pickRow's exact count, and the first row
        // is tapped.
        await(() -> picker.adapter.getItemCount() > 0 && !picker.progressDialog.isShowing());
        tapRow(picker.rvData, 0);
        // The picker's result is handed back to the form by hand, so the district field is filled
        // by the form's own result handling.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void addPackage(GuestBookingActivity form, String... values) {
        form.btnAddItem.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The values are given in this order: description, length, width, height, weight. Fewer
        // than five values makes the loop throw.
        int[] ids = {R.id.edItemDescription, R.id.edLength, R.id.edWidth, R.id.edHeight, R.id.edWeight};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) dialog.findViewById(ids[i])).setText(values[i]);
        }
        dialog.findViewById(R.id.tvProceed).performClick();
    }
}
