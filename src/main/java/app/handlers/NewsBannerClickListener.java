/*
 * Handles a tap on a home news banner. It logs an analytics event for the banner's slot, then
 * opens the banner's link in the in-app web view if it has one.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;
import com.lanviria.kirimaja.Model.News;

import java.util.List;

import app.adapter.ListAdapter;
import common.util.StringUtils;

public class NewsBannerClickListener implements ListAdapter.ItemClickListener {

    public final HomeActivity activity;
    public final List newsList;

    public NewsBannerClickListener(HomeActivity activity, List newsList){
        this.activity = activity;
        this.newsList = newsList;
    }

    @Override
    public void onItemClick(View view, int position) {
        News news = (News) newsList.get(position);

        String bannerTop = "home_bannerads_top";
        String bannerMiddle = "home_bannerads_middle";
        String bannerBottom = "home_bannerads_bottom";

        // Only positions 0, 1 and 2 log an event, as top, middle and bottom; a tap at position 3
        // or later logs nothing but still opens the link.
        if (position == 0) {
            Bundle bundle = StringUtils.createBundle(bannerTop, bannerTop);
            activity.analytics.logEvent(bannerTop, bundle);
        } else if (position == 1) {
            Bundle bundle = StringUtils.createBundle(bannerMiddle, bannerMiddle);
            activity.analytics.logEvent(bannerMiddle, bundle);
        } else if (position == 2) {
            Bundle bundle = StringUtils.createBundle(bannerBottom, bannerBottom);
            activity.analytics.logEvent(bannerBottom, bundle);
        }

        // An empty link leaves the banner with no action; getLink must not return null here.
        if (!news.getLink().isEmpty()) {
            Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra("title", news.getName());

            String link = news.getLink();
            if (news.getLink().contains("http://")) {
                link = news.getLink().replace("http://", "https://");
            }

            intent.putExtra("url", link);
            activity.startActivity(intent);
        }
    }


}
