package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import bindings.support.ViewFinder;

import com.lanviria.kirimaja.R;

public class MasterDropPointActivity_ViewBinding implements Unbinder {
  /**
   * Each id must resolve to a view of the stated class. edSearch and btnSearch are bound as
   * TextView, so the layout may use any TextView subclass for either, a Button included.
   */
  public MasterDropPointActivity_ViewBinding(MasterDropPointActivity target, View source) {
    target.rvData = ViewFinder.findViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edSearch = ViewFinder.findViewAsType(source, R.id.edSearch, "field 'edSearch'", TextView.class);
    target.btnSearch = ViewFinder.findViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
  }
}
