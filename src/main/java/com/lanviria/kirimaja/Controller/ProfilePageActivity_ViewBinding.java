/*
 * Wires the views of the ProfilePageActivity layout into the activity's public fields. The
 * constructor looks up each id under the given root view, casts the view to the field's type and
 * assigns the fields one after another. Every lookup is required, so a layout that lacks one of
 * these ids, or holds a view of another class at one of them, makes the constructor fail rather
 * than leave a field null.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class ProfilePageActivity_ViewBinding implements Unbinder {
  /**
   * Must run after the target's content view is inflated, because every id is searched for under
   * source. The quoted field name only appears in the error raised when a lookup fails.
   */
  public ProfilePageActivity_ViewBinding(ProfilePageActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    // The field btnUpdate is filled from the btnUpdateProfile id, so renaming either side means
    // changing this line too.
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdateProfile, "field 'btnUpdate'", TextView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.switchActive = Utils.findRequiredViewAsType(source, R.id.switchActive, "field 'switchActive'", Switch.class);
    target.tvLabelActive = Utils.findRequiredViewAsType(source, R.id.tvLabelActive, "field 'tvLabelActive'", TextView.class);
    target.tvEditPhoto = Utils.findRequiredViewAsType(source, R.id.tvEditPhoto, "field 'tvEditPhoto'", TextView.class);
    target.tvTipeUser = Utils.findRequiredViewAsType(source, R.id.tvTipeUser, "field 'tvTipeUser'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
