/*
 * Completion listener for a Firebase instance-id request that stores the returned token on the
 * guest sub-console activity. A failed task returns without changing activity.token.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.GuestSubConsoleSelectedActivity;

public class GuestSubconsoleTaskListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {
    public final GuestSubConsoleSelectedActivity activity;

    public GuestSubconsoleTaskListener(GuestSubConsoleSelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        if (!task.isSuccessful()) return;

        // register token only
        activity.token = task.getResult().getToken();
    }
}
