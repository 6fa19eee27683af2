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

public class GuestBookingDetailActivity_ViewBinding implements Unbinder {
    public GuestBookingDetailActivity_ViewBinding(GuestBookingDetailActivity guestBookingDetailActivity, View view) {
        guestBookingDetailActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        guestBookingDetailActivity.rvItem = ViewFinder.findViewAsType(view, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        guestBookingDetailActivity.btnAddItem = ViewFinder.findViewAsType(view, R.id.btnAddItem, "field 'btnAddItem'", TextView.class);
        guestBookingDetailActivity.btnNext = ViewFinder.findViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
        guestBookingDetailActivity.edSenderName = ViewFinder.findViewAsType(view, R.id.edSenderName, "field 'edSenderName'", EditText.class);
        guestBookingDetailActivity.edSenderPhone = ViewFinder.findViewAsType(view, R.id.edSenderPhone, "field 'edSenderPhone'", EditText.class);
        guestBookingDetailActivity.edSenderAddress = ViewFinder.findViewAsType(view, R.id.edSenderAddress, "field 'edSenderAddress'", EditText.class);
        guestBookingDetailActivity.edSenderKecamatan = ViewFinder.findViewAsType(view, R.id.edSenderKecamatan, "field 'edSenderKecamatan'", TextView.class);
        guestBookingDetailActivity.edSenderPostalCode = ViewFinder.findViewAsType(view, R.id.edSenderPostalCode, "field 'edSenderPostalCode'", EditText.class);
        guestBookingDetailActivity.edDropPoint = ViewFinder.findViewAsType(view, R.id.edDropPoint, "field 'edDropPoint'", TextView.class);
        guestBookingDetailActivity.edReceiverName = ViewFinder.findViewAsType(view, R.id.edReceiverName, "field 'edReceiverName'", EditText.class);
        guestBookingDetailActivity.edReceiverPhone = ViewFinder.findViewAsType(view, R.id.edReceiverPhone, "field 'edReceiverPhone'", EditText.class);
        guestBookingDetailActivity.edReceiverAddress = ViewFinder.findViewAsType(view, R.id.edReceiverAddress, "field 'edReceiverAddress'", EditText.class);
        guestBookingDetailActivity.edReceiverKecamatan = ViewFinder.findViewAsType(view, R.id.edReceiverKecamatan, "field 'edReceiverKecamatan'", TextView.class);
        guestBookingDetailActivity.edReceiverPostalCode = ViewFinder.findViewAsType(view, R.id.edReceiverPostalCode, "field 'edReceiverPostalCode'", EditText.class);
    }
}
