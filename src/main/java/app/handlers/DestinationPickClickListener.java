/*
 * Opens the destination place picker from the guest booking detail screen with request code 2. The
 * code differs from GuestDestinationClickListener4's code 1, so the activity's result handler can
 * tell the two picks apart.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.GuestBookingDetailActivity;

public class DestinationPickClickListener implements View.OnClickListener {
  public final GuestBookingDetailActivity bookingDetailActivity;

  public DestinationPickClickListener(GuestBookingDetailActivity bookingDetailActivity) {
    this.bookingDetailActivity = bookingDetailActivity;
  }

  @Override
  public void onClick(View v) {
    Intent i = new Intent(bookingDetailActivity.getApplicationContext(), DestinationPlaceActivity.class);
    bookingDetailActivity.startActivityForResult(i, 2);
  }
}
