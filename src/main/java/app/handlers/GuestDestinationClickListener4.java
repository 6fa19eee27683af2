/*
 * Opens the destination place picker from the guest booking detail screen with request code 1. The
 * code differs from DestinationPickClickListener's code 2, so the caller's result handler can tell
 * the two picks apart.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.GuestBookingDetailActivity;

public class GuestDestinationClickListener4 implements View.OnClickListener {
  public final GuestBookingDetailActivity bookingDetailActivity;

  public GuestDestinationClickListener4(GuestBookingDetailActivity bookingDetailActivity) {
    this.bookingDetailActivity = bookingDetailActivity;
  }

  @Override
  public void onClick(View v) {
    Intent i = new Intent(bookingDetailActivity.getApplicationContext(), DestinationPlaceActivity.class);
    bookingDetailActivity.startActivityForResult(i, 1);
  }
}
