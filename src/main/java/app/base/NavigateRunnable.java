/*
 * Runnable that, when run, leaves the given activity for one of two screens chosen at
 * construction: the home screen when openHome is true, otherwise the welcome slider.
 */
package app.base;

import android.content.Intent;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.WelcomeSliderActivity;

public class NavigateRunnable implements Runnable {

    public final ApiActivity activity;
    public final boolean openHome;

    public NavigateRunnable(ApiActivity activity, boolean openHome) {
        this.activity = activity;
        this.openHome = openHome;
    }

    @Override
    public void run() {
        Intent intent = null;
        if (openHome) {
            intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
        } else {
            intent = new Intent(activity.getApplicationContext(), WelcomeSliderActivity.class);
        }
        activity.startActivity(intent);
        // Finishing after starting the next screen removes this activity from the back stack, so
        // Back does not return to it.
        activity.finish();
    }
}
