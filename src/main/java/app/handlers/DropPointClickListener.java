/*
 * Each tap opens MasterDropPointActivity for a result from the sub-console booking detail screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterDropPointActivity;
import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;

/**
 * Keeps no state beyond the screen, so a single instance can handle repeated taps.
 */
public class DropPointClickListener implements View.OnClickListener {

    public final MyBookingDetailSubConsolActivity activity;

    public DropPointClickListener(MyBookingDetailSubConsolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), MasterDropPointActivity.class);
        // Request code 3 brings the chosen drop point back to onActivityResult.
        activity.startActivityForResult(i, 3);
    }
}
