/*
 * Opens the guest destination picker from the registration screen and waits for its result.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestDestinationPlaceActivity;
import com.lanviria.kirimaja.Controller.RegisterActivity;

public class GuestDestinationClickListener3 implements View.OnClickListener {
    private final RegisterActivity activity;

    public GuestDestinationClickListener3(RegisterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(activity.getApplicationContext(), GuestDestinationPlaceActivity.class);
        // Request code 2 lets RegisterActivity's result handler tell this pick apart from other
        // results it receives.
        activity.startActivityForResult(i, 2);
    }
}
