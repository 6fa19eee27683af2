/*
 * Handles taps on profile page menu items by the tapped Menu's code. "upgrade" opens the profile
 * upgrade form unless a registration is pending; "1", "2" and "3" open the address list, cart
 * payment and commission screens; "faq" and "sk" open web pages; "logout" asks for confirmation
 * before wiping the stored preferences. Each code is a separate if, and a code matching none of
 * them does nothing.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.MyAddressActivity;
import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;
import com.lanviria.kirimaja.Controller.MyComissionActivity;
import com.lanviria.kirimaja.Controller.ProfilePageActivity;
import com.lanviria.kirimaja.Controller.UpdateProfileActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;
import com.lanviria.kirimaja.Model.Menu;

import java.util.List;

import app.adapter.ListAdapter;
import app.base.ApiActivity;
import common.util.StringUtils;

public class ProfileMenuClickListener implements ListAdapter.ItemClickListener {

    public final ProfilePageActivity activity;
    /**
     * Indexed by the position passed to onItemClick, so it must hold Menu objects in the same
     * order as the displayed items.
     */
    public final List menus;

    public ProfileMenuClickListener(ProfilePageActivity activity, List menus) {
        this.activity = activity;
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        Menu menu = (Menu) menus.get(position);
        /*
         * 1 : menu daftar alamat
         * 2 : menu cart payment
         * 3 : menu komisi
         * */
        if (menu.getCode().equals("upgrade")) {
            Bundle profile_daftarsubconsole = StringUtils.createBundle("profile_daftarsubconsole", "profile_daftarsubconsole");
            activity.analytics.logEvent("profile_daftarsubconsole", profile_daftarsubconsole);
            // An approvalStatus of "2" blocks the form and shows a wait-for-email message; any
            // other value opens UpdateProfileActivity in upgrade mode.
            if (activity.approvalStatus.equals("2")) {
                activity.showSnackbar("Anda Sudah Melakukan pendaftaran, Mohon tunggu konfirmasi email");
            } else {
                Intent intent = new Intent(activity.getApplicationContext(), UpdateProfileActivity.class);
                intent.putExtra("actionEdit", "upgrade");
                intent.putExtra("userTypeVal", "appType");
                activity.startActivity(intent);
            }
        }

        if (menu.getCode().equals("1")) {
            Intent intent = new Intent(activity.getApplicationContext(), MyAddressActivity.class);
            intent.putExtra("pickupStatus", false);
            activity.startActivity(intent);
        }
        if (menu.getCode().equals("2")) {
            activity.startActivity(new Intent(activity.getApplicationContext(), MyCartPaymentActivity.class));
        }
        if (menu.getCode().equals("3")) {
            activity.startActivity(new Intent(activity.getApplicationContext(), MyComissionActivity.class));
        }
        if (menu.getCode().equals("faq")) {
            Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra("title", "Bantuan (FAQ)");
            // The FAQ and terms pages share WebViewActivity, which takes its title and URL from
            // extras; both URLs are static fields of ApiActivity.
            intent.putExtra("url", ApiActivity.faqUrl);
            activity.startActivity(intent);
        }
        if (menu.getCode().equals("sk")) {
            // Only the upgrade and terms entries log analytics events.
            Bundle profile_tnc = StringUtils.createBundle("profile_tnc", "profile_tnc");
            activity.analytics.logEvent("profile_tnc", profile_tnc);
            Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra("title", "Syarat & Ketentuan");
            intent.putExtra("url", ApiActivity.tocUrl);
            activity.startActivity(intent);
        }
        if (menu.getCode().equals("logout")) {
            // The dialog is built on activity.context; "Tidak" has a null listener, so that button
            // just closes the dialog.
            new AlertDialog.Builder(activity.context)
                .setTitle("Konfirmasi")
                .setMessage("Apakah yakin Kamu ingin Keluar?")
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clear() followed by commit() wipes every stored preference, including
                        // the session data, before anything is written back.
                        SharedPreferences.Editor prefsEditor = activity.securePrefs.edit();
                        prefsEditor.clear();
                        prefsEditor.commit();
                        prefsEditor.apply();


                        // The KIRIMAJA_WELCOMESCREEN flag is put back as true after the wipe, so
                        // it survives logout while everything else is cleared.
                        prefsEditor.putBoolean("KIRIMAJA_WELCOMESCREEN", true);
                        prefsEditor.apply();

                        Intent intentLogout = new Intent(activity.getApplicationContext(), HomeActivity.class);
                        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so
                        // Back from the home screen cannot reach logged-in screens.
                        intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intentLogout);
                        activity.finish();
                        // Passing 0 for both animations switches to the home screen with no
                        // transition animation.
                        activity.overridePendingTransition(0, 0);
                    }
                })
                .setNegativeButton("Tidak", null)
            .show();

        }
    }
}
