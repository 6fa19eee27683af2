/*
 * Starts food checkout from the cart. An empty cart only shows a message; otherwise the cart items
 * are saved to Paper storage under "foodList" and the checkout screen opens with the subtotal as
 * "totalFood".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.CartMakananActivity;
import com.lanviria.kirimaja.Controller.CheckoutFoodActivity;

import io.paperdb.Paper;

public class CheckoutFoodClickListener implements View.OnClickListener {

    public final CartMakananActivity activity;

    public CheckoutFoodClickListener(CartMakananActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With an empty cart the method stops here after the snackbar, so nothing is written and
        // no screen starts.
        if (activity.cartItems.size() == 0) {
            activity.showSnackbar("Silahkan pilih makanan minimal 1");

            return;
        }

        // The checkout screen reads the cart from "foodList", so the edited quantities are stored
        // first.
        Paper.book().write("foodList", activity.cartItems);
        Intent checkoutFoodIntent = new Intent(activity.getApplicationContext(), CheckoutFoodActivity.class);
        checkoutFoodIntent.putExtra("totalFood", activity.subPrice);
        activity.startActivity(checkoutFoodIntent);
    }
}
