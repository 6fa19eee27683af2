/*
 * Fills GuestTrackingActivity's seven view fields by id from the source view. They are the
 * toolbar, the search EditText, btnSearch looked up as a TextView, sender and receiver text,
 * rvData, and constraintConnote as a NestedScrollView. Each findRequiredViewAsType call throws if
 * the id is absent or the view has another type, naming the field. The screen's layout must
 * therefore keep all seven ids. unbind does nothing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestTrackingActivity_ViewBinding implements Unbinder {

  public GuestTrackingActivity_ViewBinding(GuestTrackingActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.constraintConnote = Utils.findRequiredViewAsType(source, R.id.constraintConnote, "field 'constraintConnote'", NestedScrollView.class);
  }

  public void unbind() {
  }
}
