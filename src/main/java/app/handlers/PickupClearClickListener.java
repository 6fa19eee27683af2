/*
 * Resets the pickup booking list: the activity's bookings are cleared before page 1 is requested,
 * so page 1 loads into an empty list.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingPickupActivity;

public class PickupClearClickListener implements View.OnClickListener {
  public final MyBookingPickupActivity pickupActivity;

  public PickupClearClickListener(MyBookingPickupActivity pickupActivity) {
    this.pickupActivity = pickupActivity;
  }

  @Override
  public void onClick(View v) {
    this.pickupActivity.bookings.clear();
    this.pickupActivity.loadPage(1);
  }
}
