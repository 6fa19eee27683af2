/*
 * Mirrors the terms checkbox into the registration activity's termsAccepted flag on every click.
 */
package app.handlers;

import android.view.View;
import android.widget.CheckBox;

import com.lanviria.kirimaja.Controller.RegisterActivity;

public class RegisterTermsCheckListener implements View.OnClickListener {
    private final RegisterActivity activity;

    public RegisterTermsCheckListener(RegisterActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The clicked view is cast to CheckBox, so this listener needs a checkbox; the box's state
        // after the click becomes the flag.
        boolean checked = ((CheckBox) view).isChecked();

        if (checked)
            activity.termsAccepted = true;
        else
            activity.termsAccepted = false;
    }
}
