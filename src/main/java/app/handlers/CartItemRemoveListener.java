/*
 * Dialog button handler that deletes one cart item by position, refreshes the cart adapter and
 * writes the shorter list back to Paper under "foodList", so the saved cart matches the screen.
 */
package app.handlers;

import android.content.DialogInterface;

import io.paperdb.Paper;

public class CartItemRemoveListener implements DialogInterface.OnClickListener {

    public final CartMakananAdapterListener owner;
    public final int position;

    public CartItemRemoveListener(CartMakananAdapterListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is fixed when the listener is built.
        owner.activity.cartItems.remove(position);
        owner.activity.cartAdapter.setItems(owner.activity.cartItems);
        Paper.book().write("foodList", owner.activity.cartItems);
    }
}
