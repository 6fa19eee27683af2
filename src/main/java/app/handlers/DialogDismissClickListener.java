/*
 * Closes the alert dialog handed to its constructor whenever the attached view is clicked.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Controller.PackageEditActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogDismissClickListener(PackageEditActivity activity, AlertDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
