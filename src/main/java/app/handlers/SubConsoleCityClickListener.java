/*
 * On tap, opens the master sub-console list for the city stored on the edit screen, passing the
 * city name as the cityName extra.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterSubConsoleListActivity;
import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;

public class SubConsoleCityClickListener implements View.OnClickListener {

    public final SubConsoleEditActivity activity;

    public SubConsoleCityClickListener(SubConsoleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), MasterSubConsoleListActivity.class);
        intent.putExtra("cityName", this.activity.cityNameSubConsole);
        // Request code 2 comes back to the edit activity's onActivityResult with the list screen's
        // result, so that handler must match on 2.
        this.activity.startActivityForResult(intent, 2);
    }
}
