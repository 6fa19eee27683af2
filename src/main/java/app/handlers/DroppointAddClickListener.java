/*
 * Click handler that opens the drop point master list. It starts it with request code 1, so the
 * result comes back to the drop point edit activity's onActivityResult.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.DroppointEditActivity;
import com.lanviria.kirimaja.Controller.MasterDropPointActivity;

public class DroppointAddClickListener implements View.OnClickListener {

    public final DroppointEditActivity activity;

    public DroppointAddClickListener(DroppointEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), MasterDropPointActivity.class);
        activity.startActivityForResult(i, 1);
    }
}
