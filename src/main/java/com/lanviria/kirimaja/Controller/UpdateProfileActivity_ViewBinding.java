/*
 * Connects the view fields of UpdateProfileActivity to the views in its layout for Butterknife.
 * ButterKnife.bind in onCreate creates this class for the activity and its root view. The
 * constructor looks up each id and casts the view to the field's declared type, and the quoted
 * field name is used in the error raised when a view is missing or has the wrong type.
 */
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

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
    public UpdateProfileActivity_ViewBinding(UpdateProfileActivity updateProfileActivity, View view) {
        updateProfileActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        updateProfileActivity.edName = Utils.findRequiredViewAsType(view, R.id.edName, "field 'edName'", EditText.class);
        updateProfileActivity.edPhone = Utils.findRequiredViewAsType(view, R.id.edPhone, "field 'edPhone'", EditText.class);
        updateProfileActivity.edAddress = Utils.findRequiredViewAsType(view, R.id.edAddress, "field 'edAddress'", EditText.class);
        updateProfileActivity.edKecamatan = Utils.findRequiredViewAsType(view, R.id.edKecamatan, "field 'edKecamatan'", TextView.class);
        // The btnSubmit field is bound to the layout id btnNext, matching its @BindView
        // annotation.
        updateProfileActivity.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'btnSubmit'", Button.class);
        updateProfileActivity.edNpwp = Utils.findRequiredViewAsType(view, R.id.edNpwp, "field 'edNpwp'", MaskedEditText.class);
        updateProfileActivity.spUserAgent = Utils.findRequiredViewAsType(view, R.id.spUserAgent, "field 'spUserAgent'", Spinner.class);
        updateProfileActivity.constraintPhoto1 = Utils.findRequiredViewAsType(view, R.id.constraintPhoto1, "field 'constraintPhoto1'", ConstraintLayout.class);
        updateProfileActivity.photo1 = Utils.findRequiredViewAsType(view, R.id.photo1, "field 'photo1'", ImageView.class);
        updateProfileActivity.constraintPhoto2 = Utils.findRequiredViewAsType(view, R.id.constraintPhoto2, "field 'constraintPhoto2'", ConstraintLayout.class);
        updateProfileActivity.photo2 = Utils.findRequiredViewAsType(view, R.id.photo2, "field 'photo2'", ImageView.class);
        updateProfileActivity.tvLabelTypeUser = Utils.findRequiredViewAsType(view, R.id.tvLabelTypeUser, "field 'tvLabelTypeUser'", TextView.class);
        updateProfileActivity.llTypeUser = Utils.findRequiredViewAsType(view, R.id.llTypeUser, "field 'llTypeUser'", LinearLayout.class);
        updateProfileActivity.tvLabelName = Utils.findRequiredViewAsType(view, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
        updateProfileActivity.tvLabelPhone = Utils.findRequiredViewAsType(view, R.id.tvLabelPhone, "field 'tvLabelPhone'", TextView.class);
        updateProfileActivity.tvLabelKtp = Utils.findRequiredViewAsType(view, R.id.tvLabelKtp, "field 'tvLabelKtp'", TextView.class);
        updateProfileActivity.tvLabelSwafoto = Utils.findRequiredViewAsType(view, R.id.tvLabelSwafoto, "field 'tvLabelSwafoto'", TextView.class);
        updateProfileActivity.imgDescCustomer = Utils.findRequiredViewAsType(view, R.id.imgDescCustomer, "field 'imgDescCustomer'", ImageView.class);
        updateProfileActivity.tvLabelNpwp = Utils.findRequiredViewAsType(view, R.id.tvLabelNpwp, "field 'tvLabelNpwp'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
