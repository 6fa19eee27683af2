package app.handlers;

import com.lanviria.kirimaja.Controller.HomeActivity;

public class FirebaseTokenListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {
    public final HomeActivity activity;

    public FirebaseTokenListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        // Without a token (no server reached) nothing happens.
        if (!task.isSuccessful()) return;

        // Home keeps no token and sends none: the token is only fetched.
        task.getResult().getToken();
    }
}
