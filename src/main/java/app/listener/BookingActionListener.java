/*
 * Forwards a row click to copyBookingCode on whichever of two booking activities hosts the
 * adapter, passing the row position. With any other host context the click is ignored.
 */
package app.listener;

import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingAdapter;
import com.lanviria.kirimaja.Controller.MyBookingPickupActivity;
import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class BookingActionListener implements View.OnClickListener {
    private final MyBookingAdapter adapter;
    /**
     * Passed on unchanged, so it must index the host activity's booking list in the same order as
     * this adapter.
     */
    private final int position;

    public BookingActionListener(MyBookingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.context instanceof MyBookingSubConsoleActivity) {
            ((MyBookingSubConsoleActivity) adapter.context).copyBookingCode(position);
        }
        if (adapter.context instanceof MyBookingPickupActivity) {
            ((MyBookingPickupActivity) adapter.context).copyBookingCode(position);
        }
    }
}
