/*
 * Opens an edit dialog for a package that is still part of a booking being created in
 * CreateBookingActivity. onClick stores the dialog builder, inflater and inflated view in the
 * activity's fields, sets the title text and selects the package's commodity in the spinner. It
 * prefills description, dimensions and weight from activity.packages at the stored position.
 * BookingDimensionClickListener receives the inputs, spinner, position and dialog for the proceed
 * text, and CancelDialogClickListener closes the dialog from the back text. Any other adapter
 * context makes the click a no-op.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanviria.kirimaja.Adapter.PackageAdapter;
import com.lanviria.kirimaja.Controller.CreateBookingActivity;
import com.lanviria.kirimaja.Model.Commodity;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.BookingDimensionClickListener;
import app.handlers.CancelDialogClickListener;

import java.util.ArrayList;

public class CreateBookingPackageEditListener implements View.OnClickListener {
   public final PackageAdapter adapter;
   public final int position;

   public CreateBookingPackageEditListener(PackageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      Context adapterContext = adapter.context;
      if (adapterContext instanceof CreateBookingActivity) {
         CreateBookingActivity activity = (CreateBookingActivity) adapterContext;
         // Index into activity.packages; each prefill step reads that list again at this index, so
         // the list must not shrink below it before the click.
         int position = this.position;

         // dialogView, not a field named view, is the activity field used on this screen, and it
         // is overwritten on each click.
         activity.dialogBuilder = new AlertDialog.Builder(activity);
         activity.layoutInflater = activity.getLayoutInflater();
         activity.dialogView = activity.layoutInflater.inflate(R.layout.dialog_item, null);
         activity.dialogBuilder.setView(activity.dialogView);

         final EditText edItemDescription = activity.dialogView.findViewById(R.id.edItemDescription);
         final EditText edLength = activity.dialogView.findViewById(R.id.edLength);
         final EditText edWidth = activity.dialogView.findViewById(R.id.edWidth);
         final EditText edHeight = activity.dialogView.findViewById(R.id.edHeight);
         final EditText edWeight = activity.dialogView.findViewById(R.id.edWeight);
         final TextView tvBack = activity.dialogView.findViewById(R.id.tvBack);
         final TextView tvProceed = activity.dialogView.findViewById(R.id.tvProceed);
         final Spinner spCommodity = activity.dialogView.findViewById(R.id.spCommodity);
         final TextView tvLabelItem = activity.dialogView.findViewById(R.id.tvLabelItem);

         tvLabelItem.setText("Ubah Paket");
         // The commodities are copied into a new list so the spinner adapter keeps its own list
         // instead of activity.commodities.
         ArrayList<Commodity> listCommodity = new ArrayList<>();
         listCommodity.addAll(activity.commodities);

         // Without a break the last matching commodity is chosen. For ids [1, 4, 6] and commodity
         // id 6 the index becomes 2, and if nothing matches it stays 0, the first commodity.
         int index = 0;
         for(int i=0;i<listCommodity.size();i++) {
            if(activity.packages.get(position).getCommodity_id() == listCommodity.get(i).getId()) {
               index = i;
            }
         }

         ArrayAdapter<Commodity> commodityArrayAdapter = new ArrayAdapter<Commodity>(activity.context, android.R.layout.simple_spinner_item, listCommodity);
         commodityArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         spCommodity.setAdapter(commodityArrayAdapter);
         spCommodity.setSelection(index);

         edItemDescription.setText(activity.packages.get(position).getDescription());
         // The values keep their fractional part through formatDecimal, as on the other edit
         // screens, so a length of 12.7 shows as "12.7".
         edLength.setText(ApiActivity.formatDecimal(activity.packages.get(position).getLength()));
         edWidth.setText(ApiActivity.formatDecimal(activity.packages.get(position).getWidth_()));
         edHeight.setText(ApiActivity.formatDecimal(activity.packages.get(position).getHeight_()));
         edWeight.setText(ApiActivity.formatDecimal(activity.packages.get(position).getWeight_()));

         // Creating the dialog after setView makes the inflated view its content, so the inputs
         // passed below are the ones on screen.
         final AlertDialog alertDialog = activity.dialogBuilder.create();

         tvBack.setOnClickListener(new CancelDialogClickListener(activity, alertDialog));
         // This handler takes the spinner before the position in its argument list.
         tvProceed.setOnClickListener(new BookingDimensionClickListener(activity, edItemDescription, edLength, edWidth, edHeight, edWeight, spCommodity, position, alertDialog));

         alertDialog.show();
      }
   }
}
