/*
 * Reacts to a tap on a guest booking's payment checkbox by reading the box's state after the tap.
 * It then announces that state in a short toast that includes the booking's id.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.lanviria.kirimaja.Adapter.GuestListBookingAdapter;
import com.lanviria.kirimaja.Model.GuestBooking;

public class PaymentCheckListener implements View.OnClickListener {
    private final GuestListBookingAdapter adapter;
    private final GuestListBookingAdapter.DataHolder holder;
    private final GuestBooking booking;

    public PaymentCheckListener(GuestListBookingAdapter adapter, GuestListBookingAdapter.DataHolder holder, GuestBooking booking) {
        this.adapter = adapter;
        this.holder = holder;
        this.booking = booking;
    }
    @Override
    public void onClick(View view) {
        // A CheckBox toggles before its click listener runs, so isChecked already gives the new
        // state.
        boolean new_status = holder.cbPayment.isChecked();

        for(int i=0;i<adapter.bookings.size();i++){
            String msg = "check ";
            // For example, unchecking the booking with id 7 gives "uncheck 7".
            if(!new_status){ msg = "uncheck "; }
            Toast.makeText(adapter.context, msg+booking.getId(), Toast.LENGTH_SHORT).show();
        }
    }
}
