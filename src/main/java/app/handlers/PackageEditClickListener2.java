package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;
import com.lanviria.kirimaja.Controller.PackageEditActivity;

public class PackageEditClickListener2 implements View.OnClickListener
{
    private final MyBookingCustomerDetailActivity activity;

    public PackageEditClickListener2(MyBookingCustomerDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), PackageEditActivity.class);
        // The package list goes out as the string from activity.gson.toJson together with the
        // booking id. Request code 2 marks the returned result.
        intent.putExtra("data", this.activity.gson.toJson(this.activity.packages));
        intent.putExtra("bookingId", this.activity.booking.getId());

        this.activity.startActivityForResult(intent, 2);
    }
}
