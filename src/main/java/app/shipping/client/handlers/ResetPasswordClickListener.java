package app.shipping.client.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.ForgotPasswordActivity;

import org.json.JSONException;

/**
 * Requests a password reset for the e-mail in the form.
 */
public class ResetPasswordClickListener implements View.OnClickListener {

    public final ForgotPasswordActivity activity;

    public ResetPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String email = activity.edEmail.getText().toString();
        if (email.isEmpty()) {
            activity.showSnackbar("Silahkan masukkan email");
        } else {
            try {
                ForgotPasswordActivity.requestPasswordReset(activity, email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
