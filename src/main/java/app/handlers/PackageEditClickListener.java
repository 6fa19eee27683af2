package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;
import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;

/**
 * Opens the sub-console package check with the current packages, the booking and its customer.
 */
public class PackageEditClickListener implements View.OnClickListener {
    public final MyBookingDetailSubConsolActivity activity;

    public PackageEditClickListener(MyBookingDetailSubConsolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), PackageEditSubConsoleActivity.class);
        intent.putExtra("data", activity.jsonParser.toJson(activity.packageList));
        intent.putExtra("bookingId", activity.bookingDetail.getBooking_id());
        intent.putExtra("userId", activity.bookingDetail.getBooking().getUser_id());
        // Request code 2 reloads the booking on RESULT_OK.
        activity.startActivityForResult(intent, 2);
    }
}
