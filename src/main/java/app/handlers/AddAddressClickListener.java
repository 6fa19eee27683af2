/*
 * Validates the add-address form when tapped and saves it only when every check passes. Otherwise
 * it stops at the first problem and shows one snackbar.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.AddMyAddressActivity;

import org.json.JSONException;

import common.util.StringUtils;

public class AddAddressClickListener implements View.OnClickListener {
    private final AddMyAddressActivity activity;

    public AddAddressClickListener(AddMyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The checks run in a fixed order: any empty field, then phone length, then zip length. A
        // form with an empty name and a three-digit phone reports only the empty field.
        if(StringUtils.isEmpty(activity.edLabelAddress) || StringUtils.isEmpty(activity.edName) || StringUtils.isEmpty(activity.edAddress) || activity.edKecamatan.getText().toString().isEmpty() || StringUtils.isEmpty(activity.edPhone) || StringUtils.isEmpty(activity.edZipCode)){
            activity.showSnackbar("Silahkan masukkan semua data");
        }else{
            // A phone of five or fewer characters is rejected and six passes. The zip code then
            // needs at least five.
            if(activity.edPhone.length() <= 5){
                activity.showSnackbar("Nomor Telp. tidak valid");
            }else{
                if(activity.edZipCode.length() < 5){
                    activity.showSnackbar("Kode pos tidak valid");
                }else{
                    // A JSONException thrown while building the save request is only printed, so
                    // the user sees no message in that case.
                    try {
                        AddMyAddressActivity.saveAddress(activity);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
