/*
 * Validates the add-package dialog and, when it passes, appends a new package to the booking
 * activity's list. All five text fields must be filled, length and width must be 1–100 cm, and
 * height 1–80 cm. The listener then computes a volumetric weight, rounds it and the actual weight
 * to whole kilograms, and rejects either above 69. A valid package takes the selected commodity,
 * the adapter is refreshed and the dialog closes. Each failure shows exactly one toast and leaves
 * the dialog open.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.CreateBookingActivity;
import com.lanviria.kirimaja.Model.Commodity;

import common.util.StringUtils;

public class PackageSubmitListener implements View.OnClickListener {
    public final CreateBookingActivity activity;
    public final EditText descriptionField;
    public final EditText lengthField;
    public final EditText widthField;
    public final EditText heightField;
    public final EditText weightField;
    public final Spinner commoditySpinner;
    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        Toast toast;

        if (!StringUtils.isEmpty(descriptionField) && !StringUtils.isEmpty(lengthField) && !StringUtils.isEmpty(widthField) && !StringUtils.isEmpty(heightField) && !StringUtils.isEmpty(weightField)) {
            // Checks run in order and the first failure picks the toast. Length 150 with height 0
            // only reports the length maximum.
            if (StringUtils.getDecimal(lengthField, activity) > 100) {
                toast = Toast.makeText(activity.context, "Maksimal panjang 100 Cm", Toast.LENGTH_SHORT);

            } else if (StringUtils.getDecimal(widthField, activity) > 100) {
                toast = Toast.makeText(activity.context, "Maksimal lebar 100 Cm", Toast.LENGTH_SHORT);

            } else if (StringUtils.getDecimal(heightField, activity) > 80) {
                toast = Toast.makeText(activity.context, "Maksimal tinggi 80 Cm", Toast.LENGTH_SHORT);

            } else if (StringUtils.getDecimal(lengthField, activity) < 1) {
                toast = Toast.makeText(activity.context, "Minimal panjang 1 cm", Toast.LENGTH_SHORT);

            } else if (StringUtils.getDecimal(widthField, activity) < 1) {
                toast = Toast.makeText(activity.context, "Minimal lebar 1 cm", Toast.LENGTH_SHORT);

            } else if (StringUtils.getDecimal(heightField, activity) < 1) {
                toast = Toast.makeText(activity.context, "Minimal tinggi 1 cm", Toast.LENGTH_SHORT);

            } else {
                CreateBookingActivity.totalWeight(activity);

                double actualLength = StringUtils.getDecimal(lengthField, activity);
                double actualWidth = StringUtils.getDecimal(widthField, activity);
                double actualHeight = StringUtils.getDecimal(heightField, activity);
                // Volumetric weight: length x width x height / 6000
                double actualVolume = (actualLength * actualWidth * actualHeight) / 6000;


                // Round up only when the fraction exceeds 0.3
                double result;
                double mod;
                String hasil;
                // mod is the fractional part. 4.35 gives 0.35, which is over 0.3, so the result is
                // 5; 4.2 gives 0.2, so it stays 4.
                mod = actualVolume - (int) actualVolume;
                if (mod > 0.3) {
                    result = (int) Math.ceil(actualVolume);
                } else {
                    result = (int) actualVolume;
                }

                hasil = String.valueOf(mod);


                double actualWeight = StringUtils.getDecimal(weightField, activity);
                // Weights under 1 kg are treated as 1 kg before rounding, so 0.4 becomes 1.
                if (actualWeight < 1) actualWeight = 1;

                double result2;
                mod = actualWeight - (int) actualWeight;
                // Unlike the volume path, this fraction is formatted to two decimals and passed
                // through the activity's parseDecimal before the 0.3 comparison.
                if (CreateBookingActivity.parseDecimal(activity, String.format("%.2f", mod)) > 0.3) {
                    result2 = (int) Math.ceil(actualWeight);
                } else {
                    result2 = (int) actualWeight;
                }

                // Either rounded value above 69 rejects the package. 100 x 100 x 80 gives 133.33,
                // rounded to 134, so it fails whatever the weight.
                if (result2 > 69 || result > 69) {
                    toast = Toast.makeText(activity.context, "Berat / Berat Dimensi melebihi 69 Kg", Toast.LENGTH_SHORT);

                } else {
                    // The spinner must have a selected Commodity, since its getters are called
                    // without a null check.
                    Commodity commodity = (Commodity) commoditySpinner.getSelectedItem();

                    com.lanviria.kirimaja.Model.Package pack = new com.lanviria.kirimaja.Model.Package();

                    pack.setCommodity_id(commodity.getId());
                    pack.setCommodityName(commodity.getCommodity_name());
                    pack.setDescription(descriptionField.getText().toString());
                    pack.setLength(actualLength);
                    pack.setWidth_(actualWidth);
                    pack.setHeight_(actualHeight);
                    pack.setPieces(1);
                    // weight_ stores the rounded whole kilograms, while actual_weight keeps the
                    // value clamped to at least 1.
                    pack.setWeight_((int) result2);
                    pack.setDimensionWeight(result);
                    pack.setActual_volume(actualVolume);
                    pack.setActual_weight(actualWeight);

                    // The comparison uses the rounded volumetric weight against the raw field
                    // value, and ties go to weight. A field of 0.5 with volume result 0 is charged
                    // by weight.
                    if (result > StringUtils.getDecimal(weightField, activity)) {
                        pack.setChargeable("volume");
                    } else {
                        pack.setChargeable("weight");
                    }

                    activity.packages.add(pack);

                    activity.packageAdapter.notifyDataSetChanged();

                    dialog.dismiss();

                    // Returns before the shared toast.show() below; every other path has assigned
                    // toast by then.
                    return;
                }

            }

        } else {
            toast = Toast.makeText(activity, "Silahkan masukan semua data", Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    public PackageSubmitListener(CreateBookingActivity activity, EditText descriptionField, EditText lengthField, EditText widthField, EditText heightField, EditText weightField, Spinner commoditySpinner, AlertDialog dialog) {
        this.activity = activity;
        this.descriptionField = descriptionField;
        this.lengthField = lengthField;
        this.widthField = widthField;
        this.heightField = heightField;
        this.weightField = weightField;
        this.commoditySpinner = commoditySpinner;
        this.dialog = dialog;
    }
}
