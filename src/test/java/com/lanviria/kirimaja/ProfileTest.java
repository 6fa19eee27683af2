/*
 * Drives the profile screens end to end against the test server: commission history with paging
 * and date filters, the saved address list, profile edits for both roles, three ways of setting a
 * profile photo, the upgrade to sub-console and a sub-console's open switch. Each test first
 * registers a fresh user through newUser, which also logs it in, so the screens read that user's
 * data. me() then reads the server's copy back to confirm what a screen stored. Screen hops follow
 * one pattern: a click, then the intent that nextStarted returns is opened as the next activity,
 * and await holds the test until loading is done.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.AddMyAddressActivity;
import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.MyAddressActivity;
import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Controller.MyComissionActivity;
import com.lanviria.kirimaja.Controller.ProfilePageActivity;
import com.lanviria.kirimaja.Controller.ProfilePageCustomerActivity;
import com.lanviria.kirimaja.Controller.SubconsoleTermsActivity;
import com.lanviria.kirimaja.Controller.UpdateProfileActivity;
import com.lanviria.kirimaja.Controller.UpdateProfileCustomerActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Commission history, saved addresses, profile edit, sub-console upgrade, open status. */
public class ProfileTest extends AppTest {

    /**
     * Counter shared by the class's tests and bumped for each registration, so two users made
     * within the same nanosecond tick still get distinct emails.
     */
    private static int users;

    /**
     * Runs before every test, so each screen opened below finds all three permissions already
     * granted.
     */
    @Before
    public void grantPhotoPermissions() {
        // The profile screens ask for storage and camera and close when they are denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Registers a new user of this role with the app's JSON register request and logs it in; Surabaya, which no other test lists. */
    private static JSONObject newUser(String role) throws Exception {
        String email = "profile" + (++users) + "." + System.nanoTime() + "@example.com";
        // The phone takes the last eight digits of nanoTime without zero padding, so a remainder
        // below 10000000 gives a shorter number. "Tono Baru" is the name that later tests expect
        // to find before an edit.
        JSONObject body = new JSONObject().put("fullname", "Tono Baru").put("email", email).put("password", "secret")
                .put("phone", "0813" + (System.nanoTime() % 100000000)).put("userType", role).put("address", "Jl. Kamboja 5")
                .put("cityCode", "JKT").put("district", "GUBENG, SURABAYA, JAWA TIMUR, INDONESIA");
        // Registration must come before loginAs, because the login uses this email and password.
        call(ApiActivity.postRequest(body, ApiActivity.registerUrl));
        loginAs(email, "secret");
        // Returns the server's profile, so callers such as the commission test can read the new
        // user's id and email.
        return me();
    }

    /** The logged-in user's profile as the server holds it. */
    private static JSONObject me() throws Exception {
        // Sends the authorised GET with whichever login was made last, so it reads the user who is
        // currently logged in.
        return new JSONObject(call(ApiActivity.getRequestWithAuth(ApiActivity.meUrl)));
    }

    private static String toast() {
        // Only the newest toast is returned, so an await that compares it with a message passes as
        // soon as that message is the latest one.
        return ShadowToast.getTextOfLatestToast();
    }

    private static ProfilePageActivity profilePage() {
        // Opened with no intent, so the page loads whoever is logged in.
        ProfilePageActivity page = open(ProfilePageActivity.class, null);
        // Both checks are needed: a non-null profile shows that the load arrived, and the closed
        // progress dialog shows that the screen has finished handling it.
        await(() -> page.profile != null && !page.progressDialog.isShowing());
        return page;
    }

    private static UpdateProfileActivity profileForm(ProfilePageActivity page) {
        // The form is opened with the intent the page itself started, so it gets the same extras a
        // real tap would pass.
        UpdateProfileActivity form = open(UpdateProfileActivity.class, nextStarted(page));
        await(() -> form.profile != null && !form.progressDialog.isShowing());
        return form;
    }

    private static void pickCoblong(android.app.Activity form, View field) {
        // Uses the place search screen: it searches "coblong" and chooses row 1, the second
        // result. The edit tests later expect "COBLONG, BANDUNG, JAWA BARAT" and the city BANDUNG
        // from this choice.
        pick(form, field, GuestDestinationPlaceActivity.class, p -> {
            p.edSearch.setText("coblong");
            p.btnSearch.performClick();
            pickRow(p.rvData, 1);
        });
    }

    @Test
    public void commissionHistoryForADateRangeLoadsMoreAndOpensABooking() throws Exception {
        // The partner is a sub-console, because the sub-console tab checked below lists bookings
        // made to its id.
        JSONObject partner = newUser("subconsole");
        // Switches the partner open before any booking is made, since the customer's booking below
        // is addressed to the partner's id.
        call(ApiActivity.postRequest(new JSONObject().put("openStatus", true), ApiActivity.meUrl));
        // Eleven paid bookings are one more than the ten shown on the first page, which is what
        // gives the load-more button something to fetch.
        for (int i = 0; i < 11; i++) {
            server.markPaid(MyBookingTest.book(9001, false).getString("booking_code"));
        }
        // The booking for the sub-console tab comes from a fixed customer account, so it reaches
        // the partner without being one of the partner's own bookings.
        loginAs("cust@example.com", "secret");
        String dropped = MyBookingTest.book(partner.getInt("id"), false).getString("booking_code");
        server.markPaid(dropped);
        // Logs the partner back in, because the history screen reads the commissions of the
        // logged-in user.
        loginAs(partner.getString("email"), "secret");

        MyComissionActivity history = open(MyComissionActivity.class, null);
        // The first page holds ten of the eleven commissions.
        await(() -> history.commissions.size() == 10 && !history.progressDialog.isShowing());
        assertEquals("IDR 33000", history.tvPrice.getText().toString());
        assertEquals("IDR 300300", history.tvPriceTotal.getText().toString());
        // Loading more fetches the eleventh commission, and the button then hides because nothing
        // is left to load.
        history.imgLoadSohib.performClick();
        await(() -> history.commissions.size() == 11 && history.imgLoadSohib.getVisibility() == View.GONE);

        // A range without today finds nothing; one with today finds the first page again.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Picks a day of this month that excludes today. From the 4th on it is the 1st, so the
        // range is 1..2. On the 1st to the 3rd it is today+2, so on the 2nd the range is 4..5,
        // which lies after today.
        int away = today > 3 ? 1 : today + 2;
        pickRange(history, away, away + 1);
        // An empty range shows the toast and also resets the commission total to IDR 0.
        await(() -> "Daftar transaksi tidak ditemukan".equals(toast()) && !history.progressDialog.isShowing());
        assertEquals("IDR 0", history.tvPrice.getText().toString());
        // The range ends on today, so on the 15th it is 14..15; on the 1st it is 1..2. Either
        // range brings back the first page of ten.
        pickRange(history, today > 1 ? today - 1 : today, today > 1 ? today : today + 1);
        await(() -> history.commissions.size() == 10 && !history.progressDialog.isShowing());

        // The sub-console tab lists only the customer's booking, not the partner's own eleven.
        history.btnSubConsole.performClick();
        await(() -> history.subConsoleCommissions.size() == 1 && !history.progressDialog.isShowing());
        assertEquals(dropped, history.subConsoleCommissions.get(0).getBooking().getBooking_code());

        // Back on the Sohib tab, the first page reloads before a row is tapped, so row 0 matches
        // commissions.get(0).
        history.btnSohib.performClick();
        await(() -> history.commissions.size() == 10 && !history.progressDialog.isShowing());
        // The tap goes to the row's R.id.constraint view, which opens the payment detail for that
        // commission's booking.
        row(history.rvData, 0).findViewById(R.id.constraint).performClick();
        MyCartPaymentDetailActivity detail = open(MyCartPaymentDetailActivity.class, nextStarted(history));
        await(() -> !detail.progressDialog.isShowing());
        assertEquals(history.commissions.get(0).getBooking().getBooking_code(), detail.booking.getBooking_code());
        // The receiver name checks that the detail shows the booking's stored fields rather than a
        // blank form.
        assertEquals("Penerima", detail.edReceiverName.getText().toString());
    }

    private static void pickRange(MyComissionActivity history, int first, int last) {
        // Opens the date popup, then idles the main looper so that the popup's content view exists
        // before the calendar is looked up.
        history.btnOpenDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View calendar = history.datePopup.getContentView().findViewById(R.id.calendar);
        // Two taps select a range: the first day starts it and the second day ends it, after which
        // the screen reloads.
        day(calendar, first).performClick();
        day(calendar, last).performClick();
    }

    @Test
    public void addEditSearchAndDeleteAnAddress() throws Exception {
        // A fresh Sohib has no saved addresses yet, so the list first shows its error message.
        newUser("sohib");
        MyAddressActivity list = open(MyAddressActivity.class, null);
        await(() -> !list.progressDialog.isShowing());
        assertEquals(View.VISIBLE, list.tvErrorMessage.getVisibility());

        // The menu item starts the add form, which saveForm then opens from the started intent.
        shadowOf(list).clickMenuItem(R.id.add_address);
        saveForm(list, form -> {
            form.edLabelAddress.setText("Rumah");
            form.edName.setText("Andi");
            form.edPhone.setText("081300000009");
            form.edAddress.setText("Jl. Dago 5");
            pickCoblong(form, form.edKecamatan);
            // A save with the zip code still empty must be refused: the toast appears and
            // progressDialog is still null, showing that no save began. saveForm clicks save again
            // once the zip code is set.
            form.btnSave.performClick();
            assertEquals("Silahkan masukkan semua data", toast());
            assertNull(form.progressDialog);
            form.edZipCode.setText("40135");
        });
        shadowOf(list).clickMenuItem(R.id.add_address);
        // The second address has every field filled, so saveForm's save succeeds on the first
        // click.
        saveForm(list, form -> {
            form.edLabelAddress.setText("Kantor");
            form.edName.setText("Budi");
            form.edPhone.setText("081300000010");
            form.edAddress.setText("Jl. Asia Afrika 8");
            pickCoblong(form, form.edKecamatan);
            form.edZipCode.setText("40111");
        });
        // Each returned result reloads the list, which now holds both addresses.
        assertEquals(2, list.addresses.size());

        // Editing row 0 opens the same form, prefilled with that address.
        row(list.rvData, 0).findViewById(R.id.imgEdit).performClick();
        saveForm(list, form -> {
            assertEquals("COBLONG, BANDUNG, JAWA BARAT", form.edKecamatan.getText().toString());
            form.edLabelAddress.setText("Rumah Ibu");
        });
        // The count is still two, so the edit replaced the address instead of adding a new one.
        assertEquals(2, list.addresses.size());

        // The search for "rumah" matches "Rumah Ibu" but not "Kantor", so one row remains.
        list.edSearch.setText("rumah");
        list.btnSearch.performClick();
        await(() -> list.addresses.size() == 1 && !list.progressDialog.isShowing());
        assertEquals("Rumah Ibu", list.addresses.get(0).getAddress_alias());
        assertEquals("Rumah Ibu", ((TextView) row(list.rvData, 0).findViewById(R.id.tvAddressName)).getText().toString());

        // Delete asks for confirmation first, and only the positive button carries it out;
        // afterwards "Kantor" is the only address left.
        row(list.rvData, 0).findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> list.addresses.size() == 1 && !list.progressDialog.isShowing()
                && list.addresses.get(0).getAddress_alias().equals("Kantor"));

        // The pickup set is separate from the favourites.
        list.btnAlamatPickup.performClick();
        // The pickup tab loads its own list, which is empty for this user, so the error message
        // shows again.
        await(() -> !list.progressDialog.isShowing());
        assertEquals(0, list.addresses.size());
        assertEquals(View.VISIBLE, list.tvErrorMessage.getVisibility());
    }

    /** Opens the address form the list just started, fills it, saves and hands the result back. */
    private static void saveForm(MyAddressActivity list, Consumer<AddMyAddressActivity> fill) {
        // The started intent is kept unchanged, because receiveResult must get the very intent the
        // list started in order to match its request.
        Intent started = nextStarted(list);
        // The form opens on a copy, so nothing the form does can change the intent that is handed
        // back to the list below.
        AddMyAddressActivity form = open(AddMyAddressActivity.class, new Intent(started));
        fill.accept(form);
        form.btnSave.performClick();
        // A successful save finishes the form, so the test waits for that before it reads the
        // toast and the result.
        await(form::isFinishing);
        assertEquals("Alamat tersimpan", toast());
        // Delivers the form's result code and data to the list, which then reloads; that is why
        // the test waits for the list's progress dialog.
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(() -> !list.progressDialog.isShowing());
    }

    @Test
    public void sohibEditsTheProfileAndItIsStored() throws Exception {
        newUser("sohib");
        ProfilePageActivity page = profilePage();
        // imgEdit opens the update form, the same form that btnUpdate opens in the empty-name
        // test.
        page.imgEdit.performClick();
        UpdateProfileActivity form = profileForm(page);
        // The form is prefilled with the name that newUser registered.
        assertEquals("Tono Baru", form.edName.getText().toString());
        form.edName.setText("Tono Lama");
        pickCoblong(form, form.edKecamatan);
        form.btnSubmit.performClick();
        await(form::isFinishing);
        assertEquals("Berhasil update profile", toast());
        // A successful update finishes the form and starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        // The new name is written to the form's secure preferences and, as checked next, to the
        // server.
        assertEquals("Tono Lama", form.securePrefs.getString("KIRIMAJA_USERNAME", ""));
        JSONObject me = me();
        assertEquals("Tono Lama", me.getString("fullname"));
        assertEquals("BANDUNG", me.getString("kota"));
        // The server reports a Sohib's type as "user", which the upgrade test also relies on.
        assertEquals("user", me.getString("user_type"));
    }

    @Test
    public void aPhotoFromTheGalleryBecomesTheProfilePhoto() throws Exception {
        newUser("sohib");
        ProfilePageActivity page = profilePage();
        // The picked image is a real 40x30 JPEG in the cache directory, so the app reads and
        // uploads an actual file.
        File picked = new File(page.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri uri = Uri.fromFile(picked);
        // The gallery's answer to the app's query for the picked item's file path.
        shadowOf(page.getContentResolver()).setCursor(uri, new BaseCursor() {
            // moveToFirst always succeeds, every column name maps to index 0 and getString returns
            // the file's path, so the app's path query gets the file whatever column it asks for.
            // close does nothing because this cursor holds no resources.
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return picked.getPath(); }
            @Override public void close() { }
        });
        page.imgPhoto.performClick();
        // Item 1 of the photo dialog is the choice that picks an existing image; item 0, used in
        // the camera test, takes a new photo.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The result goes back under the intent the page started and carries the picked item's URI
        // as its data.
        shadowOf(page).receiveResult(nextStarted(page), android.app.Activity.RESULT_OK, new Intent().setData(uri));
        await(() -> "Upload berhasil".equals(toast()));
        // The server now stores an uploaded image path as the profile photo.
        assertTrue(me().getString("profileImage").contains("/static/uploads/"));
    }

    @Test
    public void aPhotoTakenWithTheCameraBecomesTheProfilePhoto() throws Exception {
        newUser("sohib");
        // As on a device, the public Pictures folder lies in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ProfilePageActivity page = profilePage();
        page.imgPhoto.performClick();
        // Item 0 chooses the camera, which starts a capture intent with an output URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = nextStarted(page);
        // The camera app gets a content:// URI, and what it writes there lands in the photo's file.
        assertEquals("content", camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getScheme());
        // The test plays the camera: it writes a JPEG straight to the file behind page.photoUri,
        // where the app later looks for the photo.
        try (FileOutputStream out = new FileOutputStream(page.photoUri.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera's result has no data intent, so the app has to find the photo through the URI
        // it handed out.
        shadowOf(page).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        await(() -> "Upload berhasil".equals(toast()));
    }

    @Test
    public void aPhotoPickedThroughTheFilesAppBecomesTheProfilePhoto() throws Exception {
        newUser("sohib");
        ProfilePageActivity page = profilePage();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The JPEG exists only in memory, so the app can reach it only through the content
        // resolver.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The files app names a picked item by its folder and file: "primary:DCIM/picked.jpg".
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADCIM%2Fpicked.jpg");
        // Each read gets a new stream over the same bytes, so the app may open the URI more than
        // once.
        shadowOf(page.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        page.imgPhoto.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Uses the same dialog item and result path as the gallery test, but no cursor is set for
        // this URI, so the upload depends on the registered stream.
        shadowOf(page).receiveResult(nextStarted(page), android.app.Activity.RESULT_OK, new Intent().setData(uri));
        await(() -> "Upload berhasil".equals(toast()));
    }

    @Test
    public void theFormOpenedFromUbahProfilStopsAnEmptyName() throws Exception {
        newUser("sohib");
        ProfilePageActivity page = profilePage();
        // btnUpdate is the other way into the same update form.
        page.btnUpdate.performClick();
        UpdateProfileActivity form = profileForm(page);
        form.edName.setText("");
        // An empty name is refused before any request: the toast shows, the progress dialog stays
        // hidden and the server keeps "Tono Baru".
        form.btnSubmit.performClick();
        assertEquals("Silahkan masukan semua data", toast());
        assertFalse(form.progressDialog.isShowing());
        assertEquals("Tono Baru", me().getString("fullname"));
    }

    @Test
    public void customerEditsTheProfileAndItIsStored() throws Exception {
        newUser("customer");
        // Customers have their own profile page and form, and this page needs no wait before its
        // button is tapped.
        ProfilePageCustomerActivity page = open(ProfilePageCustomerActivity.class, null);
        page.btnUpdate.performClick();
        UpdateProfileCustomerActivity form = open(UpdateProfileCustomerActivity.class, nextStarted(page));
        await(() -> form.profile != null && !form.progressDialog.isShowing());
        form.edName.setText("Tini Baru");
        form.btnSubmit.performClick();
        await(form::isFinishing);
        assertEquals("Berhasil update profile", toast());
        // As with the Sohib form, the name is stored both in secure preferences and on the server.
        assertEquals("Tini Baru", form.securePrefs.getString("KIRIMAJA_USERNAME", ""));
        assertEquals("Tini Baru", me().getString("fullname"));
    }

    @Test
    public void aCustomerUpgradedThroughTheSohibFormBecomesASohib() throws Exception {
        newUser("customer");
        ProfilePageCustomerActivity page = open(ProfilePageCustomerActivity.class, null);
        page.btnUpdate.performClick();
        UpdateProfileCustomerActivity customerForm = open(UpdateProfileCustomerActivity.class, nextStarted(page));
        await(() -> customerForm.profile != null && !customerForm.progressDialog.isShowing());
        // The upgrade button starts the Sohib update form for the customer.
        customerForm.btnUpgradeAccount.performClick();
        UpdateProfileActivity form = open(UpdateProfileActivity.class, nextStarted(customerForm));
        await(() -> form.profile != null && !form.progressDialog.isShowing());
        // The address and place are filled the same way as in the sub-console test before
        // submitting.
        form.edAddress.setText("Jl. Dago 9");
        pickCoblong(form, form.edKecamatan);
        form.btnSubmit.performClick();
        await(form::isFinishing);
        assertEquals("Berhasil update profile", toast());
        // After the upgrade, both the server and the stored KIRIMAJA_TYPE read "user", the value a
        // Sohib has.
        assertEquals("user", me().getString("user_type"));
        assertEquals("user", form.securePrefs.getString("KIRIMAJA_TYPE", ""));
    }

    @Test
    public void aSohibBecomesASubConsoleAfterAcceptingEveryTerm() throws Exception {
        newUser("sohib");
        ProfilePageActivity page = profilePage();
        // The first menu row starts the same update form, here as the first step toward becoming a
        // sub-console.
        tapRow(page.rvMenu, 0);
        UpdateProfileActivity form = profileForm(page);
        form.edAddress.setText("Jl. Dago 9");
        pickCoblong(form, form.edKecamatan);
        // Submitting from this path starts the terms screen instead of finishing to HomeActivity.
        form.btnSubmit.performClick();

        SubconsoleTermsActivity terms = open(SubconsoleTermsActivity.class, nextStarted(form));
        // The three terms must load from the server before the test goes on.
        await(() -> terms.terms.size() == 3 && !terms.loadingDialog.isShowing());
        // With no term ticked, Next refuses with the toast, and the server still has the type
        // "user".
        terms.btnNext.performClick();
        assertEquals("Mohon untuk menyetujui semua syarat - syarat menjadi Sohib & Sub-Console.", toast());
        assertEquals("user", me().getString("user_type"));
        for (int i = 0; i < 3; i++) {
            // Ticks each of the three terms through the checkbox in its row.
            row(terms.rvData, i).findViewById(R.id.checkBox).performClick();
        }
        terms.btnNext.performClick();
        // Accepting every term leads to a confirmation dialog, and the wait also covers the
        // request that comes before it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // In this flow the negative button is the one that closes the dialog and leads home.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(terms::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted(terms).getComponent().getClassName());
        // The new type is stored under KIRIMAJA_USERTYPE and on the server, together with the
        // address and the city chosen in the form.
        assertEquals("subconsole", terms.securePrefs.getString("KIRIMAJA_USERTYPE", ""));
        JSONObject me = me();
        assertEquals("subconsole", me.getString("user_type"));
        assertEquals("Jl. Dago 9", me.getString("address"));
        assertEquals("BANDUNG", me.getString("kota"));
    }

    @Test
    public void aSubConsoleSwitchesItsOpenStatusAndItIsStored() throws Exception {
        newUser("subconsole");
        ProfilePageActivity page = profilePage();
        // A new sub-console's page shows the switch, and it starts in the off position.
        assertEquals(View.VISIBLE, page.switchActive.getVisibility());
        assertFalse(page.switchActive.isChecked());
        // One click sends the change, and the wait needs both the success toast and the label's
        // new text.
        page.switchActive.performClick();
        await(() -> "Berhasil Update".equals(toast()) && page.tvLabelActive.getText().toString().startsWith("Status : Aktif"));
        assertTrue(page.switchActive.isChecked());
        // The server's open_for_drop value confirms that the switch state was stored.
        assertTrue(me().getBoolean("open_for_drop"));
    }
}
