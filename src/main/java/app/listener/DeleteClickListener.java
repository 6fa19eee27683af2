/*
 * Asks the user to confirm removing one cart item, naming it in the message, and on "Hapus" hands
 * the row position to CartItemRemoveListener. Both buttons get the cart listener, which must be a
 * CartMakananAdapterListener because the cast in onClick is unchecked.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Model.Food;

import app.handlers.CartItemRemoveListener;
import app.handlers.CartMakananAdapterListener;
import app.handlers.DismissClickListener;

public class DeleteClickListener implements View.OnClickListener {

    private Food food;
    /**
     * Bind-time position that the removal acts on, so it must still match the item shown.
     */
    private final int position;
    private final CartAdapter.CartViewHolder holder;

    public DeleteClickListener(CartAdapter.CartViewHolder holder, int position, Food food){
        this.holder = holder;
        this.position = position;
        this.food = food;
    }
    @Override
    public void onClick(View view) {
        CartMakananAdapterListener cartListener = (CartMakananAdapterListener) holder.adapter.listener;
        // The dialog is built on the listener's activity, not on the clicked view's context.
        new AlertDialog.Builder(cartListener.activity).setTitle("Hapus Barang")
                .setMessage(new StringBuilder("Yakin ingin menghapus ").append(food.getName()).append("?").toString())
                .setPositiveButton("Hapus", new CartItemRemoveListener(cartListener, position))
                .setNegativeButton("Batal", new DismissClickListener(cartListener))
                .create().show();
    }
}
