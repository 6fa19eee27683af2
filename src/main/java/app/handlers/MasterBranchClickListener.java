/*
 * Click handler on CheckRateActivity that opens MasterBranchActivity to pick an origin branch. The
 * choice returns to CheckRateActivity's onActivityResult.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.CheckRateActivity;
import com.lanviria.kirimaja.Controller.MasterBranchActivity;

public class MasterBranchClickListener implements View.OnClickListener
{
    private final CheckRateActivity activity;

    public MasterBranchClickListener(CheckRateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GuestDestinationClickListener uses code 1 on the same activity, so the two picks never
        // collide.
        Intent intent = new Intent(this.activity.getApplicationContext(), MasterBranchActivity.class);
        // Request code 2 is what distinguishes the branch pick when the result comes back.
        this.activity.startActivityForResult(intent, 2);
    }
}
