/*
 * Click listener tied to one cart payment; the adapter argument is not kept, and a click only
 * converts the payment's id to a local string.
 */
package app.listener;

import android.view.View;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Adapter.MyCartPaymentAdapter;
import com.lanviria.kirimaja.Model.CartPayment;

public class CartPaymentClickListener implements View.OnClickListener {

    public final CartPayment payment;

    public CartPaymentClickListener(MyCartPaymentAdapter adapter, CartPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View view) {
        String log = String.valueOf(payment.getId());
    }

}
