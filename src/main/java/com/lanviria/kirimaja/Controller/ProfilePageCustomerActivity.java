/*
 * Shows the signed-in customer's profile. onCreate reads the name, phone and email from the
 * activity's securePrefs into fields and text views, then fills a vertical RecyclerView with four
 * fixed menu entries. The same menus list instance is handed to the MenuMoreAdapter that draws the
 * rows and to the touch listener that handles taps, so both see entries added to it later. The
 * update button opens UpdateProfileCustomerActivity, and the toolbar's up arrow acts as back.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiActivity;
import app.handlers.ProfileMenuClickListener2;
import app.adapter.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MenuMoreAdapter;
import com.lanviria.kirimaja.Model.Menu;
import com.lanviria.kirimaja.R;

import java.util.ArrayList;
import java.util.List;

public class ProfilePageCustomerActivity extends ApiActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvEmail)
    public TextView tvEmail;
    @BindView(R.id.btnUpdateProfile)
    public TextView btnUpdate;

    @BindView(R.id.rvMenu)
    public RecyclerView rvMenu;

    public Context context;

    /**
     * Copies of the stored profile values. Each falls back to an empty string when its preference
     * key is absent.
     */
    public String username, userPhone, userEmail;
    public List<Menu> menus = new ArrayList<>();
    public MenuMoreAdapter menuAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_page_customer);

        // Binding needs the layout set on the line before, because the bound views are looked up
        // in the window's decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;
        toolbar.setTitle("Profile");
        // Once the toolbar is set as the support action bar, the getSupportActionBar calls below
        // configure this toolbar's home and up display.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        username = securePrefs.getString("KIRIMAJA_USERNAME", "");
        userPhone = securePrefs.getString("KIRIMAJA_USERPHONE", "");
        userEmail = securePrefs.getString("KIRIMAJA_USEREMAIL", "");
        securePrefs.getString("KIRIMAJA_TYPE", "");

        tvName.setText(username);
        tvPhone.setText(userPhone);
        tvEmail.setText(userEmail);

        rvMenu.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The adapter and the click handler receive the same menus list object, which is still
        // empty at this point and is filled a few lines below.
        menuAdapter = new MenuMoreAdapter(context, menus);
        rvMenu.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new ProfileMenuClickListener2(ProfilePageCustomerActivity.this, menus)));
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setFocusable(false);

        // Entries are added after the adapter is attached, so the notifyDataSetChanged call below
        // is what makes the four rows appear. Only the fourth argument ("1", "faq", "sk",
        // "logout") and the label differ between entries; the other arguments repeat.
        menus.add(new Menu(1, "", R.drawable.ic_faq, "1", "Alamat Favorit", 0));
        menus.add(new Menu(1, "", R.drawable.ic_faq, "faq", "Bantuan", 0));
        menus.add(new Menu(1, "", R.drawable.ic_faq, "sk", "Syarat dan ketentuan", 0));
        menus.add(new Menu(1, "", R.drawable.ic_faq, "logout", "Logout", 0));
        menuAdapter.notifyDataSetChanged();

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values shown on this screen are read only in this class's onCreate, so edits
                // made in the opened activity are reflected once this activity is created again.
                startActivity(new Intent(getApplicationContext(), UpdateProfileCustomerActivity.class));
            }
        });
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow runs the normal back handling, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }


}
