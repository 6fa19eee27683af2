/*
 * Checks the package dimension dialog and, when every value passes, writes the package into
 * activity.packages at the given position. onClick runs a nested chain of checks, so only the
 * first failing rule shows its toast and the dialog stays open. On success it computes a rounded
 * volumetric weight and a rounded actual weight, and rejects either one above 69. It then fills
 * the Package, refreshes packageAdapter and dismisses the dialog. The listener holds the fields,
 * row position and dialog it was built with, so each instance belongs to one dialog and one list
 * row.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.CreateBookingActivity;
import com.lanviria.kirimaja.Model.Commodity;

import app.base.ApiActivity;
import common.util.StringUtils;

public class BookingDimensionClickListener implements View.OnClickListener {
    private final CreateBookingActivity activity;
    private final EditText descriptionField;
    private final EditText lengthField;
    private final EditText widthField;
    private final EditText heightField;
    private final EditText weightField;
    private final Spinner commoditySpinner;
    /**
     * Index into activity.packages of the entry this dialog edits; it is read only on the success
     * path, so it must still be valid when the button is pressed.
     */
    private final int position;
    private final AlertDialog dialog;

    public BookingDimensionClickListener(CreateBookingActivity activity, EditText description, EditText length, EditText width, EditText height, EditText weight, Spinner commodity, int position, AlertDialog dialog){
        this.activity = activity;
        this.descriptionField = description;
        this.lengthField = length;
        this.widthField = width;
        this.heightField = height;
        this.weightField = weight;
        this.commoditySpinner = commodity;
        this.position = position;
        this.dialog = dialog;
    }

        @Override
        public void onClick(View v) {
            // All five text fields must be non-empty; the commodity spinner is not checked here,
            // and its selected item is cast to Commodity later.
            if (!StringUtils.isEmpty(descriptionField) && !StringUtils.isEmpty(lengthField) && !StringUtils.isEmpty(widthField)
                    && !StringUtils.isEmpty(heightField) && !StringUtils.isEmpty(weightField) ) {
                // Upper bounds are checked before lower bounds: length and width at most 100,
                // height at most 80, then each at least 1. Both bounds are inclusive, so 100 and 1
                // pass.
                if(StringUtils.getDecimal(lengthField, activity) <= 100){
                    if(StringUtils.getDecimal(widthField, activity) <=100){
                        if(StringUtils.getDecimal(heightField, activity) <=80){
                            if(StringUtils.getDecimal(lengthField, activity) >=1){
                                if(StringUtils.getDecimal(widthField, activity) >=1){
                                    if(StringUtils.getDecimal(heightField, activity) >=1) {

                                        // cek total berat dahulu
                                        CreateBookingActivity.totalWeight(activity);

                                        // test kg pembagi
                                        int kgPembagi = 6000;
                                        // The values are read again after validation; they feed
                                        // both the volumetric result and the fields stored on the
                                        // package.
                                        double length = StringUtils.getDecimal(lengthField,activity);
                                        double width = StringUtils.getDecimal(widthField,activity);
                                        double height = StringUtils.getDecimal(heightField,activity);
                                        double weight = StringUtils.getDecimal(weightField,activity);

                                        double beratKali = (length * width * height);
                                        // Volumetric weight is the product of the three dimensions
                                        // divided by 6000, e.g. 50 × 30 × 26 = 39000, and 39000 /
                                        // 6000 = 6.5.
                                        double berat = beratKali / kgPembagi;
                                        String t = String.valueOf(berat);
                                        int beratDecimal = (int) berat;
                                        // Rounds down unless the fractional part exceeds 0.3, and
                                        // up otherwise: 6.5 becomes 7, while 50 × 30 × 25 gives
                                        // 6.25 and stays 6.
                                        if (berat - beratDecimal > 0.3) {
                                            beratDecimal = (int) Math.ceil(berat);
                                        }
                                        t = String.valueOf(berat - beratDecimal);
                                        t = String.valueOf(beratDecimal);
                                        // An actual weight below 1 is stored and charged as 1.
                                        if (weight < 1) {
                                            weight = 1;
                                        }

                                        // real weight
                                        int beratInt = (int) weight;
                                        double beratKoma = weight - beratInt;

                                        // The fraction is formatted to two decimals and parsed
                                        // back with parseDecimal before the test, so it is
                                        // compared at two-decimal precision rather than as the raw
                                        // double difference.
                                        beratKoma = CreateBookingActivity.parseDecimal(activity, String.format("%.2f", beratKoma));

                                        // Same rule as the volumetric weight: 2.35 becomes 3,
                                        // while a fraction of 0.30 or less keeps the integer part,
                                        // so 2.3 stays 2.
                                        if (beratKoma > 0.3) {
                                            beratInt = (int) Math.ceil(weight);
                                        }
                                        t = String.valueOf(beratKoma);
                                        t = String.valueOf(beratInt);

                                        // Either rounded value above 69 blocks saving; 69 itself
                                        // is accepted.
                                        if (beratInt > 69 || beratDecimal > 69) {
                                            Toast.makeText(activity.context, "Berat / Berat Dimensi melebihi 69 Kg", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // save to mypackage
                                            Commodity m = (Commodity) commoditySpinner.getSelectedItem();
                                            // The existing entry is changed in place rather than
                                            // replaced, so the adapter only needs
                                            // notifyDataSetChanged to show it.
                                            com.lanviria.kirimaja.Model.Package pack = activity.packages.get(position);
                                            pack.setCommodity_id(m.getId());
                                            pack.setCommodityName(m.getCommodity_name());
                                            pack.setDescription(descriptionField.getText().toString());

                                            pack.setLength(length);
                                            pack.setWidth_(width);
                                            pack.setHeight_(height);
                                            // Each saved entry counts as one piece. Weight_ and
                                            // DimensionWeight get the rounded integers, while
                                            // Actual_volume keeps the unrounded volumetric value
                                            // and Actual_weight keeps the weight after the
                                            // minimum-1 clamp.
                                            pack.setPieces(1);
                                            pack.setWeight_(beratInt);
                                            pack.setDimensionWeight(beratDecimal);
                                            pack.setActual_volume(berat);
                                            pack.setActual_weight(weight);

                                            // Compares the rounded volumetric weight with the raw
                                            // weight field, not with beratInt: a volumetric 7
                                            // against 5.5 gives "volume", and a tie gives
                                            // "weight".
                                            pack.setChargeable(beratDecimal > StringUtils.getDecimal(weightField, activity) ? "volume" : "weight");
                                            activity.packageAdapter.notifyDataSetChanged();
                                            // The dialog is dismissed only here, so any rejected
                                            // input leaves it open for correction.
                                            dialog.dismiss();
                                        }
                                    } else {
                                        Toast.makeText(activity.context, "Minimal tinggi 1 cm", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(activity.context, "Minimal lebar 1 cm", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity.context, "Minimal panjang 1 cm", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity.context, "Maksimal tinggi 80 Cm", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity.context, "Maksimal lebar 100 Cm", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity.context, "Maksimal panjang 100 Cm", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Silahkan masukan semua data", Toast.LENGTH_SHORT).show();
            }
        }
    }
