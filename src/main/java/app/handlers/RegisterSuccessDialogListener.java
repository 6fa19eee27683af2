/*
 * Dialog button listener that shows a toast with the message fixed at construction, starts
 * LoginActivity and finishes the RegisterActivity, so back navigation does not return to it.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.LoginActivity;
import com.lanviria.kirimaja.Controller.RegisterActivity;

public class RegisterSuccessDialogListener  implements DialogInterface.OnClickListener{
    public final RegisterActivity activity;
    public final String message;

    public RegisterSuccessDialogListener(RegisterActivity activity, String message){
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The toast is created before finish() is called, using the activity's context field.
        Toast.makeText(activity.context, this.message, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity.getApplicationContext(), LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
