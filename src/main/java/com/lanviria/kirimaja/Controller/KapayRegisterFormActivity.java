/*
 * Collects a first name, last name and email together with a fixed phone number for wallet
 * activation, and lets the link below the form switch between register and login wording. formMode
 * holds the current mode, and updateFormMode redraws the hints and link text and reinstalls the
 * click listeners, so every toggle goes through it. The next button checks that all four fields
 * are filled and the terms are accepted, then asks for confirmation. After that, checkAccount
 * posts the phone number and KapayRegisterCallback3 handles the reply.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.KapayRegisterCallback3;

import common.util.StringUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class KapayRegisterFormActivity extends ApiActivity {

    /**
     * Comes from the intent extra "phoneNumber" and is shown read-only in edPhone.
     */
    public String phoneNumber;
    /**
     * onCreate sets this to true, and after that only checkbox clicks change it.
     */
    public boolean termsAccepted = false;
    public ProgressDialog progressDialog;
    public Context context;
    /**
     * Holds either REGISTER or LOGIN; any value other than REGISTER gets the login hints.
     */
    public String formMode = "REGISTER";
    public Intent intent;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.edName)
    public EditText edName;

    @BindView(R.id.edLastName)
    public EditText edLastName;

    @BindView(R.id.edEmail)
    public EditText edEmail;

    @BindView(R.id.edPhone)
    public EditText edPhone;

    @BindView(R.id.btnNext)
    public Button btnNext;

    @BindView(R.id.checkBoxTermCondition)
    public CheckBox checkBoxTermCondition;

    @BindView(R.id.SignIn)
    public TextView tvSignInBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kapay_register_form);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;


        toolbar.setTitle("Aktifkan KA Dompet");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        intent = this.getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        securePrefs.getString("KIRIMAJA_USERNAME", "");
        securePrefs.getString("KIRIMAJA_USEREMAIL", "");

        termsAccepted = true;

        // Runs once here with the initial REGISTER mode, and again after every mode toggle.
        updateFormMode();

    }


    public final void updateFormMode()
    {
        // The phone number comes from the previous screen and cannot be edited
        edPhone.setText(phoneNumber);
        // Stores the current KeyListener in the tag and then clears it; without a KeyListener the
        // field no longer accepts typing but still shows its text.
        edPhone.setTag(edPhone.getKeyListener());
        edPhone.setKeyListener(null);

        // REGISTER clears all hints and right-aligns the link text; the other branch fills in
        // hints asking for an existing account's details and left-aligns an explanation.
        if(formMode.equals("REGISTER"))
        {
            edName.setHint("");
            edLastName.setHint("");
            edPhone.setHint("");
            edEmail.setHint("");
            tvSignInBtn.setText("Klik disini, jika sudah memiliki akun KASPRO");
            tvSignInBtn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        }
        else{
            edName.setHint("Masukan nama depan yang terdaftar di KASPRO");
            edLastName.setHint("Masukan nama belakang yang terdaftar di KASPRO");
            edPhone.setHint("Masukan nomor ponsel yang terdaftar di KASPRO");
            edEmail.setHint("Masukan email yang terdaftar di KASPRO");

            tvSignInBtn.setText("*Bagi Sohib yang sudah memiliki akun KASPRO  dapat memasukan  email dan nomor ponsel yang terdaftar " +
                    "di akun KASPRO untuk sinkronisasi akun");
            tvSignInBtn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }

        // setOnClickListener replaces any earlier listener, so repeated calls to this method leave
        // one listener on each view.
        checkBoxTermCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isChecked already reflects the state after this click toggled it.
                if(((CheckBox) view).isChecked()){
                    termsAccepted = true;
                }
                else{
                    termsAccepted = false;
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, so when any field is empty the terms message never
                // appears.
                if(StringUtils.isEmpty(edPhone) || StringUtils.isEmpty(edName) || StringUtils.isEmpty(edLastName) || StringUtils.isEmpty(edEmail))
                    showSnackbar("Silahkan masukkan semua data");
                else if (!termsAccepted){
                    showSnackbar("Silahkan centang syarat dan kententuan");
                }
                else{

                    // The request is sent only after the user confirms; the negative button just
                    // closes the dialog.
                    new AlertDialog.Builder(context)
                            .setTitle("Konfirmasi")
                            .setMessage("Apakah data anda sudah sesuai ?")
                            .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        checkAccount(KapayRegisterFormActivity.this);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .setNegativeButton("Tidak", null).show();

                }
            }
        });

        tvSignInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches between the two modes; any value other than REGISTER becomes REGISTER.
                if(formMode.equals("REGISTER"))
                {

                    formMode = "LOGIN";
                }
                else {
                    formMode = "REGISTER";
                }

                // Redraws the hints and link text for the new mode.
                updateFormMode();
            }
        });
    }

    /**
     * Only the phone text is put in the body, under "phone", and posted to
     * walletPhoneChallengeUrl; the name and email fields are checked in the button handler but not
     * sent here. KapayRegisterCallback3 receives the reply together with this activity.
     */
    public static void checkAccount(KapayRegisterFormActivity activity) throws JSONException {
        // Not cancelable, so it stays on screen until code dismisses it.
        activity.progressDialog = ProgressDialog.show(activity, null, "Loading ...", true, false);
        JSONObject postBody = StringUtils.newJsonObject(activity.progressDialog);

        StringUtils.putText(activity.edPhone, postBody, "phone");

        Request request = postRequest(postBody, walletPhoneChallengeUrl);
        httpClient.newCall(request).enqueue(new KapayRegisterCallback3(activity));
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts like Back.
        onBackPressed();
        return true;
    }


}
