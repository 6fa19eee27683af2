/*
 * Click handler that saves a drop point change. It refuses while the activity's droppointId is
 * still 0, showing an "empty drop point" message, and otherwise calls updateDroppoint.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.DroppointEditActivity;

import org.json.JSONException;

public class DroppointSaveClickListener implements View.OnClickListener {

    public final DroppointEditActivity activity;

    public DroppointSaveClickListener(DroppointEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.droppointId == 0) {
            activity.showSnackbar("Drop point baru tidak boleh kosong");
        } else {
            try {
                DroppointEditActivity.updateDroppoint(activity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
