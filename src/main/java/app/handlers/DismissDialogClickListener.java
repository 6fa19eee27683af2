package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.RegisterActivity;

/**
 * Closes the sub-console terms dialog of the register form.
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public DismissDialogClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.termsDialog.dismiss();
    }
}
