/*
 * Robolectric tests that drive the account screens by clicking their views, then check toasts,
 * alert dialogs, finishing state and the securePrefs session values. Each test opens an activity,
 * fills its public fields, performs clicks and waits on a condition, such as the progress dialog
 * closing or the activity finishing, before it asserts. A screen started by a click is opened from
 * the intent the previous activity launched. The expected messages are the exact strings the app
 * shows, so changing any of them breaks these assertions.
 */
package com.lanviria.kirimaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviria.kirimaja.Controller.ForgotPasswordActivity;
import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.LoginActivity;
import com.lanviria.kirimaja.Controller.ProfilePageCustomerActivity;
import com.lanviria.kirimaja.Controller.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, reset a password, log out. */
public class AccountTest extends AppTest {

    /**
     * Walks the full path from the login screen's register button through sign-up, then a fresh
     * login with the same phone number and password, and on to the home screen.
     */
    @Test
    public void registerCustomerThenLogInReachesHomeLoggedIn() {
        LoginActivity login = open(LoginActivity.class, null);
        login.btnRegister.performClick();
        // The register screen is built from the intent the login screen started, so it gets the
        // same extras a real tap would pass.
        RegisterActivity register = open(RegisterActivity.class, nextStarted(login));
        fillCustomer(register, "rina@example.com");
        register.btnSubmit.performClick();
        // The progress dialog closing marks the end of the request; only after that is the
        // confirmation alert there to click.
        await(() -> !register.progressDialog.isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(register::isFinishing);
        assertEquals("Registrasi berhasil, silakan login", ShadowToast.getTextOfLatestToast());

        LoginActivity again = open(LoginActivity.class, nextStarted(register));
        // Logs in with the phone number given in fillCustomer rather than the email, using the
        // same password.
        again.edUsername.setText("081299990001");
        again.edPassword.setText("rahasia");
        again.btnLogin.performClick();
        await(again::isFinishing);
        // The session values checked below are the logged-in flag, the account type and the name
        // entered at registration.
        SharedPreferences session = again.securePrefs;
        assertTrue(session.getBoolean("KIRIMAJA_LOGIN", false));
        assertEquals("customer", session.getString("KIRIMAJA_TYPE", ""));
        assertEquals("Rina Baru", session.getString("KIRIMAJA_USERNAME", ""));

        HomeActivity home = open(HomeActivity.class, nextStarted(again));
        await(() -> !home.progressDialog.isShowing());
        assertTrue(home.loggedIn);
        assertFalse(home.isFinishing());
    }

    /**
     * Choosing rbSubconsole sets role to sohib and subType to subconsole, which shows the Sohib
     * panel, so its fields are filled here instead of the customer ones.
     */
    @Test
    public void aSohibSubConsoleAcceptsEveryTermBeforeRegistering() {
        RegisterActivity register = open(RegisterActivity.class, null);
        register.findViewById(R.id.rbSubconsole).performClick();
        register.edName.setText("Sari Baru");
        register.edPhone.setText("081299990002");
        register.edEmail.setText("sari.baru@example.com");
        register.edPassword.setText("rahasia");
        register.edConfirmPassword.setText("rahasia");
        register.edAddress.setText("Jl. Mawar 3");
        // The terms checkbox is ticked first; submitting then opens the terms dialog instead of
        // sending at once.
        register.checkBoxTermCondition.performClick();
        register.btnSubmit.performClick();
        RecyclerView terms = register.termsDialog.findViewById(R.id.rvData);
        // Waits until three term rows are bound in the dialog's list.
        await(() -> terms.getChildCount() == 3);
        View next = register.termsDialog.findViewById(R.id.btnNext);
        // Pressing next with no term checked must only show the warning toast and must not submit.
        next.performClick();
        assertEquals("Mohon untuk menyetujui semua syarat - syarat menjadi Sohib & Sub-Console.", ShadowToast.getTextOfLatestToast());
        // Checks each of the three rows, so the next press goes on to register.
        for (int i = 0; i < 3; i++) {
            terms.getChildAt(i).findViewById(R.id.checkBox).performClick();
        }
        next.performClick();
        await(() -> !register.progressDialog.isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(register::isFinishing);
        loginAs("sari.baru@example.com", "rahasia");
        // The account type stored at login confirms that the chosen subType reached the
        // registration.
        assertEquals("subconsole", register.securePrefs.getString("KIRIMAJA_TYPE", ""));
    }

    @Test
    public void registeringAKnownEmailShowsTheServersMessage() {
        RegisterActivity register = open(RegisterActivity.class, null);
        fillCustomer(register, "cust@example.com");
        register.btnSubmit.performClick();
        await(() -> !register.progressDialog.isShowing());
        assertEquals("Email sudah terdaftar", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    /**
     * progressDialog stays null on both screens, which shows that validation stopped before any
     * request was started.
     */
    @Test
    public void emptyFormsAreStoppedByTheirOwnCheck() {
        RegisterActivity register = open(RegisterActivity.class, null);
        register.btnSubmit.performClick();
        assertEquals("Silakan masukan semua data", ShadowToast.getTextOfLatestToast());
        assertNull(register.progressDialog);

        LoginActivity login = open(LoginActivity.class, null);
        login.btnLogin.performClick();
        assertEquals("Silakan masukan email / no. HP dan password", ShadowToast.getTextOfLatestToast());
        assertNull(login.progressDialog);
    }

    /**
     * A wrong password must leave the login flag unset and keep the login screen open.
     */
    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = open(LoginActivity.class, null);
        login.edUsername.setText("cust@example.com");
        login.edPassword.setText("salah");
        login.btnLogin.performClick();
        await(() -> !login.progressDialog.isShowing());
        assertEquals("Email atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(login.securePrefs.getBoolean("KIRIMAJA_LOGIN", false));
        assertFalse(login.isFinishing());
    }

    /**
     * A known email closes the reset screen after the success toast, while the unknown email in
     * the next test keeps it open.
     */
    @Test
    public void aResetRequestForAKnownEmailGoesBackToLogin() {
        ForgotPasswordActivity forgot = forgotPassword("cust@example.com");
        assertEquals("Link reset password telah dikirim", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void aResetRequestForAnUnknownEmailShowsTheServersMessage() {
        ForgotPasswordActivity forgot = forgotPassword("nobody@example.com");
        assertEquals("Email tidak terdaftar", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }

    /**
     * Logout must remove the login flag and the token while leaving the welcome-screen flag set,
     * then start HomeActivity.
     */
    @Test
    public void logOutClearsTheSession() {
        loginAs("cust@example.com", "secret");
        ProfilePageCustomerActivity profile = open(ProfilePageCustomerActivity.class, null);
        // Row 3 of the profile menu is the logout entry; its confirmation alert is accepted next.
        tapRow(profile.rvMenu, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(profile::isFinishing);
        assertFalse(profile.securePrefs.contains("KIRIMAJA_LOGIN"));
        assertFalse(profile.securePrefs.contains("KIRIMAJA_TOKEN"));
        assertTrue(profile.securePrefs.getBoolean("KIRIMAJA_WELCOMESCREEN", false));
        assertEquals(HomeActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    /**
     * Fills only the customer panel, with matching password and confirmation; the first test
     * reuses the name, phone and password in its login checks.
     */
    private static void fillCustomer(RegisterActivity register, String email) {
        register.edCustomerName.setText("Rina Baru");
        register.edCustomerPhone.setText("081299990001");
        register.edCustomerEmail.setText(email);
        register.edCustomerPassword.setText("rahasia");
        register.edCustomerConfirmPassword.setText("rahasia");
    }

    /**
     * Goes from the login screen's forgot-password link to the reset screen, submits the email and
     * returns once the request's dialog has closed.
     */
    private static ForgotPasswordActivity forgotPassword(String email) {
        LoginActivity login = open(LoginActivity.class, null);
        login.tvForgotPassword.performClick();
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, nextStarted(login));
        forgot.edEmail.setText(email);
        forgot.btnReset.performClick();
        await(() -> !forgot.progressDialog.isShowing());
        return forgot;
    }
}
