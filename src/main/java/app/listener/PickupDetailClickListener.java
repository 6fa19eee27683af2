/*
 * Opens MyBookingDetailActivity for the pickup booking bound to the row and sends its id and
 * booking code as extras. It uses the same screen and keys as BookingDetailClickListener, and
 * because the booking object is held, the click needs no position.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingPickupAdapter;
import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Model.MyBooking;

public class PickupDetailClickListener implements View.OnClickListener {

    private final MyBookingPickupAdapter adapter;
    private final MyBooking booking;

    public PickupDetailClickListener(MyBookingPickupAdapter adapter, MyBooking booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View view) {
        String bookingId = String.valueOf(booking.getId());
        Intent intent = new Intent(adapter.context, MyBookingDetailActivity.class);
        // The extra keeps the type that getId returns, so the receiving screen must read bookingId
        // with the matching getter.
        intent.putExtra("bookingId", booking.getId());
        intent.putExtra("bookingCode", booking.getBooking_code());
        adapter.context.startActivity(intent);
    }
}
