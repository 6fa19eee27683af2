/*
 * Click handler on the login screen that opens the forgot-password screen. The intent is built
 * from the application context, and the login screen is not finished, so it stays on the back
 * stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.ForgotPasswordActivity;
import com.lanviria.kirimaja.Controller.LoginActivity;

public class ForgotPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent forgotIntent = new Intent(activity.getApplicationContext(), ForgotPasswordActivity.class);
        activity.startActivity(forgotIntent);
    }
}
