/*
 * Opens MyBookingDetailSubConsolActivity for the clicked sub console booking. It passes the
 * booking's id, the nested booking's code, the transaction commission amount and the nested
 * booking user's type. getBooking and its getUser must both be non-null, or the click throws
 * before the screen starts.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingSubConsoleAdapter;
import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;
import com.lanviria.kirimaja.Model.SubConsoleBooking;

public class SubConsoleDetailClickListener implements View.OnClickListener {

    private final MyBookingSubConsoleAdapter adapter;
    private final SubConsoleBooking booking;

    public SubConsoleDetailClickListener(MyBookingSubConsoleAdapter adapter, SubConsoleBooking booking){
        this.adapter = adapter;
        this.booking = booking;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MyBookingDetailSubConsolActivity.class);
        intent.putExtra("bookingId", booking.getId());
        intent.putExtra("bookingCode", booking.getBooking().getBooking_code());
        // The receiving screen must read this value with the key spelled exactly "comission".
        intent.putExtra("comission", booking.getTransaction_comission_amount());
        intent.putExtra("userType", booking.getBooking().getUser().getUser_type());
        adapter.context.startActivity(intent);
    }
}
