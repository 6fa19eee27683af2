/*
 * Assigns the bound view fields of KapayDetailsActivity by looking up each id in the root view it
 * is given. It is created by ButterKnife.bind, which runs after setContentView. Each lookup throws
 * an exception naming the field when the id is missing or the view has another type.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class KapayDetailsActivity_ViewBinding implements Unbinder {
  public KapayDetailsActivity_ViewBinding(KapayDetailsActivity target, View source) {
    // The quoted description is used only in the error message raised when the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraintParent, "field 'constraintParent'", ConstraintLayout.class);
    target.btnOpenDate = Utils.findRequiredViewAsType(source, R.id.btnOpenDate, "field 'btnOpenDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // Looked up only to verify that these views exist
    NestedScrollView constraintDataSohib = Utils.findRequiredViewAsType(source, R.id.constraintDataSohib, "field 'constraintDataSohib'", NestedScrollView.class);
    ImageView imgLoadSohib = Utils.findRequiredViewAsType(source, R.id.imgLoadSohib, "field 'imgLoadSohib'", ImageView.class);
    // tvBalance, tv_pin and tvTopup come after the two check-only lookups; the order matters only
    // for which missing view is reported first.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tv_pin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tv_pin'", TextView.class);
    target.tvTopup = Utils.findRequiredViewAsType(source, R.id.tvTopup, "field 'tvTopup'", TextView.class);
  }

  /**
   * Leaves the target's fields as assigned and releases nothing.
   */
  @Override
  public void unbind() {
  }
}
