/*
 * Click handler on a sub-console booking row that logs a copy_noresi analytics event, copies that
 * booking's shipment AWB to the clipboard, then confirms with a snackbar.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingSubConsoleAdapter;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class CopyAwbClickListener2 implements View.OnClickListener {

    public final MyBookingSubConsoleAdapter adapter;
    public final int position;

    public CopyAwbClickListener2(MyBookingSubConsoleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        // Nothing happens unless the adapter's context is MyBookingSubConsoleActivity, which holds
        // the analytics, the booking list and the snackbar used below.
        if (context instanceof MyBookingSubConsoleActivity) {
            MyBookingSubConsoleActivity activity = (MyBookingSubConsoleActivity) context;
            Bundle bundle = new Bundle();
            // The bundle carries the event name as its own parameter value.
            bundle.putString("copy_noresi", "copy_noresi");
            activity.analytics.logEvent("copy_noresi", bundle);
            // copy the AWB number of the selected booking to the clipboard
            ((ClipboardManager) activity.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Connote",
                            String.valueOf(activity.subConsoleBookings.get(position).getBooking().getShipment().getAwb())));
            // The row position is looked up in activity.subConsoleBookings at click time, so it
            // must still be a valid index when the row is tapped.
            activity.showSnackbar("Berhasil salin nomor resi");
        }
    }
}
