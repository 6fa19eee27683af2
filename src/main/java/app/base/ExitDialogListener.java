/*
 * Dialog button handler that closes the given activity and then ends the whole process with exit
 * status zero, whatever button index it is given.
 */
package app.base;

import android.content.DialogInterface;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final ApiActivity activity;

    public ExitDialogListener(ApiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
        System.exit(0);
    }
}
