/*
 * Lowers the quantity of one food item in the cart by one when clicked, never below 1. The Food
 * object is changed in place. The cart activity is reached through the holder's adapter listener,
 * cast to CartMakananAdapterListener, and refreshCart is called after each decrease.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.CartMakananActivity;
import com.lanviria.kirimaja.Model.Food;

import app.handlers.CartMakananAdapterListener;

public class FoodDecrementListener implements View.OnClickListener {
   public final CartAdapter.CartViewHolder holder;
   public final Food food;

   public FoodDecrementListener(CartAdapter.CartViewHolder holder, Food food) {
      this.holder = holder;
      this.food = food;
   }

   @Override
   public void onClick(View v) {
      // At quantity 1 the count is kept and a short toast is shown instead. A quantity of 3
      // becomes 2 and the cart is refreshed.
      if (food.getQty() > 1) {
         food.setQty(food.getQty() - 1);
         // The cast throws ClassCastException if the adapter's listener is of another type.
         CartMakananAdapterListener adapterListener = (CartMakananAdapterListener) holder.adapter.listener;
         CartMakananActivity activity = adapterListener.activity;
         int index = CartMakananActivity.NO_SELECTION;
         activity.refreshCart();
      } else {
         Toast.makeText(holder.adapter.context, "Minimal 1", Toast.LENGTH_SHORT).show();
      }
   }
}
