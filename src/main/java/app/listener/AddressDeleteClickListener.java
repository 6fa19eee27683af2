/*
 * Asks the user to confirm deleting the address at a list position and, on "Ya", hands that
 * position to DeleteAddressListener. The dialog appears only when the adapter's context is a
 * MyAddressActivity; with any other context the click does nothing.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MasterMyAddressAdapter;
import com.lanviria.kirimaja.Controller.MyAddressActivity;
import com.lanviria.kirimaja.R;

import app.handlers.CancelDialogListener;
import app.handlers.DeleteAddressListener;

public class AddressDeleteClickListener implements View.OnClickListener {

    /**
     * Index into the activity's address list, fixed when the row is bound.
     */
    private final int position;
    private final MasterMyAddressAdapter adapter;

    public AddressDeleteClickListener(MasterMyAddressAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        if(adapter.context instanceof MyAddressActivity) {
            MyAddressActivity activity = (MyAddressActivity) adapter.context;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Hapus Alamat");
            // The dialog is not cancelable, so it closes only through one of its two buttons.
            builder.setMessage("Apakah Kamu yakin ingin hapus alamat?").setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false).setPositiveButton("Ya", new DeleteAddressListener(activity, position))
                    .setNegativeButton("Tidak", new CancelDialogListener(activity));
            builder.create().show();
        }
    }
}
