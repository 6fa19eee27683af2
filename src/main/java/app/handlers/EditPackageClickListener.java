/*
 * Opens the package edit screen for the booking shown in the detail activity. It passes the
 * package review items as Gson JSON under "data" and the booking id under "bookingId".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Controller.PackageEditActivity;

public class EditPackageClickListener implements View.OnClickListener {
    public final MyBookingDetailActivity activity;

    public EditPackageClickListener(MyBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), PackageEditActivity.class);
        intent.putExtra("data", activity.gson.toJson(activity.packageReviewItems));
        intent.putExtra("bookingId", activity.booking.getId());
        // Request code 2 lets onActivityResult tell this launch's result apart.
        activity.startActivityForResult(intent, 2);
    }
}
