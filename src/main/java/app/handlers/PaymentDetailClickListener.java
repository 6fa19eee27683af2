package app.handlers;

import android.content.Intent;
import android.view.View;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Controller.PaymentWalletActivity;
import com.lanviria.kirimaja.Controller.PaymentWebViewActivity;

/**
 * Payment button of the booking detail reached from the history: paid bookings open the invoice,
 * unpaid ones the wallet screen or the web payment page, depending on defaultFlag.
 */
public class PaymentDetailClickListener implements View.OnClickListener {
    public final MyCartPaymentDetailActivity activity;

    public PaymentDetailClickListener(MyCartPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        if (activity.booking.getPayment().isPaid()) {
            // A paid booking without a shipment has no invoice yet, so only a snackbar is shown.
            if (activity.booking.getShipment() == null) {
                activity.showSnackbar("Menunggu Invoice Terbentuk");
                return;
            }
            i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
            i.putExtra("title", "Invoice");
            i.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.booking.getShipment().getAwb());
        } else if (ApiActivity.defaultFlag.equals("1")) {
            i = new Intent(activity.getApplicationContext(), PaymentWalletActivity.class);
            i.putExtra("type", "noncarting");
            i.putExtra("bookingId", activity.bookingId);
            i.putExtra("bookingCode", activity.booking.getBooking_code());
            i.putExtra("priceBooking", String.valueOf(activity.totalPayment));
        } else {
            i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
            i.putExtra("title", "Pembayaran");
            i.putExtra("url", ApiActivity.paymentPayUrl + "?bookingId=[" + activity.bookingId + "]&token=" + activity.securePrefs.getString("KIRIMAJA_TOKEN", ""));
        }
        activity.startActivity(i);
    }
}
