/*
 * Click handler that opens the sub-console editor for the current booking. It passes two parts of
 * the booking's origin city string and the booking id as extras, and starts the editor for a
 * result with request code 1.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;

public class EditSubConsoleClickListener implements View.OnClickListener {


    public final MyCartPaymentDetailActivity activity;

    public EditSubConsoleClickListener(MyCartPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] arrCity = activity.booking.getBooking_origin_city().split(",");
        String cityNameSubconsole = "", cityNameCode = "";

        // The origin city needs at least three comma-separated parts: "A, B, C" gives sub-console
        // "B" and code "C", while fewer parts leave both extras empty.
        if(arrCity.length > 2) {
            cityNameCode = arrCity[2].trim();
            cityNameSubconsole = arrCity[1].trim();
        }

        Intent i = new Intent(activity.getApplicationContext(), SubConsoleEditActivity.class);
        i.putExtra("cityNameDropPoint", cityNameCode);
        i.putExtra("cityNameSubConsole", cityNameSubconsole);
        i.putExtra("bookingId", activity.booking.getId());
        activity.startActivityForResult(i, 1);
    }
}
