/*
 * Routes a tap on a home menu item to its screen according to the item's code. Codes BO and MOB
 * need login and otherwise open the login screen; TR and CT open tracking and rate check for
 * anyone. Most branches log an analytics event named after the item before choosing the target,
 * and the chosen intent is started once at the end. PR only shows a toast, KM starts the FAQ web
 * view itself, and an unknown code does nothing.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.CheckRateActivity;
import com.lanviria.kirimaja.Controller.CreateBookingActivity;
import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.LoginActivity;
import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Controller.TrackingConnoteActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;
import com.lanviria.kirimaja.Model.Menu;

import java.util.List;

import app.adapter.ListAdapter;
import app.base.ApiActivity;
import common.util.StringUtils;

public class HomeMenuClickListener implements ListAdapter.ItemClickListener {

    public final HomeActivity activity;
    public final List menuList;

    public HomeMenuClickListener(HomeActivity activity, List menuList){
        this.activity = activity;
        this.menuList = menuList;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Stays null for codes that start nothing at the end: PR, KM and any unmatched code.
        Intent intent = null;
        // menuList is a raw List, so each element is cast to Menu; position must be a valid index
        // into it.
        Menu menu = (Menu) menuList.get(position);
        if (menu.getCode().equals("BO")) {
            if (activity.loggedIn) {
                String title = "home_kirim";
                // The event name is passed as both arguments of createBundle.
                Bundle bundle = StringUtils.createBundle(title, title);
                activity.analytics.logEvent(title, bundle);

                intent = new Intent(activity.getApplicationContext(), CreateBookingActivity.class);
            } else {
                intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            }
        } else if (menu.getCode().equals("MOB")) {
            if (activity.loggedIn) {
                String title = "home_kirimansaya";
                Bundle bundle = StringUtils.createBundle(title, title);
                activity.analytics.logEvent(title, bundle);
                // Any user_type other than "customer" opens the sub-console booking list.
                if (activity.user_type.equals("customer")) {
                    intent = new Intent(activity.getApplicationContext(), MyBookingCustomerActivity.class);
                } else {
                    intent = new Intent(activity.getApplicationContext(), MyBookingSubConsoleActivity.class);
                }
            } else {
                intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            }
        } else if (menu.getCode().equals("TR")) {
            // TR and CT log their event and navigate without any login check.
            String title = "home_lacak";
            Bundle bundle = StringUtils.createBundle(title,title);
            activity.analytics.logEvent(title, bundle);
            intent = new Intent(activity.getApplicationContext(), TrackingConnoteActivity.class);
        } else if (menu.getCode().equals("CT")) {
            String title = "home_check_tarif";
            Bundle bundle = StringUtils.createBundle(title, title);
            activity.analytics.logEvent(title, bundle);
            intent = new Intent(activity.getApplicationContext(), CheckRateActivity.class);
        } else if (menu.getCode().equals("PR")) {
            // PR returns right after the toast, so the shared start step below is skipped.
            Toast.makeText(activity.context, "Under Maintenance",
                    Toast.LENGTH_SHORT).show();
            return;
        } else if (menu.getCode().equals("KM")) {
            intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra("title", "FAQ");
            intent.putExtra("url", ApiActivity.faqUrl);
            activity.startActivity(intent);

            // set intent null supaya ketika ditekan tidak ada action yg dieksekusi
            intent = null;
        }

        // The null check covers KM, which has already started its own intent, and any code with no
        // branch.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
