/*
 * Fills HomeActivity's view fields by looking up each id in the given root view; these are the
 * same seventeen fields HomeActivity marks with @BindView. All the work happens in the
 * constructor, so the fields are set once it returns.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * ButterKnife's findRequiredViewAsType throws when an id is absent or the view has another
     * type, and the quoted field name is used only in that error. A layout missing any of these
     * ids therefore fails at bind time rather than later with a null.
     */
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.menuBooking = Utils.findRequiredViewAsType(source, R.id.menuBooking, "field 'menuBooking'", ImageView.class);
        target.menuMyBooking = Utils.findRequiredViewAsType(source, R.id.menuMyBooking, "field 'menuMyBooking'", ImageView.class);
        target.menuTracking = Utils.findRequiredViewAsType(source, R.id.menuTracking, "field 'menuTracking'", ImageView.class);
        target.menuCheckTariff = Utils.findRequiredViewAsType(source, R.id.menuCheckTariff, "field 'menuCheckTariff'", ImageView.class);
        target.menuFaq = Utils.findRequiredViewAsType(source, R.id.menuFaq, "field 'menuFaq'", ImageView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
        target.tvGreeting = Utils.findRequiredViewAsType(source, R.id.tvGreeting, "field 'tvGreeting'", TextView.class);
        target.bannerImg = Utils.findRequiredViewAsType(source, R.id.bannerImg, "field 'bannerImg'", ImageView.class);
        target.constraintKapay = Utils.findRequiredViewAsType(source, R.id.constraintKapay, "field 'constraintKapay'", ConstraintLayout.class);
        target.constraintGreeting = Utils.findRequiredViewAsType(source, R.id.constraintGreeting, "field 'constraintGreeting'", ConstraintLayout.class);
        // The resource id is lowercase progressbar while the field is progressBar; each must match
        // its own side.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.tvKapay2 = Utils.findRequiredViewAsType(source, R.id.tvKapay2, "field 'tvKapay2'", TextView.class);
        target.tvActive = Utils.findRequiredViewAsType(source, R.id.tvActive, "field 'tvActive'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        // Last of seventeen lookups, one for each @BindView field in HomeActivity.
        target.swipeLayout = Utils.findRequiredViewAsType(source,R.id.swipeLayout,"field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }

}
