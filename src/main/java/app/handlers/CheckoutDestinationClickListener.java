/*
 * Opens DestinationPlaceActivity from the food checkout screen with request code 1, so
 * CheckoutFoodActivity gets the outcome in its result callback under that code.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.CheckoutFoodActivity;
import com.lanviria.kirimaja.Controller.DestinationPlaceActivity;

public class CheckoutDestinationClickListener implements View.OnClickListener {
    public final CheckoutFoodActivity activity;

    public CheckoutDestinationClickListener(CheckoutFoodActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), DestinationPlaceActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
