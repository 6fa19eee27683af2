/*
 * Assigns ProfilePageCustomerActivity's six view fields by looking up each required id under the
 * given root view and casting it to the field's type. A missing id or a view of the wrong class
 * makes construction fail.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class ProfilePageCustomerActivity_ViewBinding implements Unbinder {
  public ProfilePageCustomerActivity_ViewBinding(ProfilePageCustomerActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // btnUpdate is filled from the btnUpdateProfile id, matching the @BindView annotation on that
    // field.
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdateProfile, "field 'btnUpdate'", TextView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
