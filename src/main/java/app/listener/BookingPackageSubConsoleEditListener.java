/*
 * Opens the package edit dialog for one row of a PackageEditSubConsoleActivity and leaves the
 * dialog title as the layout has it. onClick fills the activity's shared dialog fields and
 * prefills the inputs from activity.packages at the stored position. It then selects the matching
 * commodity and hands the inputs, position and dialog to PackageSaveClickListener2 for the proceed
 * text and to DialogDismissListener for the back text. Contexts of any other type are ignored.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanviria.kirimaja.Adapter.BookingPackageSubConsoleAdapter;
import com.lanviria.kirimaja.Controller.PackageEditSubConsoleActivity;
import com.lanviria.kirimaja.Model.Commodity;
import com.lanviria.kirimaja.Model.Package;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.DialogDismissListener;
import app.handlers.PackageSaveClickListener2;

import java.util.ArrayList;

public class BookingPackageSubConsoleEditListener implements View.OnClickListener {
   public final BookingPackageSubConsoleAdapter adapter;
   public final int position;

   public BookingPackageSubConsoleEditListener(BookingPackageSubConsoleAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      Context context = adapter.context;
      if (context instanceof PackageEditSubConsoleActivity) {
         PackageEditSubConsoleActivity activity = (PackageEditSubConsoleActivity) context;
         int position = this.position;
         Package pkg = activity.packages.get(position);

         // The activity's builder, inflater and view fields are overwritten on each click, so they
         // describe the dialog opened last.
         activity.dialogBuilder = new AlertDialog.Builder(activity);
         activity.layoutInflater = activity.getLayoutInflater();
         activity.view = activity.layoutInflater.inflate(R.layout.dialog_item, null);
         activity.dialogBuilder.setView(activity.view);

         final EditText edItemDescription = activity.view.findViewById(R.id.edItemDescription);
         final EditText edLength = activity.view.findViewById(R.id.edLength);
         final EditText edWidth = activity.view.findViewById(R.id.edWidth);
         final EditText edHeight = activity.view.findViewById(R.id.edHeight);
         final EditText edWeight = activity.view.findViewById(R.id.edWeight);
         TextView tvBack = activity.view.findViewById(R.id.tvBack);
         TextView tvProceed = activity.view.findViewById(R.id.tvProceed);
         final Spinner spCommodity = activity.view.findViewById(R.id.spCommodity);

         // Dimensions and weight are shown through ApiActivity.formatDecimal, so the fields hold
         // text that the save listener reads back when proceed is tapped.
         edItemDescription.setText(pkg.getDescription());
         edLength.setText(ApiActivity.formatDecimal(pkg.getLength()));
         edWidth.setText(ApiActivity.formatDecimal(pkg.getWidth_()));
         edHeight.setText(ApiActivity.formatDecimal(pkg.getHeight_()));
         edWeight.setText(ApiActivity.formatDecimal(pkg.getWeight_()));

         // A new list is built from activity.commodities so the spinner adapter does not hold the
         // activity's own list.
         ArrayList<Commodity> listCommodity = new ArrayList<>();
         listCommodity.addAll(activity.commodities);

         // The last matching commodity wins because the loop never breaks. With ids [2, 5] and a
         // package commodity id of 5 the spinner selects 1, and with no match it stays at 0.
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

         // The dialog is created after setView so its content is the view whose fields were looked
         // up above.
         final AlertDialog alertDialog = activity.dialogBuilder.create();

         tvBack.setOnClickListener(new DialogDismissListener(activity, alertDialog));
         tvProceed.setOnClickListener(new PackageSaveClickListener2(activity, edItemDescription, edLength, edWidth, edHeight, edWeight, position, spCommodity, alertDialog));

         alertDialog.show();
      }
   }
}
