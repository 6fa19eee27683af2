/*
 * Binds MasterDropPointActivity's list, toolbar, search field and search button from the given
 * root view by id.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MasterDropPointActivity_ViewBinding implements Unbinder {
  /**
   * Each field is looked up by its own id and cast to its declared type. A missing id throws an
   * exception naming the field, so all four must exist in the layout.
   */
  public MasterDropPointActivity_ViewBinding(MasterDropPointActivity target, View source) {
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
  }

  /**
   * unbind has an empty body, so calling it leaves all four fields holding their views.
   */
  @Override
  public void unbind() {
  }
}
