/*
 * Fills the home screen's two `RecyclerView` fields by id and keeps the fragment so `unbind` can
 * clear them later.
 */
package com.lanviria.kirimaja.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which marks the binding as already released.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'",
        RecyclerView.class);
    target.rvPromo = Utils.findRequiredViewAsType(source, R.id.rvPromo, "field 'rvPromo'",
        RecyclerView.class);
  }

  /**
   * Unbinding clears both fields.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds null here and does nothing.
    if (target == null) return;
    // Cleared before the fields, so any later call stops at the check above.
    this.target = null;
    target.rvMenu = null;
    target.rvPromo = null;
  }
}
