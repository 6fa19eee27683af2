/*
 * Copies the booking code nested in the clicked sub console booking to the clipboard and confirms
 * it, logging a copy_bookingcode event first. The data comes from the hosting activity's
 * subConsoleBookings, not from the adapter.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingSubConsoleAdapter;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class SubConsoleCopyClickListener implements View.OnClickListener {

    private final MyBookingSubConsoleAdapter adapter;
    private final int position;

    public SubConsoleCopyClickListener(MyBookingSubConsoleAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Does nothing unless hosted by MyBookingSubConsoleActivity. position indexes
        // subConsoleBookings, not bookings.
        if(adapter.context instanceof MyBookingSubConsoleActivity) {
            MyBookingSubConsoleActivity activity = (MyBookingSubConsoleActivity) adapter.context;
            Bundle bundle = new Bundle();
            bundle.putString("copy_bookingcode", "copy_bookingcode");
            // Uses the same event name and parameter key as the customer booking copy in
            // CopyBookingCodeClickListener.
            activity.analytics.logEvent("copy_bookingcode", bundle);
            ((ClipboardManager) activity.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("bookingCode",
                    activity.subConsoleBookings.get(position).getBooking().getBooking_code()));
            activity.showMessage("Berhasil salin kode booking");
        }
    }
}
