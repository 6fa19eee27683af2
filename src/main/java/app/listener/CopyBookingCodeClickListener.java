/*
 * Copies the booking code of the clicked row to the clipboard, labelled "bookingCode", and shows
 * "Berhasil salin kode booking". A copy_bookingcode analytics event is logged first. The code is
 * read from the hosting activity's bookings list rather than from the adapter.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingCustomerAdapter;
import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;

public class CopyBookingCodeClickListener implements View.OnClickListener {

    private final MyBookingCustomerAdapter adapter;
    private final int position;

    public CopyBookingCodeClickListener(MyBookingCustomerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Does nothing unless hosted by MyBookingCustomerActivity. position must index that
        // activity's bookings in the adapter's order.
        if(adapter.context instanceof MyBookingCustomerActivity) {
            MyBookingCustomerActivity activity = (MyBookingCustomerActivity) adapter.context;
            // The single event parameter uses the event name as both key and value.
            Bundle bundle = new Bundle();
            bundle.putString("copy_bookingcode", "copy_bookingcode");
            activity.firebaseAnalytics.logEvent("copy_bookingcode", bundle);
            ((ClipboardManager) activity.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("bookingCode", activity.bookings.get(position).getBooking_code()));
            activity.showMessage("Berhasil salin kode booking");
        }
    }
}
