/*
 * Fills every view field of GuestBookingActivity from its root view: ButterKnife finds this class
 * by name and calls the constructor with the activity and the view. Each field is looked up by id
 * and cast to its declared type. The layout must therefore contain all fourteen ids, each with a
 * matching widget type.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestBookingActivity_ViewBinding implements Unbinder {
    public GuestBookingActivity_ViewBinding(GuestBookingActivity guestBookingActivity, View view) {
        // A missing id, or a view of another type, throws IllegalStateException naming the quoted
        // field. A layout change that drops or retypes a view therefore fails here, during
        // onCreate.
        guestBookingActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        guestBookingActivity.rvItem = Utils.findRequiredViewAsType(view, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        // btnAddItem is bound as a TextView, so the layout may use any TextView subclass for it.
        guestBookingActivity.btnAddItem = Utils.findRequiredViewAsType(view, R.id.btnAddItem, "field 'btnAddItem'", TextView.class);
        guestBookingActivity.btnNext = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
        guestBookingActivity.edSenderName = Utils.findRequiredViewAsType(view, R.id.edSenderName, "field 'edSenderName'", EditText.class);
        guestBookingActivity.edSenderPhone = Utils.findRequiredViewAsType(view, R.id.edSenderPhone, "field 'edSenderPhone'", EditText.class);
        guestBookingActivity.edSenderAddress = Utils.findRequiredViewAsType(view, R.id.edSenderAddress, "field 'edSenderAddress'", EditText.class);
        // The district fields are plain TextViews rather than EditTexts; the activity sets their
        // text from onActivityResult.
        guestBookingActivity.edSenderKecamatan = Utils.findRequiredViewAsType(view, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
        guestBookingActivity.edSenderPostalCode = Utils.findRequiredViewAsType(view, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", EditText.class);
        guestBookingActivity.edReceiverName = Utils.findRequiredViewAsType(view, R.id.edReceiverName, "field 'edReceiverName'", EditText.class);
        guestBookingActivity.edReceiverPhone = Utils.findRequiredViewAsType(view, R.id.edReceiverPhone, "field 'edReceiverPhone'", EditText.class);
        guestBookingActivity.edReceiverAddress = Utils.findRequiredViewAsType(view, R.id.edReceiverAddress, "field 'edReceiverAddress'", EditText.class);
        guestBookingActivity.edReceiverKecamatan = Utils.findRequiredViewAsType(view, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
        guestBookingActivity.edReceiverPostalCode = Utils.findRequiredViewAsType(view, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", EditText.class);
    }

    /**
     * Nothing is released here, so the activity fields keep referencing their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
