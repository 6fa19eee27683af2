/*
 * Dialog button listener that cancels the dialog whose button was pressed, which closes it and
 * fires any cancel listener set on that dialog.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanviria.kirimaja.Controller.MyAddressActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(MyAddressActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

}
