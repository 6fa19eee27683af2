/*
 * Click listener that opens MasterSubConsoleListActivity for the activity's cityNameSubConsole,
 * passed as the cityName extra, and waits for a result.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;
import com.lanviria.kirimaja.Controller.MasterSubConsoleListActivity;

public class OpenCityListListener implements View.OnClickListener{
    public final MasterSubConsoleActivity activity;

    public OpenCityListListener(MasterSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), MasterSubConsoleListActivity.class);
        intent.putExtra("cityName", activity.cityNameSubConsole);
        // Request code 2 is the value the activity's onActivityResult must match to receive this
        // screen's result.
        activity.startActivityForResult(intent,2);
    }
}
