/*
 * Binds twenty-four view fields of RegisterActivity by looking up each required id under the given
 * root view and casting it to the field's declared type. The layout carries one group of inputs
 * for name, phone, email, password, confirmation, address, Kecamatan and NPWP. It carries a second
 * group prefixed edCustomer for name, phone, email, password and confirmation. Alongside these are
 * two ConstraintLayout fields, constraintCustomer and constraintSohib, plus labels, a terms
 * checkbox and two image buttons.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup is required, so the layout must contain every id listed here. A missing id, or a
   * view of another class at one of these ids, makes construction fail and leaves the activity
   * unbound.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edConfirmPassword, "field 'edConfirmPassword'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", EditText.class);
    // Unlike the other ed-prefixed fields, edKecamatan is cast to TextView, so the view at this id
    // only needs to be a TextView.
    target.edKecamatan = Utils.findRequiredViewAsType(source, R.id.edKecamatan, "field 'edKecamatan'", TextView.class);
    // btnSubmit is filled from the btnNext id, so the field name and the id do not match.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnSubmit'", Button.class);
    // edNpwp is cast to MaskedEditText from the maskedEditText library, so the view at this id
    // must be that class or a subclass of it.
    target.edNpwp = Utils.findRequiredViewAsType(source, R.id.edNpwp, "field 'edNpwp'", MaskedEditText.class);
    target.tvTermCondition = Utils.findRequiredViewAsType(source, R.id.tvTermCondition, "field 'tvTermCondition'", TextView.class);
    target.checkBoxTermCondition = Utils.findRequiredViewAsType(source, R.id.checkBoxTermCondition, "field 'checkBoxTermCondition'", CheckBox.class);
    target.tvLabelAddress = Utils.findRequiredViewAsType(source, R.id.tvLabelAddress, "field 'tvLabelAddress'", TextView.class);
    target.tvLabelNpwp = Utils.findRequiredViewAsType(source, R.id.tvLabelNpwp, "field 'tvLabelNpwp'", TextView.class);
    target.constraintCustomer = Utils.findRequiredViewAsType(source, R.id.constraintCustomer, "field 'constraintCustomer'", ConstraintLayout.class);
    target.constraintSohib = Utils.findRequiredViewAsType(source, R.id.constraintSohib, "field 'constraintSohib'", ConstraintLayout.class);
    target.edCustomerName = Utils.findRequiredViewAsType(source, R.id.edCustomerName, "field 'edCustomerName'", EditText.class);
    target.edCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edCustomerPhone, "field 'edCustomerPhone'", EditText.class);
    target.edCustomerEmail = Utils.findRequiredViewAsType(source, R.id.edCustomerEmail, "field 'edCustomerEmail'", EditText.class);
    target.edCustomerPassword = Utils.findRequiredViewAsType(source, R.id.edCustomerPassword, "field 'edCustomerPassword'", EditText.class);
    target.edCustomerConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edCustomerConfirmPassword, "field 'edCustomerConfirmPassword'", EditText.class);
    // btnView and btnViewConfirm are ImageViews bound from ids with the same names; the activity
    // is the only place where they gain click behavior.
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btnView, "field 'btnView'", ImageView.class);
    target.btnViewConfirm = Utils.findRequiredViewAsType(source, R.id.btnViewConfirm, "field 'btnViewConfirm'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
