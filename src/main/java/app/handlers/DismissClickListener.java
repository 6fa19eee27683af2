/*
 * Dialog button handler that only dismisses the dialog; the constructor stores nothing from its
 * argument.
 */
package app.handlers;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(CartMakananAdapterListener listener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
