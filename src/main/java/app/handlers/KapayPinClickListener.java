/*
 * Picks the PIN screen from the label on the wallet details page: when tv_pin reads "Ganti PIN" it
 * opens PinEditActivity, otherwise PinActivity. Both paths finish KapayDetailsActivity, so Back
 * does not return to it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.KapayDetailsActivity;
import com.lanviria.kirimaja.Controller.PinActivity;
import com.lanviria.kirimaja.Controller.PinEditActivity;

public class KapayPinClickListener implements View.OnClickListener {
    public final KapayDetailsActivity activity;

    public KapayPinClickListener(KapayDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(activity.tv_pin.getText().equals("Ganti PIN")) {
            activity.startActivity(new Intent(activity.getApplicationContext(), PinEditActivity.class));
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), PinActivity.class));
        }
        activity.finish();
    }
};
