/*
 * Dialog button handler with the same effect as ExitAppClickListener: it finishes the splash
 * activity, then stops the process with System.exit(0), ignoring which.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanviria.kirimaja.Controller.SplashScreenActivity;

public class ExitAppDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public ExitAppDialogClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        System.exit(0);
    }
}
