/*
 * Looks up the search screen's toolbar, search field, search button and result list by id in the
 * given root view and stores each on the DestinationPlaceActivity passed in. A missing id or a
 * wrong widget class makes the lookup throw. unbind does nothing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class DestinationPlaceActivity_ViewBinding implements Unbinder {
  public DestinationPlaceActivity_ViewBinding(DestinationPlaceActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

@Override
  public void unbind() {
  }
}
