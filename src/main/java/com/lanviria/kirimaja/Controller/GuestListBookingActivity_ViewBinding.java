/*
 * Fills GuestListBookingActivity's toolbar and rvData fields by looking up their ids in the source
 * view. findRequiredViewAsType throws if a view is missing or has another type, and names the
 * field in the message. unbind does nothing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestListBookingActivity_ViewBinding implements Unbinder {

  public GuestListBookingActivity_ViewBinding(GuestListBookingActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  public void unbind() {
  }
}
