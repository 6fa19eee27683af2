/*
 * Binds the nine view fields of GuestBookingSuccessActivity by id from its root view, casting each
 * one to its declared type. ButterKnife calls this constructor when the activity binds in
 * onCreate.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class GuestBookingSuccessActivity_ViewBinding implements Unbinder {
    public GuestBookingSuccessActivity_ViewBinding(GuestBookingSuccessActivity guestBookingSuccessActivity, View view) {
        // Any id missing from activity_guest_booking_success, or a view of another type, throws
        // IllegalStateException naming the quoted field.
        guestBookingSuccessActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        guestBookingSuccessActivity.tvBookingCode = Utils.findRequiredViewAsType(view, R.id.tvBookingCode, "field 'tvBookingCode'", TextView.class);
        guestBookingSuccessActivity.tvSender = Utils.findRequiredViewAsType(view, R.id.tvSender, "field 'tvSender'", TextView.class);
        guestBookingSuccessActivity.tvReceiver = Utils.findRequiredViewAsType(view, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
        guestBookingSuccessActivity.tvSohibName = Utils.findRequiredViewAsType(view, R.id.tvSohibName, "field 'tvSohibName'", TextView.class);
        guestBookingSuccessActivity.tvSohibPhone = Utils.findRequiredViewAsType(view, R.id.tvSohibPhone, "field 'tvSohibPhone'", TextView.class);
        guestBookingSuccessActivity.tvSohibAddress = Utils.findRequiredViewAsType(view, R.id.tvSohibAddress, "field 'tvSohibAddress'", TextView.class);
        guestBookingSuccessActivity.tvSohibKecamatan = Utils.findRequiredViewAsType(view, R.id.tvSohibKecamatan, "field 'tvSohibKecamatan'", TextView.class);
        guestBookingSuccessActivity.btnNext = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
    }

    /**
     * Does nothing, so the fields still reference their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
