/*
 * Switches from UpdateProfileCustomerActivity to UpdateProfileActivity on click.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.UpdateProfileActivity;
import com.lanviria.kirimaja.Controller.UpdateProfileCustomerActivity;

public class UpgradeClickListener implements View.OnClickListener {
    private final UpdateProfileCustomerActivity activity;

    public UpgradeClickListener(UpdateProfileCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), UpdateProfileActivity.class);
        this.activity.startActivity(intent);
        // The customer screen is finished right after the launch, so pressing back from
        // UpdateProfileActivity does not return to it.
        this.activity.finish();
    }
}
