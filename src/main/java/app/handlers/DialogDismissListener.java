/*
 * Click listener that dismisses the AlertDialog handed to its constructor whenever the view it is
 * attached to is tapped.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;

public class DialogDismissListener  implements View.OnClickListener{
    public final AlertDialog dialog;

    public DialogDismissListener(PackageEditSubConsoleActivity activity, AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
