/*
 * Click listener that opens PaymentWebViewActivity titled "Invoice" on the invoice page for the
 * booking the activity currently shows.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;
import com.lanviria.kirimaja.Controller.PaymentWebViewActivity;

import app.base.ApiActivity;

public class InvoiceClickListener implements View.OnClickListener{
    public final MyBookingCustomerDetailActivity activity;

    public InvoiceClickListener(MyBookingCustomerDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
        intent.putExtra("title", "Invoice");
        // The AWB is concatenated as is; an AWB of ABC123 gives bookingInvoiceUrl followed by
        // ?connote=ABC123.
        intent.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.booking.getShipment().getAwb());
        activity.startActivity(intent);
    }
}
