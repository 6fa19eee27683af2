package com.lanviria.kirimaja.Controller;

import android.view.View;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

/**
 * Fills PriceBookingActivity's view fields from the layout under source. Each field must exist on
 * the target with the view type passed beside its id, and each id must be in the layout that
 * source holds.
 */
public class PriceBookingActivity_ViewBinding implements Unbinder {
	/**
	 * The quoted text passed with each id names the field it fills, so keep it in step when a
	 * field is renamed. The activity's content view has to be set before this constructor runs, or
	 * the ids have nothing to match.
	 */
	public PriceBookingActivity_ViewBinding(PriceBookingActivity target, View source) {
		target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
		target.rvPrice = a_2.b(source, R.id.rvPrice, "field 'rvPrice'", androidx.recyclerview.widget.RecyclerView.class);
		target.rvItem = a_2.b(source, R.id.rvItem, "field 'rvItem'", androidx.recyclerview.widget.RecyclerView.class);
		target.tvBack = a_2.b(source, R.id.tvBack, "field 'tvBack'", android.widget.TextView.class);
		target.tvProceed = a_2.b(source, R.id.tvProceed, "field 'tvProceed'", android.widget.TextView.class);
		target.edSenderName = a_2.b(source, R.id.edSenderName, "field 'edSenderName'", android.widget.TextView.class);
		target.edSenderPhone = a_2.b(source, R.id.edSenderPhone, "field 'edSenderPhone'", android.widget.TextView.class);
		target.edSenderAddress = a_2.b(source, R.id.edSenderAddress, "field 'edSenderAddress'", android.widget.TextView.class);
		target.edSenderKecamatan = a_2.b(source, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", android.widget.TextView.class);
		target.edSenderPostalCode = a_2.b(source, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", android.widget.TextView.class);
		target.edReceiverName = a_2.b(source, R.id.edReceiverName, "field 'edReceiverName'", android.widget.TextView.class);
		target.edReceiverPhone = a_2.b(source, R.id.edReceiverPhone, "field 'edReceiverPhone'", android.widget.TextView.class);
		target.edReceiverAddress = a_2.b(source, R.id.edReceiverAddress, "field 'edReceiverAddress'", android.widget.TextView.class);
		target.edReceiverKecamatan = a_2.b(source, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", android.widget.TextView.class);
		target.edReceiverPostalCode = a_2.b(source, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", android.widget.TextView.class);
		target.constraintDropPoint = a_2.b(source, R.id.constraintDropPoint, "field 'constraintDropPoint'", androidx.constraintlayout.widget.ConstraintLayout.class);
		target.constraintContentSohib = a_2.b(source, R.id.constraintContentSohib, "field 'constraintContentSohib'", androidx.constraintlayout.widget.ConstraintLayout.class);
		target.constraintSohib = a_2.b(source, R.id.constraintSohib, "field 'constraintSohib'", androidx.constraintlayout.widget.ConstraintLayout.class);
		target.imgAvatar = a_2.b(source, R.id.imgAvatar, "field 'imgAvatar'", android.widget.ImageView.class);
		target.tvName = a_2.b(source, R.id.tvName, "field 'tvName'", android.widget.TextView.class);
		target.tvAddress = a_2.b(source, R.id.tvAddress, "field 'tvAddress'", android.widget.TextView.class);
		target.edDropPoint = a_2.b(source, R.id.edDropPoint, "field 'edDropPoint'", android.widget.TextView.class);
		target.tvLabelEstimate = a_2.b(source, R.id.tvLabelEstimate, "field 'tvLabelEstimate'", android.widget.TextView.class);
		target.tvLabelPromoCodeVal = a_2.b(source, R.id.tvLabelPromoCodeVal, "field 'tvLabelPromoCodeVal'", android.widget.TextView.class);
		target.edSchedule = a_2.b(source, R.id.edSchedule, "field 'edSchedule'", android.widget.TextView.class);
		target.tvSenderKeterangan = a_2.b(source, R.id.tvSenderKeterangan, "field 'tvSenderKeterangan'", android.widget.TextView.class);
		target.edSenderKeterangan = a_2.b(source, R.id.edSenderKeterangan, "field 'edSenderKeterangan'", android.widget.TextView.class);
		target.constraintSchedule = a_2.b(source, R.id.constraintSchedule, "field 'constraintSchedule'", androidx.constraintlayout.widget.ConstraintLayout.class);
		target.imgPickup = a_2.b(source, R.id.imgPickup, "field 'imgPickup'", android.widget.ImageView.class);
		target.tvSenderAddress = a_2.b(source, R.id.tvSenderAddress, "field 'tvSenderAddress'", android.widget.TextView.class);
	}

	@Override
	public void unbind() {

	}
}
