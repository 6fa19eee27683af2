package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.util.ViewFinder;

import com.lanviria.kirimaja.R;

public class GuestBookingActivity_ViewBinding implements Unbinder {
    public GuestBookingActivity_ViewBinding(GuestBookingActivity guestBookingActivity, View view) {
        guestBookingActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        guestBookingActivity.rvItem = ViewFinder.findViewAsType(view, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        // btnAddItem is a TextView, not a Button, which matches its declared field type.
        guestBookingActivity.btnAddItem = ViewFinder.findViewAsType(view, R.id.btnAddItem, "field 'btnAddItem'", TextView.class);
        guestBookingActivity.btnNext = ViewFinder.findViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
        guestBookingActivity.edSenderName = ViewFinder.findViewAsType(view, R.id.edSenderName, "field 'edSenderName'", EditText.class);
        guestBookingActivity.edSenderPhone = ViewFinder.findViewAsType(view, R.id.edSenderPhone, "field 'edSenderPhone'", EditText.class);
        guestBookingActivity.edSenderAddress = ViewFinder.findViewAsType(view, R.id.edSenderAddress, "field 'edSenderAddress'", EditText.class);
        // The district fields are TextViews because they are filled from a picker result, not
        // typed in.
        guestBookingActivity.edSenderKecamatan = ViewFinder.findViewAsType(view, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
        guestBookingActivity.edSenderPostalCode = ViewFinder.findViewAsType(view, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", EditText.class);
        guestBookingActivity.edReceiverName = ViewFinder.findViewAsType(view, R.id.edReceiverName, "field 'edReceiverName'", EditText.class);
        guestBookingActivity.edReceiverPhone = ViewFinder.findViewAsType(view, R.id.edReceiverPhone, "field 'edReceiverPhone'", EditText.class);
        guestBookingActivity.edReceiverAddress = ViewFinder.findViewAsType(view, R.id.edReceiverAddress, "field 'edReceiverAddress'", EditText.class);
        guestBookingActivity.edReceiverKecamatan = ViewFinder.findViewAsType(view, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
        guestBookingActivity.edReceiverPostalCode = ViewFinder.findViewAsType(view, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", EditText.class);
    }
}
