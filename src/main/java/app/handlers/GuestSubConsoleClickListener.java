/*
 * On click, starts PraLoginActivity from the application context and finishes the guest screen.
 * Pressing back from the new screen therefore does not return here.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestSubConsoleActivity;
import com.lanviria.kirimaja.Controller.PraLoginActivity;

    public class GuestSubConsoleClickListener implements View.OnClickListener {
        private final GuestSubConsoleActivity activity;

        public GuestSubConsoleClickListener(GuestSubConsoleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity.getApplicationContext(), PraLoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
