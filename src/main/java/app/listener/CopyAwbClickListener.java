/*
 * Copies the shipment AWB of the booking at a row position to the clipboard under the label
 * "Connote" and shows a confirmation, in either of two booking activities. Only the sub console
 * branch also logs a copy_noresi analytics event. With any other host context the click has no
 * effect.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingAdapter;
import com.lanviria.kirimaja.Controller.MyBookingPickupActivity;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class CopyAwbClickListener implements View.OnClickListener {
    private final MyBookingAdapter adapter;
    private final int position;

    public CopyAwbClickListener(MyBookingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        if(adapter.context instanceof MyBookingSubConsoleActivity) {
            MyBookingSubConsoleActivity activity = (MyBookingSubConsoleActivity) adapter.context;
            // The single event parameter uses "copy_noresi" as both key and value.
            Bundle bundle = new Bundle();
            bundle.putString("copy_noresi", "copy_noresi");
            activity.analytics.logEvent("copy_noresi", bundle);
            ((ClipboardManager) activity.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Connote",
                    String.valueOf(activity.bookings.get(position).getShipment().getAwb())));
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE. position indexes the
            // activity's bookings, so that list must match the adapter's order.
            activity.showMessage("Berhasil salin nomor resi");
        }
        if(adapter.context instanceof MyBookingPickupActivity) {
            // Same copy as above but without the analytics event. This activity's bookings list
            // must also follow the adapter's order.
            MyBookingPickupActivity activity = (MyBookingPickupActivity) adapter.context;
            ((ClipboardManager) activity.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Connote",
                    String.valueOf(activity.bookings.get(position).getShipment().getAwb())));
            activity.showMessage("Berhasil salin nomor resi");
        }
    }
}
