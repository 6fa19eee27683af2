/*
 * On click, requires every receiver field of the food checkout form to be filled before the
 * checkout activity submits the order.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.CheckoutFoodActivity;

import common.util.StringUtils;

import org.json.JSONException;

public class CheckoutFoodClickListener2 implements View.OnClickListener {
    private final CheckoutFoodActivity activity;

    public CheckoutFoodClickListener2(CheckoutFoodActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All five receiver fields must be non-empty. The district field is checked through its
        // text directly. Any blank field shows one general prompt and submits nothing.
        if (StringUtils.isEmpty(activity.edReceiverName) || StringUtils.isEmpty(activity.edReceiverPhone) || StringUtils.isEmpty(activity.edReceiverAddress) || activity.edReceiverKecamatan.getText().toString().isEmpty() || StringUtils.isEmpty(activity.edReceiverPostalCode) ) {
            activity.showSnackbar("Silahkan masukan semua data");
            return;
        }

        try {
            CheckoutFoodActivity.submitOrder(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
