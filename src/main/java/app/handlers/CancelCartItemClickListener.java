/*
 * Dialog confirm handler that removes one payment cart item. It reads the cart id at the stored
 * position and sends the request built by activity.deleteRequest for paymentCartUrl with a cartId
 * query parameter. DeleteCartCallback then reloads the cart or reports the result.
 */
package app.handlers;

import android.content.DialogInterface;

import com.lanviria.kirimaja.Controller.MyCartPaymentActivity;

public class CancelCartItemClickListener implements DialogInterface.OnClickListener {
    public final MyCartPaymentActivity activity;
    public final int position;

    public CancelCartItemClickListener(MyCartPaymentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position is fixed when the dialog is built, so it must still index cartItems when the
        // user confirms.
        int cartId = activity.cartItems.get(position).getId();
        okhttp3.Request request = activity.deleteRequest(activity.paymentCartUrl + "?cartId=" + cartId);
        okhttp3.Call okrequest = activity.httpClient.newCall(request);
        DeleteCartCallback callback = new DeleteCartCallback(activity);
        okrequest.enqueue(callback);
    }
}
