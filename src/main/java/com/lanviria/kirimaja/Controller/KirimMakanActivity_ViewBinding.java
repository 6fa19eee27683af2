/*
 * Binds KirimMakanActivity's toolbar and list by id under source; each lookup throws if the id is
 * missing or the view has another type, and unbind does nothing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class KirimMakanActivity_ViewBinding implements Unbinder {
  public KirimMakanActivity_ViewBinding(KirimMakanActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
