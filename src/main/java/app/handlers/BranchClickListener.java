/*
 * Opens MasterBranchActivity from MasterSubConsoleActivity when the attached view is clicked, so
 * the result comes back to MasterSubConsoleActivity under request code 1.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;

public class BranchClickListener implements View.OnClickListener
{
    private final MasterSubConsoleActivity activity;

    public BranchClickListener(MasterSubConsoleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built with the application context, but the launch goes through the
        // activity so it can receive a result.
        Intent intent = new Intent(this.activity.getApplicationContext(), MasterBranchActivity.class);
        this.activity.startActivityForResult(intent, 1);
    }
}
