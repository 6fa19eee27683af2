package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.util.ViewFinder;

import com.lanviria.kirimaja.R;

public class GuestBookingSuccessActivity_ViewBinding implements Unbinder {
    public GuestBookingSuccessActivity_ViewBinding(GuestBookingSuccessActivity guestBookingSuccessActivity, View view) {
        guestBookingSuccessActivity.toolbar = ViewFinder.findViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        guestBookingSuccessActivity.tvBookingCode = ViewFinder.findViewAsType(view, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        guestBookingSuccessActivity.tvSender = ViewFinder.findViewAsType(view, R.id.tvSender, "field 'tvSender'", TextView.class);
        guestBookingSuccessActivity.tvReceiver = ViewFinder.findViewAsType(view, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
        guestBookingSuccessActivity.tvSohibName = ViewFinder.findViewAsType(view, R.id.tvSohibName, "field 'tvSohibName'", TextView.class);
        guestBookingSuccessActivity.tvSohibPhone = ViewFinder.findViewAsType(view, R.id.tvSohibPhone, "field 'tvSohibPhone'", TextView.class);
        guestBookingSuccessActivity.tvSohibAddress = ViewFinder.findViewAsType(view, R.id.tvSohibAddress, "field 'tvSohibAddress'", TextView.class);
        guestBookingSuccessActivity.tvSohibKecamatan = ViewFinder.findViewAsType(view, R.id.tvSohibKecamatan, "field 'tvSohibKecamatan'", TextView.class);
        guestBookingSuccessActivity.btnNext = ViewFinder.findViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
    }
}
