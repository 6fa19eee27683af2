/*
 * Raises the quantity of one food item in the cart by one on each click, with no upper bound,
 * changing the Food object in place. The cart activity is taken from the adapter's listener, cast
 * to CartMakananAdapterListener, and refreshCart is called after every increase.
 */
package app.listener;

import android.view.View;

import com.lanviria.kirimaja.Controller.CartMakananActivity;
import com.lanviria.kirimaja.Model.Food;

import app.handlers.CartMakananAdapterListener;

public class FoodIncrementListener implements View.OnClickListener {
   public final CartAdapter.CartViewHolder holder;
   public final Food food;

   public FoodIncrementListener(CartAdapter.CartViewHolder holder, Food food) {
      this.holder = holder;
      this.food = food;
   }

   @Override
   public void onClick(View v) {
      food.setQty(food.getQty() + 1);
      CartMakananActivity activity = ((CartMakananAdapterListener) holder.adapter.listener).activity;
      int index = CartMakananActivity.NO_SELECTION;
      activity.refreshCart();
   }
}
