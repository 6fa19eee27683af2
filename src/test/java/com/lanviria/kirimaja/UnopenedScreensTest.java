/*
 * Opens screens directly with the extras each one reads, then drives them against the test server.
 * A Sohib takes a guest's booking, chooses a drop point and gets a booking with a new code. The
 * booking list shows the newest booking first, a booking is moved to another drop point and a
 * Sohib switches itself open. Where a screen claims to have changed something, the test reads the
 * server's state back.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanviria.kirimaja.Controller.DroppointEditActivity;
import com.lanviria.kirimaja.Controller.GuestBookingDetailActivity;
import com.lanviria.kirimaja.Controller.GuestListBookingActivity;
import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Controller.MasterDropPointActivity;
import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;
import com.lanviria.kirimaja.Controller.MyBookingActivity;
import com.lanviria.kirimaja.Controller.PriceBookingActivity;
import com.lanviria.kirimaja.Controller.SuccessBookingActivity;
import com.lanviria.kirimaja.Controller.UpdateStatusSohibActivity;

import app.base.ApiActivity;

import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Screens that no menu opens, started by the host with the extras they read: a Sohib takes over a
 * guest's order, the plain booking list, the drop point edit and the Sohib open status.
 */
public class UnopenedScreensTest extends AppTest {

    private static JSONObject booking(int id) throws Exception {
        // Reads a booking's detail by id through the plain get helper, so the test can check what
        // the server stored.
        return new JSONObject(get(ApiActivity.bookingDetailUrl + "?id=" + id));
    }

    /** Drops the screens that the guest flow and logging in started: they are not this job's. */
    private static void drain(Activity activity) {
        // Takes started intents until none is left, so later nextStarted calls see only what this
        // test's own clicks start.
        while (nextStarted(activity) != null) {
            // not this job's
        }
    }

    @Test
    public void aSohibTakesOverAGuestOrderToABookingWithTheServersCode() {
        // The guest's booking code is read from the final screen of the guest flow.
        String guestCode = GuestTest.book().tvBookingCode.getText().toString();
        // Logs in as a sub-console account, whose list of guest offers should include the new
        // booking.
        loginAs("subcon@example.com", "secret");
        GuestListBookingActivity offers = open(GuestListBookingActivity.class, null);
        drain(offers);
        // Drained first, because the list's own startup may also have started screens.
        await(() -> offers.bookings.size() > 0 && !offers.progressDialog.isShowing());
        TextView code = row(offers.rvData, 0).findViewById(R.id.tvBookingCode);
        // Row 0 is the guest booking that was just made.
        assertEquals(guestCode, code.getText().toString());

        row(offers.rvData, 0).findViewById(R.id.constraint).performClick();
        GuestBookingDetailActivity detail = open(GuestBookingDetailActivity.class, nextStarted(offers));
        assertEquals("Budi", detail.edSenderName.getText().toString());
        // The drop point is chosen on two levels: the branch search picks branch row 2, then row 2
        // is chosen from the narrowed sub-console list.
        pick(detail, detail.edDropPoint, MasterSubConsoleActivity.class, m -> {
            pick(m, m.edSearch, MasterBranchActivity.class, b -> pickRow(b.rvData, 2));
            pickRow(m.rvData, 2);
        });
        detail.btnNext.performClick();
        // Next asks for confirmation, and the positive button lets it go on to pricing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        PriceBookingActivity price = open(PriceBookingActivity.class, started(detail));
        // Proceeding needs the price items to be loaded first.
        await(() -> price.priceItems.size() > 0);
        price.tvProceed.performClick();
        SuccessBookingActivity success = open(SuccessBookingActivity.class, started(price));
        // The booking is complete once the success screen's booking has a payment.
        await(() -> success.myBooking.getPayment() != null);
        assertEquals(success.myBooking.getBooking_code().toUpperCase(), success.tvBooking.getText().toString());
        // The code shown is the server's new booking code in capitals, not the guest's code, while
        // the sender and both package details carry over.
        assertNotEquals(guestCode, success.tvBooking.getText().toString());
        assertEquals("Budi", success.myBooking.getBooking_origin_name());
        assertEquals(2, success.myBooking.getDetails().size());
    }

    @Test
    public void theBookingListShowsTheUsersNewestBooking() throws Exception {
        loginAs("sohib@example.com", "secret");
        // The booking is made through the API just before the list opens.
        String code = MyBookingTest.book(9001, false).getString("booking_code");
        MyBookingActivity list = open(MyBookingActivity.class, null);
        await(() -> list.bookings.size() > 0 && !list.progressDialog.isShowing());
        TextView row = row(list.rvData, 0).findViewById(R.id.tvBookingCode);
        // Row 0 holds that booking, with its code shown in capitals.
        assertEquals(code.toUpperCase(), row.getText().toString());
    }

    @Test
    public void aBookingIsMovedToAnotherDropPoint() throws Exception {
        loginAs("sohib@example.com", "secret");
        int id = MyBookingTest.book(9001, false).getInt("id");
        // The screen reads the current drop point's name, its operational days and the booking id
        // from these extras.
        Intent intent = new Intent().putExtra("name", "Drop Point Kebayoran").putExtra("operationalDay", "Senin - Sabtu").putExtra("bookingId", id);
        DroppointEditActivity edit = open(DroppointEditActivity.class, intent);
        // Tapping constraint2 opens the drop point picker: a branch is chosen there, then row 1 of
        // its two drop points.
        pick(edit, edit.constraint2, MasterDropPointActivity.class, m -> {
            pick(m, m.edSearch, MasterBranchActivity.class, b -> pickRow(b.rvData, 2));
            await(() -> m.dropPoints.size() == 2 && !m.progressDialog.isShowing());
            tapRow(m.rvData, 1);
        });
        // The edit screen shows the chosen drop point before anything is saved.
        assertEquals("Drop Point Gambir", edit.tvNameEdited.getText().toString());
        edit.btnNext.performClick();
        await(edit::isFinishing);
        // Saving finishes with RESULT_OK, and the server now links the booking to the chosen drop
        // point.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(9002, booking(id).getJSONObject("delivery_point").getInt("id"));
    }

    @Test
    public void aSohibOpensItselfForDropOffs() throws Exception {
        loginAs("sohib@example.com", "secret");
        UpdateStatusSohibActivity status = open(UpdateStatusSohibActivity.class, null);
        drain(status);
        // The screen needs the profile before it can show the current status.
        await(() -> status.profile != null && !status.progressDialog.isShowing());
        // The fixed Sohib account starts closed for drop-offs.
        assertEquals("Status anda sebagai sohib Tidak Aktif", status.tvTitle1.getText().toString());
        status.btnSubmit.performClick();
        await(status::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(status).getComponent().getClassName());
        // Reads the profile with a direct call, and try-with-resources closes the response
        // together with its body.
        try (Response response = ApiActivity.httpClient.newCall(ApiActivity.getRequestWithAuth(ApiActivity.meUrl)).execute()) {
            assertEquals(true, new JSONObject(response.body().string()).getBoolean("open_for_drop"));
        }
    }
}
