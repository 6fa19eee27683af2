/*
 * Copies view references out of an inflated layout into the public fields of a booking screen,
 * with one lookup per field, all done in the constructor. Each lookup searches the given root view
 * by resource id, casts the match to the listed widget class and stores it on the target. The
 * target's fields are therefore usable only after this constructor returns. The quoted text in
 * each call names the field and is used only in the error raised when a lookup fails. unbind does
 * no work.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

/**
 * Holds no state of its own: every result is written straight into the target passed to the
 * constructor.
 */
public class CreateBookingActivity_ViewBinding implements Unbinder {
  /**
   * Lookups run top to bottom. ButterKnife raises an IllegalStateException when an id is absent
   * from source or the found view is not of the requested class. One bad entry therefore stops the
   * constructor, leaving later fields unassigned while earlier ones stay set.
   */
  public CreateBookingActivity_ViewBinding(CreateBookingActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.btnAddItem = Utils.findRequiredViewAsType(source, R.id.btnAddItem, "field 'btnAddItem'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnListAddress = Utils.findRequiredViewAsType(source, R.id.btnListAddress, "field 'btnListAddress'", TextView.class);
    target.btnReceiptAddress = Utils.findRequiredViewAsType(source, R.id.btnReceiptAddress, "field 'btnReceiptAddress'", TextView.class);
    target.edSenderName = Utils.findRequiredViewAsType(source, R.id.edSenderName, "field 'edSenderName'", EditText.class);
    target.edSenderPhone = Utils.findRequiredViewAsType(source, R.id.edSenderPhone, "field 'edSenderPhone'", EditText.class);
    target.edSenderAddress = Utils.findRequiredViewAsType(source, R.id.edSenderAddress, "field 'edSenderAddress'", EditText.class);
    // Several ed-prefixed fields, here and for edDropPoint, edReceiverKecamatan and edPickupSch,
    // are bound as TextView rather than EditText. The layout may hold any TextView at these ids,
    // so code must not assume they are editable.
    target.edSenderKecamatan = Utils.findRequiredViewAsType(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
    target.edSenderPostalCode = Utils.findRequiredViewAsType(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", EditText.class);
    target.edDropPoint = Utils.findRequiredViewAsType(source, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
    target.edReceiverName = Utils.findRequiredViewAsType(source, R.id.edReceiverName, "field 'edReceiverName'", EditText.class);
    target.edReceiverPhone = Utils.findRequiredViewAsType(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", EditText.class);
    target.edReceiverAddress = Utils.findRequiredViewAsType(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", EditText.class);
    target.edReceiverKecamatan = Utils.findRequiredViewAsType(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
    target.edReceiverPostalCode = Utils.findRequiredViewAsType(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", EditText.class);
    // The three ConstraintLayout containers are bound as plain layouts, giving the activity whole
    // sections it can show, hide or attach listeners to.
    target.constraintDropPoint = Utils.findRequiredViewAsType(source, R.id.constraintDropPoint, "field 'constraintDropPoint'", ConstraintLayout.class);
    target.constraintChoose = Utils.findRequiredViewAsType(source, R.id.constraintChoose, "field 'constraintChoose'", ConstraintLayout.class);
    target.constraintContentSohib = Utils.findRequiredViewAsType(source, R.id.constraintContentSohib, "field 'constraintContentSohib'", ConstraintLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.edPromoCode = Utils.findRequiredViewAsType(source, R.id.edPromoCode, "field 'edPromoCode'", EditText.class);
    target.btnAntar = Utils.findRequiredViewAsType(source, R.id.btnAntar, "field 'btnAntar'", Button.class);
    target.btnPickup = Utils.findRequiredViewAsType(source, R.id.btnPickup, "field 'btnPickup'", Button.class);
    target.btnListAddressPickup = Utils.findRequiredViewAsType(source, R.id.btnListAddressPickup, "field 'btnListAddressPickup'", TextView.class);
    target.tvSenderKeterangan = Utils.findRequiredViewAsType(source, R.id.tvSenderKeterangan, "field 'tvSenderKeterangan'", TextView.class);
    target.edSenderKeterangan = Utils.findRequiredViewAsType(source, R.id.edSenderKeterangan, "field 'edSenderKeterangan'", EditText.class);
    target.constraintPickup = Utils.findRequiredViewAsType(source, R.id.constraintPickup, "field 'constraintPickup'", ConstraintLayout.class);
    target.edPickupSch = Utils.findRequiredViewAsType(source, R.id.edPickupSch, "field 'edPickupSch'", TextView.class);
    target.tvSenderAddress = Utils.findRequiredViewAsType(source, R.id.tvSenderAddress, "field 'tvSenderAddress'", TextView.class);
    target.textBadge = Utils.findRequiredViewAsType(source, R.id.textBadge, "field 'textBadge'", TextView.class);
  }

/**
 * Releases nothing: after this call the target still holds every view reference set above.
 */
@Override
  public void unbind() {
  }
}
