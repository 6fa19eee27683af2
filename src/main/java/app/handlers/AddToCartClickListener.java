/*
 * Handles the add-to-cart tap on the food detail screen. It merges the activity's current food
 * into the cart list kept in Paper storage under "foodList", then opens the cart screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.CartMakananActivity;
import com.lanviria.kirimaja.Controller.DetailMakananActivity;

import io.paperdb.Paper;

public class AddToCartClickListener implements View.OnClickListener {
    public final DetailMakananActivity activity;

    public AddToCartClickListener(DetailMakananActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Paper.init(activity.context);
        // When a stored list exists it replaces activity.foods, so the item is appended to the
        // saved cart; otherwise the activity's existing list is used.
        if (Paper.book().read("foodList") != null)
            activity.foods = Paper.book().read("foodList");
        activity.foods.add(activity.food);
        Paper.book().write("foodList", activity.foods);

        activity.startActivity(new Intent(activity.getApplicationContext(), CartMakananActivity.class));
        Toast.makeText(activity.context, "Berhasil menambah keranjang", Toast.LENGTH_SHORT).show();
    }
}
