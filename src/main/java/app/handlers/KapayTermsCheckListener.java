/*
 * Click listener for the terms CheckBox that mirrors its checked state into
 * activity.termsAccepted, the flag KapayRegisterClickListener checks before registering.
 */
package app.handlers;

import android.view.View;
import android.widget.CheckBox;

import com.lanviria.kirimaja.Controller.KapayRegisterActivity;

public class KapayTermsCheckListener implements View.OnClickListener{
    public final KapayRegisterActivity activity;

    public KapayTermsCheckListener(KapayRegisterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the listener is attached to a CheckBox; any other view throws
        // ClassCastException.
        if(((CheckBox) v).isChecked()){
            activity.termsAccepted = true;
        }else{
            activity.termsAccepted = false;
        }
    }
}
