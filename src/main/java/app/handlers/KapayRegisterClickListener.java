/*
 * Validates the Kapay registration form and calls KapayRegisterActivity.register once the form
 * passes. The checks run in order: the phone field must be filled, termsAccepted must be true, and
 * the normalised number must start with 08. Each failed check shows its own snackbar and stops.
 * The normalised number is stored in activity.phoneNumber before register is called.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.KapayRegisterActivity;

import org.json.JSONException;

import common.util.StringUtils;

public class KapayRegisterClickListener implements View.OnClickListener{
    public final KapayRegisterActivity activity;

    public KapayRegisterClickListener(KapayRegisterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(StringUtils.isEmpty(activity.edPhone)){
            activity.showSnackbar("Silahkan masukkan nomor ponsel");
        }else if(!activity.termsAccepted){
            activity.showSnackbar("Silahkan centang syarat dan kententuan");
        }else{
            String phoneParam = activity.edPhone.getText().toString();
            // Normalize "+62..." / "62..." / other prefixes to a leading "0"
            if(!phoneParam.startsWith("0")){
                if(phoneParam.startsWith("+62")){
                    phoneParam = StringUtils.builder("0").append(phoneParam.substring(3)).toString();
                }else if(phoneParam.startsWith("62")){
                    phoneParam = StringUtils.builder("0").append(phoneParam.substring(2)).toString();
                }else{
                    phoneParam = StringUtils.builder("0").append(phoneParam).toString();
                }
            }

            // This runs after normalisation, so "0212" and "+6221" (which becomes "021") are both
            // rejected.
            if(!phoneParam.startsWith("08")){
                activity.showSnackbar("Nomor Ponsel yang Anda Masukan tidak valid");
            }else{
                activity.phoneNumber = phoneParam;
                try {
                    // A JSONException from register is only printed, so the user sees no message
                    // in that case.
                    KapayRegisterActivity.register(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
