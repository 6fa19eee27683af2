/*
 * Validates one package from the edit dialog and saves it into PackageEditActivity.packages at
 * packageIndex. All fields must be filled, length and width must be 1 to 100 cm, and height must
 * be 1 to 80 cm. The first failing check shows a toast and leaves the dialog open. On success it
 * computes a volumetric weight and an actual weight, each rounded with a 0.3 threshold. It writes
 * commodity, description, dimensions, one piece and both weights into the package, marks which
 * weight is chargeable, refreshes packageAdapter and dismisses the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.PackageEditActivity;
import com.lanviria.kirimaja.Model.Commodity;

import app.base.ApiActivity;
import common.util.StringUtils;

public class PackageSaveClickListener implements View.OnClickListener {
  public final PackageEditActivity packageActivity;

  public final android.widget.EditText descriptionField;
  public final android.widget.EditText lengthField;
  public final android.widget.EditText widthField;
  public final android.widget.EditText heightField;
  public final android.widget.EditText weightField;
  /**
   * Index in packageActivity.packages of the package being edited; it must be valid when save is
   * tapped.
   */
  public final int packageIndex;
  public final android.widget.Spinner commoditySpinner;
  public final android.app.AlertDialog dialog;

  public PackageSaveClickListener(PackageEditActivity packageActivity, android.widget.EditText descriptionField, android.widget.EditText lengthField, android.widget.EditText widthField, android.widget.EditText heightField, android.widget.EditText weightField, int packageIndex, android.widget.Spinner commoditySpinner, android.app.AlertDialog dialog) {
    this.packageActivity = packageActivity;
    this.descriptionField = descriptionField;
    this.lengthField = lengthField;
    this.widthField = widthField;
    this.heightField = heightField;
    this.weightField = weightField;
    this.packageIndex = packageIndex;
    this.commoditySpinner = commoditySpinner;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    if (StringUtils.isEmpty(this.descriptionField) || StringUtils.isEmpty(this.lengthField) || StringUtils.isEmpty(this.widthField) || StringUtils.isEmpty(this.heightField) || StringUtils.isEmpty(this.weightField)) {
      Toast.makeText(this.packageActivity, "Silahkan masukan semua data", Toast.LENGTH_SHORT).show();
    } else if (PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.lengthField.getText().toString()) > 100.0D) {
      Toast.makeText(this.packageActivity.context, "Maksimal panjang 100 Cm", Toast.LENGTH_SHORT).show();
    } else if (PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.widthField.getText().toString()) > 100.0D) {
      Toast.makeText(this.packageActivity.context, "Maksimal lebar 100 Cm", Toast.LENGTH_SHORT).show();
    } else if (PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.heightField.getText().toString()) > 80.0D) {
      Toast.makeText(this.packageActivity.context, "Maksimal tinggi 80 Cm", Toast.LENGTH_SHORT).show();
    } else if (PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.lengthField.getText().toString()) < 1.0D) {
      Toast.makeText(this.packageActivity.context, "Minimal panjang 1 cm", Toast.LENGTH_SHORT).show();
    } else if (PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.widthField.getText().toString()) < 1.0D) {
      Toast.makeText(this.packageActivity.context, "Minimal lebar 1 cm", Toast.LENGTH_SHORT).show();
    } else if (PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.heightField.getText().toString()) < 1.0D) {
      Toast.makeText(this.packageActivity.context, "Minimal tinggi 1 cm", Toast.LENGTH_SHORT).show();
    } else {

      if (this.packageActivity.packages.size() != 0) {
        for (int chargWeight = 0; chargWeight < this.packageActivity.packages.size(); ++chargWeight) {
          if (chargWeight != this.packageIndex) {
            if (this.packageActivity.packages.get(chargWeight).getWeight_() > this.packageActivity.packages.get(chargWeight).getDimensionWeight()) {
              this.packageActivity.packages.get(chargWeight).getWeight_();
            } else {
              this.packageActivity.packages.get(chargWeight).getDimensionWeight();
            }
          }
        }
      }

      double l = PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.lengthField.getText().toString());
      double w = PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.widthField.getText().toString());
      double h = PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.heightField.getText().toString());
      // Volume in cubic cm; for example, 40 x 30 x 20 = 24000.
      double l2 = l * w * h;
      // volumetric weight, rounded up when the fraction exceeds 0.3
      double v = l2 / 6000.0D;
      int dimWeight = (int)v;
      double decV = v - (double)dimWeight;
      // Worked values: 24000 / 6000 = 4.0 stays 4. 20 x 20 x 20 = 8000 gives 1.333, whose fraction
      // 0.333 exceeds 0.3, so it becomes 2. A value of 1.25 stays 1.
      if (decV > 0.3D) {
        dimWeight = (int)Math.ceil(v);
      }

      double p = PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.weightField.getText().toString());
      // Weights under 1 are raised to 1 before rounding.
      if (p < 1.0D) {
        p = 1.0D;
      }

      int weight = (int)p;
      double decW = p - (double)weight;
      // Same 0.3 rule as the volume: 2.3 stays 2, and 2.4 becomes 3.
      if (decW > 0.3D) {
        weight = (int)Math.ceil(p);
      }

      // The selected item is cast to Commodity, so the spinner's adapter must hold Commodity
      // items.
      Commodity commodity = (Commodity) this.commoditySpinner.getSelectedItem();
      this.packageActivity.packages.get(this.packageIndex).setCommodity_id(commodity.getId());
      this.packageActivity.packages.get(this.packageIndex).setCommodityName(commodity.getCommodity_name());
      this.packageActivity.packages.get(this.packageIndex).setDescription(this.descriptionField.getText().toString());
      this.packageActivity.packages.get(this.packageIndex).setLength(l);
      this.packageActivity.packages.get(this.packageIndex).setWidth_(w);
      this.packageActivity.packages.get(this.packageIndex).setHeight_(h);
      // Each saved package counts as a single piece.
      this.packageActivity.packages.get(this.packageIndex).setPieces(1);
      this.packageActivity.packages.get(this.packageIndex).setWeight_(weight);
      this.packageActivity.packages.get(this.packageIndex).setDimensionWeight((double)dimWeight);

      // Compared against the raw typed weight, not the raised and rounded one. Entering 0.5 with a
      // volumetric weight of 1 marks the package "volume", and a tie marks it "weight".
      if((double) dimWeight > PackageEditActivity.parseLocalizedDouble(this.packageActivity, this.weightField.getText().toString())) {
        ((com.lanviria.kirimaja.Model.Package) packageActivity.packages.get(this.packageIndex)).setChargeable("volume");
      } else {
        ((com.lanviria.kirimaja.Model.Package) packageActivity.packages.get(this.packageIndex)).setChargeable("weight");
      }

      // notify the adapter's observers that the data changed
      this.packageActivity.packageAdapter.notifyDataSetChanged();
      // Dismissed only after saving; any failed check above leaves the dialog open for correction.
      this.dialog.dismiss();
    }
  }
}
