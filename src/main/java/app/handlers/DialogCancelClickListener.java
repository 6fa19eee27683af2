/*
 * A dialog button handler that only cancels the dialog it belongs to; the activity passed to the
 * constructor is not kept.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;

public class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public DialogCancelClickListener(MyCartPaymentActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
