/*
 * Any checkbox change in a cart row calls the adapter's updateTotal; the new checked state itself
 * is not passed on.
 */
package app.listener;

import android.widget.CompoundButton;

import com.lanviria.kirimaja.Model.Food;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private Food food;
    private final CartAdapter.CartViewHolder holder;

    public CheckedChangeListener(CartAdapter.CartViewHolder holder, Food food){
        this.holder = holder;
        this.food = food;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        holder.adapter.updateTotal();
    }
}
