/*
 * Opens GuestBookingDetailActivity for the clicked guest booking and passes the whole GuestBooking
 * object as the "guest" extra. The object itself is held, so no position lookup is needed.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Adapter.GuestListBookingAdapter;
import com.lanviria.kirimaja.Controller.GuestBookingDetailActivity;
import com.lanviria.kirimaja.Model.GuestBooking;

public class GuestBookingClickListener implements View.OnClickListener {
    private final GuestListBookingAdapter adapter;
    private final GuestBooking booking;

    public GuestBookingClickListener(GuestListBookingAdapter adapter, GuestBooking booking) {
        this.adapter = adapter;
        this.booking = booking;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GuestBookingDetailActivity.class);
        // GuestBooking must be Serializable or Parcelable for putExtra to accept it, and the
        // receiving screen reads it back under "guest".
        intent.putExtra("guest", booking);
        adapter.context.startActivity(intent);
    }
}
