package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingPickupActivity;

/**
 * Click handler that loads whatever page the activity holds in nextPage; the listener keeps no
 * paging state.
 */
public class PickupBookingClickListener implements View.OnClickListener {
    private final MyBookingPickupActivity activity;

    public PickupBookingClickListener(MyBookingPickupActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadPage(activity.nextPage);
    }
}
