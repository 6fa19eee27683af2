package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import bindings.support.ViewFinder;

import com.lanviria.kirimaja.R;

public class MasterBranchActivity_ViewBinding implements Unbinder {
  /**
   * The layout must contain rvData as a RecyclerView, because onCreate uses it right after
   * binding.
   */
  public MasterBranchActivity_ViewBinding(MasterBranchActivity target, View source) {
    target.rvData = ViewFinder.findViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }
}
