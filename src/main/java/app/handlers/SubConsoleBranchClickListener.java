/*
 * Opens the branch list screen for a result with request code 1. The edit activity's
 * onActivityResult must check that code to take the chosen branch.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;

public class SubConsoleBranchClickListener implements View.OnClickListener {
    public final SubConsoleEditActivity activity;

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity.getApplicationContext(), MasterBranchActivity.class);
        this.activity.startActivityForResult(i, 1);
    }

    public SubConsoleBranchClickListener(SubConsoleEditActivity activity) {
        this.activity = activity;
    }
}
