/*
 * Handles the pay action on the booking success screen. After logging an analytics event and
 * refreshing totalAmount from the payment, it decides by booking state. Paid bookings open the
 * invoice web view. Unpaid ones open either the payment web page or the wallet screen, depending
 * on ApiActivity.defaultFlag. Unverified bookings only get an alert. Picked-up bookings skip the
 * verification check; others use isValid when a delivery point exists and isValid_booking
 * otherwise.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanviria.kirimaja.Controller.PaymentWalletActivity;
import com.lanviria.kirimaja.Controller.PaymentWebViewActivity;
import com.lanviria.kirimaja.Controller.SuccessBookingActivity;

import app.base.ApiActivity;
import common.util.StringUtils;

public class PayBookingClickListener implements View.OnClickListener {

    public final SuccessBookingActivity activity;

    public PayBookingClickListener(SuccessBookingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every branch that starts a screen itself or shows the alert returns early; only the
        // wallet branches keep this intent for the shared extras at the end.
        Intent intent = null;
        String title = "kirim_langsung_bayar";

        Bundle bundle = StringUtils.createBundle(title, title);
        // The event is logged on every click, before any branch, including clicks that only show
        // the alert.
        activity.analytics.logEvent(title, bundle);
        // totalAmount is overwritten only when the payment and its total both exist. Otherwise its
        // earlier value is sent as priceBooking.
        if (activity.myBooking.getPayment() != null ) {
            if (activity.myBooking.getPayment().getTransaction_total_amount() != null) {
                activity.totalAmount = activity.myBooking.getPayment().getTransaction_total_amount();
            }
        }

        // Picked-up bookings go straight to invoice or payment without a verification check.
        if (activity.myBooking.isPickup_status()){
            // A null payment counts as unpaid, so it leads to payment rather than the invoice.
            if (activity.myBooking.getPayment() != null && activity.myBooking.getPayment().isPaid()){
                intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                intent.putExtra("title", "Invoice");
                // The invoice is looked up by the shipment's AWB, sent as the connote query
                // parameter; getShipment must be non-null for paid bookings.
                intent.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.myBooking.getShipment().getAwb());
                activity.startActivity(intent);
                return;
            } else {
                // defaultFlag "1" selects the in-app wallet, and any other value opens the web
                // payment page. Example: flag "0" and unpaid booking id 42 load
                // paymentPayUrl?bookingId=[42]&token=<token>.
                if (!ApiActivity.defaultFlag.equals("1")){
                    intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                    intent.putExtra("title", "Pembayaran");
                    intent.putExtra("url", ApiActivity.paymentPayUrl  + "?bookingId=["+
                            activity.myBooking.getId() +"]&token="+ activity.token );
                    activity.startActivity(intent);
                    return;
                } else{

                    // The wallet intent is not started here; it falls through to the shared extras
                    // at the end.
                    intent = new Intent(activity.getApplicationContext(), PaymentWalletActivity.class);
                }
            }

        }
        else {
            // Non-picked-up bookings need verification: isValid when there is a delivery point,
            // isValid_booking when there is none. Apart from that check, the two branches are the
            // same.
            if (activity.myBooking.getDelivery_point() != null){
                if (activity.myBooking.isValid()){
                    if (activity.myBooking.getPayment() != null && activity.myBooking.getPayment().isPaid()){
                        intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                        intent.putExtra("title", "Invoice");
                        intent.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.myBooking.getShipment().getAwb());
                        activity.startActivity(intent);
                        return;
                    } else {
                        // Same defaultFlag choice as in the picked-up branch.
                        if (!ApiActivity.defaultFlag.equals("1")){
                            intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                            intent.putExtra("title", "Pembayaran");
                            intent.putExtra("url", ApiActivity.paymentPayUrl  + "?bookingId=["+
                                    activity.myBooking.getId() +"]&token="+ activity.token );
                            activity.startActivity(intent);
                            return;
                        } else {

                            intent = new Intent(activity.getApplicationContext(), PaymentWalletActivity.class);
                        }
                    }

                } else {
                    // An unverified booking only sees a non-cancelable alert saying the package
                    // must be verified first; no screen opens.
                    AlertDialog.Builder bookingInPending = new AlertDialog.Builder(activity);

                    bookingInPending.setTitle("Perhatian");
                    bookingInPending
                            .setMessage("Oops..paket Kamu harus diverifikasi terlebih dahulu")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = bookingInPending.create();
                    alert.show();
                    return;
                }

            } else {
                if (activity.myBooking.isValid_booking()){
                    if (activity.myBooking.getPayment() != null && activity.myBooking.getPayment().isPaid()){
                        intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                        intent.putExtra("title", "Invoice");
                        intent.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.myBooking.getShipment().getAwb());
                        activity.startActivity(intent);
                        return;
                    } else {
                        if (!ApiActivity.defaultFlag.equals("1")){
                            intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                            intent.putExtra("title", "Pembayaran");
                            intent.putExtra("url", ApiActivity.paymentPayUrl  + "?bookingId=["+
                                    activity.myBooking.getId() +"]&token="+ activity.token );
                            activity.startActivity(intent);
                            return;
                        } else {

                            intent = new Intent(activity.getApplicationContext(), PaymentWalletActivity.class);
                        }
                    }

                } else {
                    // Same alert as in the delivery-point branch, for bookings without a delivery
                    // point that fail isValid_booking.
                    AlertDialog.Builder bookingInPending = new AlertDialog.Builder(activity);

                    bookingInPending.setTitle("Perhatian");
                    bookingInPending
                            .setMessage("Oops..paket Kamu harus diverifikasi terlebih dahulu")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = bookingInPending.create();
                    alert.show();
                    return;
                }
            }

        }



        // Reached only from the three wallet branches, so intent is non-null here. The wallet
        // screen receives the booking id, the booking code and the totalAmount set above.
        intent.putExtra("type", "noncarting");
        intent.putExtra("bookingId", activity.myBooking.getId());
        intent.putExtra("bookingCode", activity.bookingCode);
        intent.putExtra("priceBooking", activity.totalAmount);
        activity.startActivity(intent);

    }
}
