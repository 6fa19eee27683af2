/*
 * Dismisses the given AlertDialog when the view is clicked; the GuestBookingActivity passed to the
 * constructor is not kept.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestBookingActivity;

public class GuestDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public GuestDialogDismissListener(GuestBookingActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
