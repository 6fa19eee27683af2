/*
 * Validates the add-package dialog for a guest booking and turns its entries into a Package with
 * rounded actual weight and rounded volumetric weight, then appends it to the activity's package
 * list. The five fields are checked for blanks, then parsed, then range-checked. Only a fully
 * valid entry is added, after which the list adapter is refreshed and the dialog closed. Any
 * failed check shows a short toast and leaves the dialog open.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.GuestBookingActivity;
import com.lanviria.kirimaja.Model.Package;

import common.util.StringUtils;

public class GuestPackageAddClickListener implements View.OnClickListener {
    private final GuestBookingActivity activity;
    private final EditText nameField;
    private final EditText lengthField;
    private final EditText widthField;
    private final EditText heightField;
    private final EditText weightField;
    private final AlertDialog dialog;

    public GuestPackageAddClickListener(GuestBookingActivity activity, EditText nameField, EditText lengthField, EditText widthField, EditText heightField, EditText weightField, AlertDialog dialog){
        this.activity = activity;
        this.nameField = nameField;
        this.lengthField = lengthField;
        this.widthField = widthField;
        this.heightField = heightField;
        this.weightField = weightField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Blank checks come first, so a missing field reports one general message before any
        // number is parsed.
        if(StringUtils.isEmpty(nameField) || StringUtils.isEmpty(lengthField) || StringUtils.isEmpty(widthField) || StringUtils.isEmpty(heightField) || StringUtils.isEmpty(weightField)){
            Toast.makeText(activity, "Silahkan masukan semua data", Toast.LENGTH_SHORT).show();
            return;
        }
        double length = GuestBookingActivity.parseDoubleOrZero(activity, lengthField.getText().toString());
        double width = GuestBookingActivity.parseDoubleOrZero(activity, widthField.getText().toString());
        double height = GuestBookingActivity.parseDoubleOrZero(activity, heightField.getText().toString());
        double weight = GuestBookingActivity.parseDoubleOrZero(activity, weightField.getText().toString());
        // Upper limits are checked before lower ones: length and width may be at most 100 cm and
        // height at most 80 cm. Weight has no upper limit here.
        if(length > 100){
            Toast.makeText(activity.context, "Maksimal panjang 100 cm", Toast.LENGTH_SHORT).show();
            return;
        }

        if(width > 100){
            Toast.makeText(activity.context, "Maksimal lebar 100 cm", Toast.LENGTH_SHORT).show();
            return;
        }

        if(height > 80){
            Toast.makeText(activity.context, "Maksimal tinggi 80 cm", Toast.LENGTH_SHORT).show();
            return;
        }

        // Length, width, height and weight must each be at least 1, so zero or any value under 1
        // is rejected.
        if(length < 1){
            Toast.makeText(activity.context, "Minimal panjang 1 cm", Toast.LENGTH_SHORT).show();
            return;
        }

        if(width < 1){
            Toast.makeText(activity.context, "Minimal lebar 1 cm", Toast.LENGTH_SHORT).show();
            return;
        }

        if(height < 1){
            Toast.makeText(activity.context, "Minimal tinggi 1 cm", Toast.LENGTH_SHORT).show();
            return;
        }

        if(weight < 1){
            Toast.makeText(activity.context, "Minimal berat 1 kg", Toast.LENGTH_SHORT).show();
            return;
        }

        double weightCalc = 0;
        int pieces = 1;

        if(activity.packages.size() != 0) {
            for (int i = 0; i < activity.packages.size(); i++) {
                if( activity.packages.get(i).getWeight_() > activity.packages.get(i).getDimensionWeight()){
                    weightCalc = activity.packages.get(i).getWeight_();
                }else{
                    weightCalc = activity.packages.get(i).getDimensionWeight();
                }
            }
        }

        // Volumetric weight divides cubic centimetres by 6000; for example, 50 × 40 × 31 = 62000
        // gives 10.33.
        double volume =  (length * width * height)/6000.0;
        final double precision = 0.1;
        // round up once the fractional part reaches the precision
        int totalVolume = (int) volume;
        // Only the fractional part decides rounding: 10.33 has 0.33 ≥ 0.1 and becomes 11, while
        // 10.05 stays 10.
        double volumeFraction = volume - totalVolume;
        if (volumeFraction >= precision)
            totalVolume = (int) Math.ceil(volume);
        double volumeWeight = totalVolume;

        // Actual weight follows the same rule, so 2.3 kg is stored as 3 and 2.05 kg as 2.
        int newWeight = (int) weight;
        if (weight - newWeight >= precision)
            newWeight = (int) Math.ceil(weight);

        Package pack = new Package();
        pack.setDescription(nameField.getText().toString());
        pack.setLength(length);
        pack.setWidth_(width);
        pack.setHeight_(height);
        pack.setPieces(pieces);
        pack.setWeight_(newWeight);
        pack.setDimensionWeight(volumeWeight);
        pack.setActual_volume(volume);
        pack.setActual_weight(weight);

        // The chargeable basis compares the rounded volumetric weight with the unrounded entered
        // weight. For example, 11 against 8 gives "volume", and a tie gives "weight".
        if(volumeWeight > GuestBookingActivity.parseDoubleOrZero(activity, weightField.getText().toString())){
            pack.setChargeable("volume");
        }else{
            pack.setChargeable("weight");
        }

        // The package is added before notifyDataSetChanged so the adapter redraws with it, and the
        // dialog closes only after a successful add.
        activity.packages.add(pack);
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

}
