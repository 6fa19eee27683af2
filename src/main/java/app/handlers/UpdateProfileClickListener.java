/*
 * Checks the customer profile form before saving. Name and phone must be filled, and the phone
 * must have at least 6 characters; only then is UpdateProfileCustomerActivity.updateProfile
 * called.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.UpdateProfileCustomerActivity;

import org.json.JSONException;

import common.util.StringUtils;

public class UpdateProfileClickListener implements View.OnClickListener {
  public final UpdateProfileCustomerActivity profileActivity;

  public UpdateProfileClickListener(UpdateProfileCustomerActivity profileActivity) {
    this.profileActivity = profileActivity;
  }

  @Override
  public void onClick(View v) {
    if (StringUtils.isEmpty(profileActivity.edName) || StringUtils.isEmpty(profileActivity.edPhone)) {
      profileActivity.showSnackbar("Silahkan masukan semua data");
    } else {
      if (profileActivity.edPhone.length() <= 5) {
        profileActivity.showSnackbar("No Telp. tidak valid");
      } else {
        try {
          UpdateProfileCustomerActivity.updateProfile(profileActivity);
        } catch (JSONException e) {
          // A JSONException from updateProfile is only printed as a stack trace, and no message is
          // shown to the user.
          e.printStackTrace();
        }
      }
    }
  }
}
