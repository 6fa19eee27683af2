/*
 * Looks up each required view by id under the given root and assigns it to the matching field of
 * MyBookingPickupActivity. Utils.findRequiredViewAsType throws if a view is missing or has another
 * type, so the layout must contain every id listed here. The activity's ButterKnife.bind call in
 * onCreate causes this lookup.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MyBookingPickupActivity_ViewBinding implements Unbinder {
  /**
   * source is the decor view passed from onCreate, so each lookup searches the whole window.
   */
  public MyBookingPickupActivity_ViewBinding(MyBookingPickupActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up but not kept on the activity
    TextView tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.constraintSearch = Utils.findRequiredViewAsType(source, R.id.constraintSearch, "field 'constraintSearch'", ConstraintLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.btnShowAll = Utils.findRequiredViewAsType(source, R.id.btnShowAll, "field 'btnShowAll'", ImageView.class);
    target.constraintDataSohib = Utils.findRequiredViewAsType(source, R.id.constraintDataSohib, "field 'constraintDataSohib'", NestedScrollView.class);
    target.imgLoadSohib = Utils.findRequiredViewAsType(source, R.id.imgLoadSohib, "field 'imgLoadSohib'", ImageView.class);
  }

  /**
   * Nothing is released here; the activity's view fields stay set.
   */
  @Override
  public void unbind() {
  }
}
