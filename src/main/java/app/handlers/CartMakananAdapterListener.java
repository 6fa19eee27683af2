/*
 * Holds the food cart activity so cart handlers such as CartItemRemoveListener can reach its item
 * list and adapter.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.CartMakananActivity;

import app.listener.CartAdapter;

public class CartMakananAdapterListener implements CartAdapter.CartListener {

    public final CartMakananActivity activity;

    public CartMakananAdapterListener(CartMakananActivity activity) {
        this.activity = activity;
    }
}
