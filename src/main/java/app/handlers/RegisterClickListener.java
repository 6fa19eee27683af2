/*
 * Click handler on the login screen that opens the registration screen. The login screen is not
 * finished, so going back returns to it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.LoginActivity;
import com.lanviria.kirimaja.Controller.RegisterActivity;

public class RegisterClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public RegisterClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent loginIntent = new Intent(activity.getApplicationContext(), RegisterActivity.class);
        activity.startActivity(loginIntent);
    }
}
