/*
 * Opens an edit dialog for one package in a PackageEditActivity when its row is clicked. onClick
 * fills the activity's shared dialog fields and prefills the inputs from the package at the stored
 * position. It then hands the inputs, position and dialog to PackageSaveClickListener, which acts
 * when the proceed text is tapped, while DialogDismissClickListener handles the back text. If the
 * adapter's context is any other kind of Context, the click does nothing.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanviria.kirimaja.Adapter.BookingPackageAdapter;
import com.lanviria.kirimaja.Controller.PackageEditActivity;
import com.lanviria.kirimaja.Model.Commodity;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.DialogDismissClickListener;
import app.handlers.PackageSaveClickListener;

import java.util.ArrayList;

public class BookingPackageEditListener implements View.OnClickListener {
   public final BookingPackageAdapter adapter;
   /**
    * Index into activity.packages, fixed when the listener is made and passed unchanged to the
    * save listener.
    */
   public final int position;

   public BookingPackageEditListener(BookingPackageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      Context context = adapter.context;
      if (context instanceof PackageEditActivity) {
         PackageEditActivity activity = (PackageEditActivity) context;
         int position = this.position;
         Package pkg = activity.packages.get(position);

         // These activity fields are replaced on every click, so after this click they refer to
         // this dialog and its inflated layout.
         activity.dialogBuilder = new AlertDialog.Builder(activity);
         activity.layoutInflater = activity.getLayoutInflater();
         activity.view = activity.layoutInflater.inflate(R.layout.dialog_item, null);
         activity.dialogBuilder.setView(activity.view);

         final EditText edItemDescription = activity.view.findViewById(R.id.edItemDescription);
         final EditText edLength = activity.view.findViewById(R.id.edLength);
         final EditText edWidth = activity.view.findViewById(R.id.edWidth);
         final EditText edHeight = activity.view.findViewById(R.id.edHeight);
         final EditText edWeight = activity.view.findViewById(R.id.edWeight);
         final TextView tvLabelItem = activity.view.findViewById(R.id.tvLabelItem);
         final TextView tvBack = activity.view.findViewById(R.id.tvBack);
         final TextView tvProceed = activity.view.findViewById(R.id.tvProceed);
         final Spinner spCommodity = activity.view.findViewById(R.id.spCommodity);

         tvLabelItem.setText("Ubah Paket");

         // The commodities are copied into a new list, so the spinner's ArrayAdapter holds its own
         // list rather than activity.commodities.
         ArrayList<Commodity> listCommodity = new ArrayList<>();
         listCommodity.addAll(activity.commodities);

         // The loop does not stop at a match, so the last commodity whose id equals the package's
         // commodity id wins. With no match or an empty list the spinner stays on index 0. For ids
         // [3, 7, 9] and commodity id 7 the selection is 1.
         int index = 0;
         for(int i=0;i<listCommodity.size();i++) {
            if(pkg.getCommodity_id() == listCommodity.get(i).getId()) {
               index = i;
            }
         }

         ArrayAdapter<Commodity> commodityArrayAdapter = new ArrayAdapter<Commodity>(activity.context, android.R.layout.simple_spinner_item, listCommodity);
         commodityArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         spCommodity.setAdapter(commodityArrayAdapter);
         spCommodity.setSelection(index);

         edItemDescription.setText(pkg.getDescription());
         edLength.setText(ApiActivity.formatDecimal(pkg.getLength()));
         edWidth.setText(ApiActivity.formatDecimal(pkg.getWidth_()));
         edHeight.setText(ApiActivity.formatDecimal(pkg.getHeight_()));
         edWeight.setText(ApiActivity.formatDecimal(pkg.getWeight_()));

         // The dialog is created only after setView, so it shows the layout whose fields the two
         // click listeners below were given.
         final AlertDialog alertDialog = activity.dialogBuilder.create();

         tvBack.setOnClickListener(new DialogDismissClickListener(activity, alertDialog));
         tvProceed.setOnClickListener(new PackageSaveClickListener(activity, edItemDescription, edLength, edWidth, edHeight, edWeight, position, spCommodity, alertDialog));

         alertDialog.show();
      }
   }
}
