/*
 * Runs a first-launch slider of pages with a row of three dot indicators that is rebuilt on every
 * page change. The next button moves one page forward, or on the last page ends the slider. The
 * skip button appears only on the third page. Ending the slider, by either button, stores a flag
 * in preferences, opens `HomeActivity` and closes this screen.
 */
package com.lanviria.kirimaja.Controller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanviria.kirimaja.R;

import app.listener.CartSliderAdapter;
import app.base.ApiActivity;

public class WelcomeSliderActivity extends ApiActivity {
    /**
     * Index of the page whose dot is highlighted when the screen first opens.
     */
    public static final int START_PAGE = 0;
    public ViewPager viewPager;
    public CartSliderAdapter sliderAdapter;
    public TextView[] dotViews;
    public LinearLayout dotsLayout;
    public TextView skipButton;

    //  page change listener
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Index 2 is the last of the three dots that `addDots` draws, so the skip button shows
        // only there.
        @Override
        public void onPageSelected(int position) {
            // page change : redraw dots
            addDots(position);
            // show skip button at last page only
            skipButton.setVisibility(position == 2
                    ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_slider);
        viewPager = findViewById(R.id.sViewPager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        // hide skip button visibility until on last page of slider
        skipButton.setVisibility(View.INVISIBLE);
        sliderAdapter = new CartSliderAdapter(this);
        viewPager.setAdapter(sliderAdapter);
        // register the page change listener
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The listener is not called for the page shown first, so the dots must be drawn once by
        // hand.
        addDots(START_PAGE);
    }

    public final void addDots(int position){
        // Always three dots, whatever the adapter count. `position` must be 0, 1 or 2, or the
        // highlight line throws.
        dotViews = new TextView[3];
        // The old dots are removed first. Otherwise each page change would add three more to the
        // row.
        dotsLayout.removeAllViews();

        for(int i = 0; i < dotViews.length; i++){
            dotViews[i] = new TextView(this);
            // An HTML bullet entity, turned into a bullet character.
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(getResources().getColor(R.color.white));
            dotsLayout.addView(dotViews[i]);
        }
        // Only the dot at `position` gets the accent color. The others stay white.
        if(dotViews.length > 0){
            dotViews[position].setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    public final void completeWelcome(){
        // set boolean as true, when activity
        // has been shown.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("KIRIMAJA_WELCOMESCREEN", true);
        // `apply` writes in the background, so the flag is not yet guaranteed on disk when the
        // next screen starts.
        editor.apply();
        // show main activity
        Intent mainActivity = new Intent(this, HomeActivity.class);
        startActivity(mainActivity);
        // Closing this screen means back from the home screen does not return to the slider.
        finish();
    }

    /**
     * Example with three pages: on page 0, `i` is 1 and the pager moves to page 1. On page 2, `i`
     * is 3, which is not below a count of 3, so the welcome ends instead.
     */
    public void btnNextClick(View view){
        int i = viewPager.getCurrentItem() + 1;

        // if not last item then go to next item
        // else finish the welcome screen
        if(i < sliderAdapter.getCount()){
            viewPager.setCurrentItem(i);
        }else{
            completeWelcome();
        }
    }

    /**
     * Ends the welcome at once from whatever page is showing.
     */
    public void btnSkipClick(View view){
        completeWelcome();
    }
}
