/*
 * Validates and saves one package edited in a dialog on the package edit screen. A click first
 * requires all five text fields to be filled. It then checks that length and width are 1–100 cm
 * and height is 1–80 cm, and computes a volumetric weight and a rounded actual weight. These
 * values and the selected commodity overwrite the package at packageIndex in the activity's list,
 * which is marked as charged by volume or weight. The list adapter is then refreshed and the
 * dialog closed. Any failed check leaves the package untouched and shows a toast.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;
import com.lanviria.kirimaja.Model.Commodity;

import common.util.StringUtils;

public class PackageSaveClickListener2 implements View.OnClickListener {
    public final PackageEditSubConsoleActivity activity;
    public final EditText descriptionInput;
    public final EditText lengthInput;
    public final EditText widthInput;
    public final EditText heightInput;
    public final EditText weightInput;
    /**
     * Position in activity.packages of the package being edited; it must be a valid index into
     * that list when saving.
     */
    public final int packageIndex;
    public final Spinner commoditySpinner;
    public final AlertDialog dialog;

    public PackageSaveClickListener2(PackageEditSubConsoleActivity activity,
            EditText descriptionInput, EditText lengthInput, EditText widthInput,
            EditText heightInput, EditText weightInput, int packageIndex,
            Spinner commoditySpinner, AlertDialog dialog) {
        this.activity = activity;
        this.descriptionInput = descriptionInput;
        this.lengthInput = lengthInput;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.packageIndex = packageIndex;
        this.commoditySpinner = commoditySpinner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        double berat;

        if(!StringUtils.isEmpty(descriptionInput) && !StringUtils.isEmpty(lengthInput) && !StringUtils.isEmpty(widthInput) &&
                !StringUtils.isEmpty(heightInput) && !StringUtils.isEmpty(weightInput)) {
            // Checks run in order and only the first failure is reported; for example, length 120
            // with height 0 shows only the length maximum message.
            if(activity.parseLocalizedDouble(activity, lengthInput.getText().toString()) > 100) {
                Toast.makeText(activity.context, "Maksimal panjang 100 Cm", Toast.LENGTH_SHORT).show();
            } else if(activity.parseLocalizedDouble(activity, widthInput.getText().toString()) > 100) {
                Toast.makeText(activity.context, "Maksimal lebar 100 Cm", Toast.LENGTH_SHORT).show();
            } else if(activity.parseLocalizedDouble(activity, heightInput.getText().toString()) > 80) {
                Toast.makeText(activity.context, "Maksimal tinggi 80 Cm", Toast.LENGTH_SHORT).show();
            } else if(activity.parseLocalizedDouble(activity, lengthInput.getText().toString()) < 1) {
                Toast.makeText(activity.context, "Minimal panjang 1 cm", Toast.LENGTH_SHORT).show();
            } else if(activity.parseLocalizedDouble(activity, widthInput.getText().toString()) < 1) {
                Toast.makeText(activity.context, "Minimal lebar 1 cm", Toast.LENGTH_SHORT).show();
            } else if(activity.parseLocalizedDouble(activity, heightInput.getText().toString()) < 1) {
                Toast.makeText(activity.context, "Minimal tinggi 1 cm", Toast.LENGTH_SHORT).show();
            } else {
            if (activity.packages.size() != 0) {
                for (int i = 0; i < activity.packages.size(); i++) {
                    if (i != packageIndex) {
                        if (activity.packages.get(i).getWeight_() > activity.packages.get(i).getDimensionWeight()) {
                            activity.packages.get(i).getWeight_();
                        } else {
                            activity.packages.get(i).getDimensionWeight();
                        }
                    }
                }
            }
            double pjg = 0;
            pjg = activity.parseLocalizedDouble(activity, lengthInput.getText().toString());
            double lbr = 0;
            lbr = activity.parseLocalizedDouble(activity, widthInput.getText().toString());

            double tgg = 0;
            tgg = activity.parseLocalizedDouble(activity, heightInput.getText().toString());

            // volumetric weight, rounded up when the fraction is above 0.3
            double dimension_weight = pjg * lbr * tgg / 6000.0;
            // Rounds down, but adds 1 when the fraction exceeds 0.3. Examples: 50 x 40 x 30 cm
            // gives 60000 / 6000 = 10.0, kept at 10. 30 x 30 x 30 gives 4.5, whose fraction 0.5 >
            // 0.3 makes it 5. 20 x 20 x 20 gives 1.333, whose fraction 0.333 > 0.3 makes it 2.
            dimension_weight = (int) dimension_weight + (dimension_weight - (int) dimension_weight > 0.3 ? 1 : 0);


            berat = activity.parseLocalizedDouble(activity, weightInput.getText().toString());
            // Weights under 1, including 0 or negative entries, are raised to 1 before rounding.
            if (berat < 1) berat = 1;

            int weight__ = (int)berat;
            // Same rounding rule as the volumetric weight: 2.3 stays 2, 2.4 becomes 3.
            weight__ += berat - (int)berat > 0.3 ? 1 : 0;

            // Expects the spinner to have a Commodity selected; its id and name are copied onto
            // the package.
            Commodity commodity = (Commodity) commoditySpinner.getSelectedItem();
            activity.packages.get(packageIndex).setCommodity_id(commodity.getId());
            activity.packages.get(packageIndex).setCommodityName(commodity.getCommodity_name());
            activity.packages.get(packageIndex).setDescription(descriptionInput.getText().toString());
            activity.packages.get(packageIndex).setLength(pjg);
            activity.packages.get(packageIndex).setWidth_(lbr);
            activity.packages.get(packageIndex).setHeight_(tgg);
            // Each saved entry counts as a single piece.
            activity.packages.get(packageIndex).setPieces(1);
            activity.packages.get(packageIndex).setWeight_(weight__);
            activity.packages.get(packageIndex).setDimensionWeight(dimension_weight);
            // Compares against the raw entered weight, not the rounded one, so 4.2 against a
            // volumetric 5 is charged by volume, and equal values choose weight.
            if (dimension_weight > activity.parseLocalizedDouble(activity, weightInput.getText().toString())) {
                activity.packages.get(packageIndex).setChargeable("volume");
            } else {
                activity.packages.get(packageIndex).setChargeable("weight");
            }
            activity.packageAdapter.notifyDataSetChanged();
            dialog.dismiss(); } } else {
            // Shown when any of the five text fields is empty; the commodity spinner is not
            // checked.
            Toast.makeText(activity, "Silahkan masukan semua data", Toast.LENGTH_SHORT).show();
        }

    }
}
