/*
 * Opens MasterBranchActivity from the drop point screen with request code 1, so
 * MasterDropPointActivity gets the outcome in its result callback under that code.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Controller.MasterDropPointActivity;

public class MasterDropPointBranchClickListener implements View.OnClickListener {
    public final MasterDropPointActivity activity;

    public MasterDropPointBranchClickListener(MasterDropPointActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), MasterBranchActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
