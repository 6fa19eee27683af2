/*
 * Each tap builds a fresh add-package dialog from dialog_item. It stores the builder, inflater and
 * root view in public fields of GuestBookingActivity, replacing those of any earlier dialog. The
 * five input fields and the dialog itself go to GuestPackageAddClickListener on the proceed
 * button, which reads them only when tapped. The back button gets GuestDialogDismissListener with
 * the same dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviria.kirimaja.Controller.GuestBookingActivity;
import com.lanviria.kirimaja.R;

/**
 * Opens the add-package dialog of the guest form. Guests have no commodity list, so the
 * commodity spinner is hidden.
 */
public class AddItemClickListener implements View.OnClickListener {
    private final GuestBookingActivity activity;

    public AddItemClickListener(GuestBookingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogBuilder = new AlertDialog.Builder(activity);
        activity.inflater = activity.getLayoutInflater();
        // Inflated with a null parent; the AlertDialog supplies the window it is shown in.
        activity.view = activity.inflater.inflate(R.layout.dialog_item, null);
        activity.dialogBuilder.setView(activity.view);
        EditText nameEd = activity.view.findViewById(R.id.edItemDescription);
        EditText lengthEd = activity.view.findViewById(R.id.edLength);
        EditText widthEd = activity.view.findViewById(R.id.edWidth);
        EditText heightEd = activity.view.findViewById(R.id.edHeight);
        EditText weightEd = activity.view.findViewById(R.id.edWeight);
        TextView back = activity.view.findViewById(R.id.tvBack);
        TextView proceed = activity.view.findViewById(R.id.tvProceed);
        TextView labelItem = activity.view.findViewById(R.id.tvLabelItem);
        labelItem.setText("Tambah Paket");
        activity.view.findViewById(R.id.spCommodity).setVisibility(View.GONE);
        // The dialog is created before either button listener is built, because both listeners
        // keep a reference to it.
        AlertDialog dialog = activity.dialogBuilder.create();
        back.setOnClickListener(new GuestDialogDismissListener(activity, dialog));
        proceed.setOnClickListener(new GuestPackageAddClickListener(activity, nameEd, lengthEd, widthEd, heightEd, weightEd, dialog));
        dialog.show();
    }
}
