/*
 * Item-click handler for the customer profile menu list. The click position indexes the Menu list
 * given to the constructor, and that item's code picks the action. Logout is the only action that
 * waits for a dialog answer; the others start their screen at once.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.MyAddressActivity;
import com.lanviria.kirimaja.Controller.ProfilePageCustomerActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;
import com.lanviria.kirimaja.Model.Menu;

import java.util.List;

import app.adapter.ListAdapter;
import app.base.ApiActivity;

/**
 * Routes a tap on the customer profile menu by its Menu code: addresses, FAQ, terms or logout.
 */
public class ProfileMenuClickListener2 implements ListAdapter.ItemClickListener {

    public final ProfilePageCustomerActivity activity;
    /**
     * Raw list: each element must be a Menu, and its order must match the adapter's rows, because
     * onItemClick indexes it by position.
     */
    public final List menus;

    public ProfileMenuClickListener2(ProfilePageCustomerActivity activity, List menus) {
        this.activity = activity;
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        // An element that is not a Menu fails this cast with ClassCastException.
        Menu menu = (Menu) menus.get(position);

        // The checks are separate ifs rather than else-ifs. The codes differ, so at most one
        // branch runs, and an unknown code does nothing.
        if (menu.getCode().equals("1")) {
            Intent intent = new Intent(activity.getApplicationContext(), MyAddressActivity.class);
            // The address screen is opened with pickupStatus set to false.
            intent.putExtra("pickupStatus", false);
            activity.startActivity(intent);
        }
        if (menu.getCode().equals("faq")) {
            // FAQ and terms both reuse WebViewActivity and differ only in title and URL.
            Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra("title", "Bantuan (FAQ)");
            intent.putExtra("url", ApiActivity.faqUrl);
            activity.startActivity(intent);
        }
        if (menu.getCode().equals("sk")) {
            Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra("title", "Syarat & Ketentuan");
            intent.putExtra("url", ApiActivity.tocUrl);
            activity.startActivity(intent);
        }
        if (menu.getCode().equals("logout")) {
            // Logout happens only after the user confirms with "Ya" in this dialog.
            new AlertDialog.Builder(activity.context)
                .setTitle("Konfirmasi")
                .setMessage("Apakah yakin Kamu ingin Keluar?")
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every key is removed; the welcome flag is written back so the slider is
                        // not shown again.
                        SharedPreferences.Editor prefsEditor = activity.securePrefs.edit();
                        prefsEditor.clear();
                        // commit finishes the clear synchronously. The flag is then put on the
                        // same editor and saved by the second apply as a separate write.
                        prefsEditor.commit();
                        prefsEditor.putBoolean("KIRIMAJA_WELCOMESCREEN", true);
                        prefsEditor.apply();

                        // HomeActivity becomes the root of a fresh task, so no logged-in screens
                        // remain behind it.
                        Intent intentLogout = new Intent(activity.getApplicationContext(), HomeActivity.class);
                        intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intentLogout);
                        activity.finish();
                        // Zero animations make the jump to Home happen without a transition.
                        activity.overridePendingTransition(0, 0);
                    }
                })
                .setNegativeButton("Tidak", null)
            .show();
        }
    }
}
