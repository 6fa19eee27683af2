/*
 * Launches MasterSubConsoleActivity with request code 3. It passes drop-point and sub-console city
 * names split out of the activity's comma-separated originCity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestBookingDetailActivity;
import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;

public class CityDropPointClickListener implements View.OnClickListener
{
    private final GuestBookingDetailActivity activity;

    public CityDropPointClickListener(GuestBookingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        String[] items = this.activity.originCity.split(",");
        String cityNameSubConsole = "";
        String cityNameDropPoint = "";

        // Both names stay empty unless originCity has at least three comma-separated parts. For
        // example, "A, B, C" sends sub-console "B" and drop point "C", while "A, B" sends two
        // empty strings.
        if (items.length > 2) {
            cityNameDropPoint = items[2].trim();
            cityNameSubConsole = items[1].trim();
        }

        Intent intent = new Intent(this.activity.getApplicationContext(), MasterSubConsoleActivity.class);
        intent.putExtra("cityNameDropPoint", cityNameDropPoint);
        intent.putExtra("cityNameSubConsole", cityNameSubConsole);
        this.activity.startActivityForResult(intent, 3);
    }
}
