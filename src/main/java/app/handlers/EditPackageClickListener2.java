/*
 * Opens the package edit screen for the current booking. It passes the package items serialized to
 * JSON with Gson, along with the booking id.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Controller.PackageEditActivity;

public class EditPackageClickListener2 implements View.OnClickListener {

    public final MyCartPaymentDetailActivity activity;

    public EditPackageClickListener2(MyCartPaymentDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent packageEditIntent = new Intent(activity.getApplicationContext(), PackageEditActivity.class);
        packageEditIntent.putExtra("data", activity.gson.toJson(activity.packageItems));
        packageEditIntent.putExtra("bookingId", activity.booking.getId());
        // Request code 2 lets the activity recognise this result when the edit screen returns.
        activity.startActivityForResult(packageEditIntent, 2);
    }

}
