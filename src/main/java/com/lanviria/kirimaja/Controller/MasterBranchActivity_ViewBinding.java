/*
 * Assigns the branch list RecyclerView under the given root to MasterBranchActivity's rvData
 * field, and throws an exception naming the field if that id is missing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MasterBranchActivity_ViewBinding implements Unbinder {
  public MasterBranchActivity_ViewBinding(MasterBranchActivity target, View source) {
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
