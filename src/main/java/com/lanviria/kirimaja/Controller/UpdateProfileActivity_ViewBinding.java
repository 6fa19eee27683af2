package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
    /**
     * Each field must exist in the layout with the given id and type before the activity reads it.
     */
    public UpdateProfileActivity_ViewBinding(UpdateProfileActivity updateProfileActivity, View view) {
        updateProfileActivity.toolbar = a_2.b(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        updateProfileActivity.edName = a_2.b(view, R.id.edName, "field 'edName'", EditText.class);
        updateProfileActivity.edPhone = a_2.b(view, R.id.edPhone, "field 'edPhone'", EditText.class);
        updateProfileActivity.edAddress = a_2.b(view, R.id.edAddress, "field 'edAddress'", EditText.class);
        updateProfileActivity.edKecamatan = a_2.b(view, R.id.edKecamatan, "field 'edKecamatan'", TextView.class);
        // The layout id is btnNext, while the field is btnSubmit.
        updateProfileActivity.btnSubmit = a_2.b(view, R.id.btnNext, "field 'btnSubmit'", Button.class);
        updateProfileActivity.edNpwp = a_2.b(view, R.id.edNpwp, "field 'edNpwp'", MaskedEditText.class);
        updateProfileActivity.spUserAgent = a_2.b(view, R.id.spUserAgent, "field 'spUserAgent'", Spinner.class);
        updateProfileActivity.constraintPhoto1 = a_2.b(view, R.id.constraintPhoto1, "field 'constraintPhoto1'", ConstraintLayout.class);
        updateProfileActivity.photo1 = a_2.b(view, R.id.photo1, "field 'photo1'", ImageView.class);
        updateProfileActivity.constraintPhoto2 = a_2.b(view, R.id.constraintPhoto2, "field 'constraintPhoto2'", ConstraintLayout.class);
        updateProfileActivity.photo2 = a_2.b(view, R.id.photo2, "field 'photo2'", ImageView.class);
        updateProfileActivity.tvLabelTypeUser = a_2.b(view, R.id.tvLabelTypeUser, "field 'tvLabelTypeUser'", TextView.class);
        updateProfileActivity.llTypeUser = a_2.b(view, R.id.llTypeUser, "field 'llTypeUser'", LinearLayout.class);
        updateProfileActivity.tvLabelName = a_2.b(view, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
        updateProfileActivity.tvLabelPhone = a_2.b(view, R.id.tvLabelPhone, "field 'tvLabelPhone'", TextView.class);
        updateProfileActivity.tvLabelKtp = a_2.b(view, R.id.tvLabelKtp, "field 'tvLabelKtp'", TextView.class);
        updateProfileActivity.tvLabelSwafoto = a_2.b(view, R.id.tvLabelSwafoto, "field 'tvLabelSwafoto'", TextView.class);
        updateProfileActivity.imgDescCustomer = a_2.b(view, R.id.imgDescCustomer, "field 'imgDescCustomer'", ImageView.class);
        updateProfileActivity.tvLabelNpwp = a_2.b(view, R.id.tvLabelNpwp, "field 'tvLabelNpwp'", TextView.class);
    }
}
