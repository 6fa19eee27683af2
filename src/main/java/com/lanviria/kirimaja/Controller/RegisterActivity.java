/*
 * Collects sign-up data for either a customer or a Sohib, switching between two input panels from
 * the role radio group and keeping role and subType in step with that choice. onCreate binds the
 * views, then hands the district field, terms text, terms checkbox and submit button to separate
 * handler objects that receive this activity and read its public fields. submitRegistration builds
 * a JSON body from the Sohib panel and enqueues it with RegisterCallback. The district chosen in
 * the picker comes back through onActivityResult into edKecamatan, and its text is later sent as
 * district.
 */
package com.lanviria.kirimaja.Controller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanviria.kirimaja.Adapter.SubconsoleTermsAdapter;
import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.SubconsoleTerms;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.GuestDestinationClickListener3;
import app.handlers.RegisterCallback;
import app.handlers.RegisterClickListener2;
import app.handlers.RegisterTermsCheckListener;
import app.handlers.TermsClickListener;
import common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up form for a customer (constraintCustomer) or a Sohib, with or without the sub-console
 * (constraintSohib); the role is picked at the top of the form.
 */
public class RegisterActivity extends ApiActivity {
    /**
     * These fields are public so handler classes and tests can reach them; ButterKnife fills all
     * of them in onCreate, so each one is null until bind runs.
     */
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.scrollView) public ScrollView scrollView;
    @BindView(R.id.edName) public EditText edName;
    @BindView(R.id.edPhone) public EditText edPhone;
    @BindView(R.id.edEmail) public EditText edEmail;
    @BindView(R.id.edPassword) public EditText edPassword;
    @BindView(R.id.edConfirmPassword) public EditText edConfirmPassword;
    @BindView(R.id.edAddress) public EditText edAddress;
    @BindView(R.id.edKecamatan) public TextView edKecamatan;
    @BindView(R.id.btnNext) public Button btnSubmit;
    @BindView(R.id.edNpwp) public MaskedEditText edNpwp;
    @BindView(R.id.tvTermCondition) public TextView tvTermCondition;
    @BindView(R.id.checkBoxTermCondition) public CheckBox checkBoxTermCondition;
    @BindView(R.id.tvLabelAddress) public TextView tvLabelAddress;
    @BindView(R.id.tvLabelNpwp) public TextView tvLabelNpwp;
    /**
     * Only one of these two panels is visible at a time, because the role listener sets both of
     * them on every change.
     */
    @BindView(R.id.constraintCustomer) public ConstraintLayout constraintCustomer;
    @BindView(R.id.constraintSohib) public ConstraintLayout constraintSohib;
    /**
     * The Customer-prefixed fields belong to constraintCustomer; submitRegistration reads none of
     * them, only the Sohib fields above.
     */
    @BindView(R.id.edCustomerName) public EditText edCustomerName;
    @BindView(R.id.edCustomerPhone) public EditText edCustomerPhone;
    @BindView(R.id.edCustomerEmail) public EditText edCustomerEmail;
    @BindView(R.id.edCustomerPassword) public EditText edCustomerPassword;
    @BindView(R.id.edCustomerConfirmPassword) public EditText edCustomerConfirmPassword;
    /**
     * btnView and btnViewConfirm toggle masking on the customer password and confirm fields only,
     * not on the Sohib ones.
     */
    @BindView(R.id.btnView) public ImageView btnView;
    @BindView(R.id.btnViewConfirm) public ImageView btnViewConfirm;

    public Context context;
    /**
     * Null until submitRegistration first runs; it is shown non-cancelable, so it stays up until
     * something dismisses it.
     */
    public ProgressDialog progressDialog;

    /** "customer" or "sohib"; subType is "user" or "subconsole" for a Sohib. */
    public String role = "customer", subType = "user";
    public boolean termsAccepted;

    public Dialog termsDialog;
    public SubconsoleTermsAdapter termsAdapter;
    // One list under two names: the adapter shows termsItems, SubconsoleTermsCallback3 fills
    // termsList and TermsCheckClickListener counts it.
    public List<SubconsoleTerms> termsList = new ArrayList<>();
    /**
     * Both fields must keep pointing at the same object: assigning a new list to either one would
     * leave the adapter and the callback that fills it working on different lists.
     */
    public List<SubconsoleTerms> termsItems = termsList;
    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, because binding looks the ids up in the inflated layout;
        // without it the toolbar calls below would hit null fields.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        toolbar.setTitle("Daftar");
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so getSupportActionBar is not null here; the up arrow
        // it enables is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((RadioGroup) findViewById(R.id.rgRole)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rbCustomer means a Sohib, and only rbSubconsole sets
                // subType to subconsole. For example, rbSubconsole gives sohib/subconsole,
                // rbCustomer gives customer/user, and any other id gives sohib/user.
                role = checkedId == R.id.rbCustomer ? "customer" : "sohib";
                subType = checkedId == R.id.rbSubconsole ? "subconsole" : "user";
                constraintCustomer.setVisibility(role.equals("customer") ? View.VISIBLE : View.GONE);
                constraintSohib.setVisibility(role.equals("sohib") ? View.VISIBLE : View.GONE);
            }
        });

        View.OnClickListener passwordToggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both icons, so it picks the field from the clicked view:
                // btnView maps to the password field and any other view maps to the confirm field.
                EditText field = v == btnView ? edCustomerPassword : edCustomerConfirmPassword;
                // A masked field switches to plain text and any other state goes back to masked,
                // so each tap flips between the two.
                field.setTransformationMethod(field.getTransformationMethod() instanceof PasswordTransformationMethod
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        };
        btnView.setOnClickListener(passwordToggle);
        btnViewConfirm.setOnClickListener(passwordToggle);

        // Each handler receives the activity itself and acts through its public fields and
        // methods.
        edKecamatan.setOnClickListener(new GuestDestinationClickListener3(this));
        tvTermCondition.setOnClickListener(new TermsClickListener(this));
        checkBoxTermCondition.setOnClickListener(new RegisterTermsCheckListener(this));
        btnSubmit.setOnClickListener(new RegisterClickListener2(this));
    }

    public boolean validateEmail(String email) {
        // matches() needs the whole string to fit the platform email pattern, so an empty string
        // fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Posts the Sohib form as JSON to registerUrl; RegisterCallback dismisses the progress dialog.
     */
    public void submitRegistration() {
        // Shown indeterminate and not cancelable, so the user cannot close it with back while the
        // request runs.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        try {
            JSONObject param = new JSONObject();
            // All text comes from the Sohib panel fields; the customer panel fields are not read
            // here.
            StringUtils.putText(edName, param, "fullname");
            StringUtils.putText(edEmail, param, "email");
            StringUtils.putText(edPassword, param, "password");
            StringUtils.putText(edPhone, param, "phone");
            StringUtils.putText(edAddress, param, "address");
            // subType is user or subconsole, as set by the role listener; a customer selection
            // leaves it at user.
            param.put("userType", subType);
            // getRawText sends the typed characters without the mask's formatting characters.
            param.put("npwp", edNpwp.getRawText());
            // The text placed by onActivityResult after the district picker returns is sent
            // exactly as shown.
            param.put("district", edKecamatan.getText().toString());
            param.put("latitude", "0");
            param.put("longitude", "0");
            // enqueue runs the call off the main thread, and the response is handled in
            // RegisterCallback, not here.
            httpClient.newCall(postRequest(param, registerUrl)).enqueue(new RegisterCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the district picker of GuestDestinationClickListener3.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The picker returns its selection as a Serializable DestinationPlace under
            // dataOrigin, and only its name is kept; any other request code or a cancelled picker
            // leaves the district text unchanged.
            DestinationPlace place = (DestinationPlace) data.getSerializableExtra("dataOrigin");
            edKecamatan.setText(place.getName());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back, and returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}
