/*
 * Closes the given alert dialog when the view is clicked; the activity passed to the constructor
 * is not kept.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Controller.CreateBookingActivity;

public class DismissDialogClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener2(CreateBookingActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
