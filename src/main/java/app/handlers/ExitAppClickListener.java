/*
 * Dialog button handler that finishes the splash activity and then ends the whole process with
 * System.exit(0), whatever the which argument.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanviria.kirimaja.Controller.SplashScreenActivity;

public class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public ExitAppClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        System.exit(0);
    }
}
