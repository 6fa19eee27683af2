/*
 * Dismisses one alert dialog when the view it is attached to is clicked, and changes nothing else
 * on the booking screen.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Controller.CreateBookingActivity;

public class CancelDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public CancelDialogClickListener(CreateBookingActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }
}
