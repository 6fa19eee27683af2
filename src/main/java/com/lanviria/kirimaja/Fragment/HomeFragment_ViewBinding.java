package com.lanviria.kirimaja.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class HomeFragment_ViewBinding implements Unbinder {

  /**
   * Fills rvMenu and rvPromo from the fragment's inflated view, so both ids must be in the layout.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'",
        RecyclerView.class);
    target.rvPromo = Utils.findRequiredViewAsType(source, R.id.rvPromo, "field 'rvPromo'",
        RecyclerView.class);
  }

  /**
   * Unbinding leaves both fields set.
   */
  @Override
  public void unbind() {
  }
}
