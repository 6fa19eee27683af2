/*
 * Opens the sohib chooser in edit mode for the booking shown on the customer detail screen. It
 * passes a city taken from the booking's origin string and the booking id, and the result comes
 * back under request code 1.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.ChooseSohibActivity;
import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;

public class ChooseSohibEditClickListener implements View.OnClickListener {
  public final MyBookingCustomerDetailActivity customerDetailActivity;

  public ChooseSohibEditClickListener(MyBookingCustomerDetailActivity customerDetailActivity) {
    this.customerDetailActivity = customerDetailActivity;
  }

  @Override
  public void onClick(View v) {
    String strCityOrigin = this.customerDetailActivity.booking.getBooking_origin_city();
    // The origin is split on commas. With three or more parts, such as "A, B, C", cityname becomes
    // "B" and the third part goes to cityNameSubConsole. Fewer parts leave both empty.
    String[] parts = strCityOrigin.split(",");

    String cityname = "", cityNameSubConsole = "";

    if(parts.length > 2) {
      cityNameSubConsole = parts[2].trim();
      cityname = parts[1].trim();
    } else {
      cityname = "";
    }

    Intent i = new Intent(customerDetailActivity.getApplicationContext(), ChooseSohibActivity.class);

    // The extra keyed cityNameSubConsole carries cityname, the second comma part.
    i.putExtra("cityNameSubConsole", cityname);
    i.putExtra("bookingId", this.customerDetailActivity.booking.getId());
    i.putExtra("type", "edit");
    customerDetailActivity.startActivityForResult(i, 1);
  }
}
