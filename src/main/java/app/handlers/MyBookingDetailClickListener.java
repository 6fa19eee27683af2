/*
 * Routes the booking's edit action by pickup status. Pickup bookings open the schedule picker with
 * request code 3, and others open the sub-console editor with request code 1, so results come back
 * to the activity under those two codes.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterScheduleActivity;
import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;

public class MyBookingDetailClickListener implements View.OnClickListener {
    private final MyBookingDetailActivity activity;

    public MyBookingDetailClickListener(MyBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.booking.isPickup_status() == true){
            Intent intent = new Intent(activity.getApplicationContext(), MasterScheduleActivity.class);
            intent.putExtra("kecamatan", activity.booking.getBooking_origin_city());
            activity.startActivityForResult(intent, 3);
        }else{
            // The origin city is split on commas. With three or more parts, index 1 becomes the
            // sub-console city and index 2 the drop-point city, e.g. "A, B, C" gives "B" and "C"
            // after trimming. With two or fewer parts, both extras are sent as empty strings.
            String[] splitCity = activity.booking.getBooking_origin_city().split(",");
            String cityNameSubConsole = "";
            String cityNameDropPoint = "";
            if(splitCity.length > 2){
                cityNameDropPoint = splitCity[2].trim();
                cityNameSubConsole = splitCity[1].trim();
            }

            Intent intent = new Intent(activity.getApplicationContext(), SubConsoleEditActivity.class);
            intent.putExtra("cityNameDropPoint", cityNameDropPoint);
            intent.putExtra("cityNameSubConsole", cityNameSubConsole);
            intent.putExtra("bookingId", activity.booking.getId());
            activity.startActivityForResult(intent, 1);
        }
    }
}
