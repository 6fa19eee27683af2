/*
 * Fills every view field of GuestBookingDetailActivity from its root view when ButterKnife binds
 * the activity. Each view is looked up by id and cast to its declared type. The set matches
 * GuestBookingActivity_ViewBinding plus the drop point view, so the detail layout must contain all
 * fifteen ids.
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

public class GuestBookingDetailActivity_ViewBinding implements Unbinder {
    public GuestBookingDetailActivity_ViewBinding(GuestBookingDetailActivity guestBookingDetailActivity, View view) {
        // A missing id, or a view of another type, throws IllegalStateException naming the quoted
        // field. A layout that drops or retypes a view therefore fails at bind time.
        guestBookingDetailActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        guestBookingDetailActivity.rvItem = Utils.findRequiredViewAsType(view, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        // btnAddItem must still exist in the layout even though the activity hides it.
        guestBookingDetailActivity.btnAddItem = Utils.findRequiredViewAsType(view, R.id.btnAddItem, "field 'btnAddItem'", TextView.class);
        guestBookingDetailActivity.btnNext = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
        guestBookingDetailActivity.edSenderName = Utils.findRequiredViewAsType(view, R.id.edSenderName, "field 'edSenderName'", EditText.class);
        guestBookingDetailActivity.edSenderPhone = Utils.findRequiredViewAsType(view, R.id.edSenderPhone, "field 'edSenderPhone'", EditText.class);
        guestBookingDetailActivity.edSenderAddress = Utils.findRequiredViewAsType(view, R.id.edSenderAddress, "field 'edSenderAddress'", EditText.class);
        guestBookingDetailActivity.edSenderKecamatan = Utils.findRequiredViewAsType(view, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
        guestBookingDetailActivity.edSenderPostalCode = Utils.findRequiredViewAsType(view, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", EditText.class);
        // The drop point is a TextView whose text the activity sets from the picker result with
        // request code 3.
        guestBookingDetailActivity.edDropPoint = Utils.findRequiredViewAsType(view, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
        guestBookingDetailActivity.edReceiverName = Utils.findRequiredViewAsType(view, R.id.edReceiverName, "field 'edReceiverName'", EditText.class);
        guestBookingDetailActivity.edReceiverPhone = Utils.findRequiredViewAsType(view, R.id.edReceiverPhone, "field 'edReceiverPhone'", EditText.class);
        guestBookingDetailActivity.edReceiverAddress = Utils.findRequiredViewAsType(view, R.id.edReceiverAddress, "field 'edReceiverAddress'", EditText.class);
        guestBookingDetailActivity.edReceiverKecamatan = Utils.findRequiredViewAsType(view, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
        guestBookingDetailActivity.edReceiverPostalCode = Utils.findRequiredViewAsType(view, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", EditText.class);
    }

    /**
     * The body is empty, so the bound fields are not cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
