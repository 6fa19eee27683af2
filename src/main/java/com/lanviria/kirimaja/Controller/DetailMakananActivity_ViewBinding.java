/*
 * Fills the food detail screen's fields by finding each view by id under the given root and
 * casting it to the listed class: the toolbar, two images, four text labels and the save button.
 * Any id missing from the layout, or bound to a different widget type, makes the constructor
 * throw, and fields after the failing one stay unassigned. unbind releases nothing.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class DetailMakananActivity_ViewBinding implements Unbinder {
  public DetailMakananActivity_ViewBinding(DetailMakananActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.imgPhotoMerchant = Utils.findRequiredViewAsType(source, R.id.imgPhotoMerchant, "field 'imgPhotoMerchant'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
  }

@Override
  public void unbind() {
  }
}
