/*
 * Looks up each view that PriceBookingActivity uses in the given source view by resource id and
 * assigns it to the matching field on the target. After this constructor runs, the activity can
 * reach its toolbar, two lists, sender and receiver fields, drop-point, Sohib and schedule panels,
 * and labels. Every lookup is required: ButterKnife's Utils throws if an id is missing from the
 * source or the view found is not of the stated class, so the layout passed as source must contain
 * all of these ids.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

/**
 * Implements ButterKnife's Unbinder, so a caller can keep the binding object and release it
 * through its single unbind method.
 */
public class PriceBookingActivity_ViewBinding implements Unbinder {
	/**
	 * Performs every lookup at once, in field order, before the activity uses any field. The
	 * quoted "field '...'" text only appears in the error message when a view is missing. The
	 * class argument sets the type each field receives, so edSenderName and the other ed fields
	 * are bound as plain TextView, and any TextView subclass in the layout passes the cast.
	 */
	public PriceBookingActivity_ViewBinding(PriceBookingActivity target, View source) {
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
		target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", androidx.recyclerview.widget.RecyclerView.class);
		target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", androidx.recyclerview.widget.RecyclerView.class);
		target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", android.widget.TextView.class);
		target.tvProceed = Utils.findRequiredViewAsType(source, R.id.tvProceed, "field 'tvProceed'", android.widget.TextView.class);
		target.edSenderName = Utils.findRequiredViewAsType(source, R.id.edSenderName, "field 'edSenderName'", android.widget.TextView.class);
		target.edSenderPhone = Utils.findRequiredViewAsType(source, R.id.edSenderPhone, "field 'edSenderPhone'", android.widget.TextView.class);
		target.edSenderAddress = Utils.findRequiredViewAsType(source, R.id.edSenderAddress, "field 'edSenderAddress'", android.widget.TextView.class);
		target.edSenderKecamatan = Utils.findRequiredViewAsType(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", android.widget.TextView.class);
		target.edSenderPostalCode = Utils.findRequiredViewAsType(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", android.widget.TextView.class);
		target.edReceiverName = Utils.findRequiredViewAsType(source, R.id.edReceiverName, "field 'edReceiverName'", android.widget.TextView.class);
		target.edReceiverPhone = Utils.findRequiredViewAsType(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", android.widget.TextView.class);
		target.edReceiverAddress = Utils.findRequiredViewAsType(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", android.widget.TextView.class);
		target.edReceiverKecamatan = Utils.findRequiredViewAsType(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", android.widget.TextView.class);
		target.edReceiverPostalCode = Utils.findRequiredViewAsType(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", android.widget.TextView.class);
		// The three panels are looked up with the ConstraintLayout type, so their ids must sit on
		// ConstraintLayout views or subclasses in the layout, or binding fails at this line.
		target.constraintDropPoint = Utils.findRequiredViewAsType(source, R.id.constraintDropPoint, "field 'constraintDropPoint'", androidx.constraintlayout.widget.ConstraintLayout.class);
		target.constraintContentSohib = Utils.findRequiredViewAsType(source, R.id.constraintContentSohib, "field 'constraintContentSohib'", androidx.constraintlayout.widget.ConstraintLayout.class);
		target.constraintSohib = Utils.findRequiredViewAsType(source, R.id.constraintSohib, "field 'constraintSohib'", androidx.constraintlayout.widget.ConstraintLayout.class);
		// imgAvatar and imgPickup are the only ImageView lookups; both ids must refer to ImageView
		// instances for the cast to succeed.
		target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", android.widget.ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", android.widget.TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", android.widget.TextView.class);
		target.edDropPoint = Utils.findRequiredViewAsType(source, R.id.edDropPoint, "field 'edDropPoint'", android.widget.TextView.class);
		target.tvLabelEstimate = Utils.findRequiredViewAsType(source, R.id.tvLabelEstimate, "field 'tvLabelEstimate'", android.widget.TextView.class);
		target.tvLabelPromoCodeVal = Utils.findRequiredViewAsType(source, R.id.tvLabelPromoCodeVal, "field 'tvLabelPromoCodeVal'", android.widget.TextView.class);
		target.edSchedule = Utils.findRequiredViewAsType(source, R.id.edSchedule, "field 'edSchedule'", android.widget.TextView.class);
		target.tvSenderKeterangan = Utils.findRequiredViewAsType(source, R.id.tvSenderKeterangan, "field 'tvSenderKeterangan'", android.widget.TextView.class);
		target.edSenderKeterangan = Utils.findRequiredViewAsType(source, R.id.edSenderKeterangan, "field 'edSenderKeterangan'", android.widget.TextView.class);
		target.constraintSchedule = Utils.findRequiredViewAsType(source, R.id.constraintSchedule, "field 'constraintSchedule'", androidx.constraintlayout.widget.ConstraintLayout.class);
		target.imgPickup = Utils.findRequiredViewAsType(source, R.id.imgPickup, "field 'imgPickup'", android.widget.ImageView.class);
		target.tvSenderAddress = Utils.findRequiredViewAsType(source, R.id.tvSenderAddress, "field 'tvSenderAddress'", android.widget.TextView.class);
	}

	@Override
	public void unbind() {

	}
}
