/*
 * Delete button handler for a cart row. When the adapter's context is a MyCartPaymentActivity, it
 * shows a confirmation dialog whose positive button runs CancelCartItemClickListener for this
 * row's position and whose negative button runs DialogCancelClickListener.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.handlers.CancelCartItemClickListener;
import app.handlers.DialogCancelClickListener;

import com.lanviria.kirimaja.Adapter.MyCartPaymentAdapter;
import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;
import com.lanviria.kirimaja.R;

public class CartDeleteClickListener implements View.OnClickListener {

    public final MyCartPaymentAdapter adapter;
    public final int position;

    public CartDeleteClickListener(MyCartPaymentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        // Any other context makes the click do nothing, since both dialog handlers need the cart
        // activity.
        if (context instanceof MyCartPaymentActivity) {
            MyCartPaymentActivity activity = (MyCartPaymentActivity) context;
            // ask for confirmation before removing the item from the cart
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Hapus Keranjang");
            // setCancelable(false) stops a back press or an outside tap from dismissing the
            // dialog, so the user must pick one of the two buttons.
            builder.setMessage("Apakah Kamu yakin ingin hapus pemesanan dari Keranjang?").setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false).setPositiveButton("Ya", new CancelCartItemClickListener(activity, position))
                    .setNegativeButton("Tidak", new DialogCancelClickListener(activity));
            builder.create().show();
        }
    }
}
