/*
 * Reacts to a checkbox toggle in the food cart by refreshing the cart list and its total, except
 * while the activity's select-all flag is set.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.lanviria.kirimaja.Controller.CartMakananActivity;
import com.lanviria.kirimaja.Model.Food;

public class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CartMakananActivity cartActivity;

    public CartCheckedChangeListener(CartMakananActivity activity){
        cartActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Skipped while isSelectAll is true; otherwise a single toggle clears the adapter's
        // pending select-all state before the refresh.
        if (!cartActivity.isSelectAll){
            cartActivity.cartAdapter.selectAllPending = false;
            for (Food p : cartActivity.cartAdapter.items){
                p.getId();
            }
            // notify the adapter's observers
            cartActivity.cartAdapter.notifyDataSetChanged();

            // The total is recomputed after the list refresh.
            cartActivity.cartAdapter.updateTotal();
        }
    }

}
