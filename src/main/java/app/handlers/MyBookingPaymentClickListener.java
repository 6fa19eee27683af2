/*
 * Decides what the payment button on a booking detail screen does, using the booking's pickup
 * status, delivery point, validity and payment state. Unpaid bookings go to payment: the wallet
 * screen when ApiActivity.defaultFlag is "1", otherwise a web view of the pay URL. Paid bookings
 * open the invoice web view for the shipment's AWB, or show a waiting message while no shipment
 * exists. Non-pickup bookings that fail their validity check get a non-cancelable verification
 * alert; the pickup path checks no validity. All of this runs synchronously inside the click on
 * the UI thread.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.Controller.PaymentWalletActivity;
import com.lanviria.kirimaja.Controller.PaymentWebViewActivity;

public class MyBookingPaymentClickListener implements View.OnClickListener {
    public final MyBookingDetailActivity activity;


    @Override
    public void onClick(View v) {

        Intent i;
        // There are three top-level paths: non-pickup without a delivery point, non-pickup with a
        // delivery point, and pickup.
        if (!activity.booking.isPickup_status()) {
            if (activity.booking.getDelivery_point() == null) {
                // This path checks isValid_booking(), while the delivery-point path below checks
                // isValid(); both lead to the same alert when false.
                if (activity.booking.isValid_booking()) {
                    // getPayment() is dereferenced without a null check on every path that reaches
                    // it, so a booking's payment must be set.
                    if (!activity.booking.getPayment().isPaid()) {
                        // Flag "1" routes the payment through the wallet screen
                        if (ApiActivity.defaultFlag.equals("1")) {
                            i = new Intent(activity.getApplicationContext(), PaymentWalletActivity.class);
                            // The wallet screen gets the booking id, code and the already
                            // formatted total text, tagged with type "noncarting".
                            i.putExtra("type", "noncarting");
                            i.putExtra("bookingId", activity.bookingId);
                            i.putExtra("bookingCode", activity.bookingCode);
                            i.putExtra("priceBooking", activity.totalAmountText);
                            activity.startActivity(i);
                        } else {
                            i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                            i.putExtra("title", "Pembayaran");
                            // The id is wrapped in brackets and the token appended. For example,
                            // bookingId 12 and token abc give paymentPayUrl +
                            // "?bookingId=[12]&token=abc".
                            i.putExtra("url", ApiActivity.paymentPayUrl + "?bookingId=[" + activity.bookingId + "]&token=" + activity.authToken);
                            activity.startActivity(i);
                        }
                    } else {
                        // Paid with no shipment yet means no AWB to look up, so a snackbar says
                        // the invoice is still waiting to be created.
                        if (activity.booking.getShipment() == null) {
                            activity.showSnackbar("Menunggu Invoice Terbentuk");

                        } else {
                            i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                            i.putExtra("title", "Invoice");
                            // The invoice is fetched by passing the shipment's AWB as the connote
                            // query parameter.
                            i.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.booking.getShipment().getAwb());
                            activity.startActivity(i);
                        }
                    }
                } else {
                    // Because the alert is non-cancelable, only its OK button closes it; the
                    // booking screen stays as it was.
                    final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setTitle("Perhatian");
                    alert.setMessage("Oops..paket Kamu harus diverifikasi terlebih dahulu")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                    AlertDialog dialog = alert.create();
                    dialog.show();
                }

            } else {
                // Here paid is checked first, the reverse of the first path, but each state
                // reaches the same screens.
                if (activity.booking.isValid()) {
                    if (activity.booking.getPayment().isPaid()) {
                        if (activity.booking.getShipment() == null) {
                            activity.showSnackbar("Menunggu Invoice Terbentuk");

                        } else {
                            i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                            i.putExtra("title", "Invoice");
                            i.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.booking.getShipment().getAwb());
                            activity.startActivity(i);
                        }
                    } else {
                        // The Intent is built in either branch and started once below, giving the
                        // same result as the first path.
                        if (ApiActivity.defaultFlag.equals("1")) {
                            i = new Intent(activity.getApplicationContext(), PaymentWalletActivity.class);
                            i.putExtra("type", "noncarting");
                            i.putExtra("bookingId", activity.bookingId);
                            i.putExtra("bookingCode", activity.bookingCode);
                            i.putExtra("priceBooking", activity.totalAmountText);
                        } else {
                            i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                            i.putExtra("title", "Pembayaran");
                            i.putExtra("url", ApiActivity.paymentPayUrl + "?bookingId=[" + activity.bookingId + "]&token=" + activity.authToken);
                        }

                        activity.startActivity(i);
                    }

                } else {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setTitle("Perhatian");
                    alert.setMessage("Oops..paket Kamu harus diverifikasi terlebih dahulu")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                    AlertDialog dialog = alert.create();
                    dialog.show();
                }
            }

        } else {
            // Pickup bookings skip both the delivery-point and validity checks and go straight to
            // the paid/unpaid decision.
            if (activity.booking.getPayment().isPaid()) {
                if (activity.booking.getShipment() == null) {
                    activity.showSnackbar("Menunggu Invoice Terbentuk");

                } else {
                    i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                    i.putExtra("title", "Invoice");
                    i.putExtra("url", ApiActivity.bookingInvoiceUrl + "?connote=" + activity.booking.getShipment().getAwb());
                    activity.startActivity(i);
                }

            } else {
                if (ApiActivity.defaultFlag.equals("1")) {
                    i = new Intent(activity.getApplicationContext(), PaymentWalletActivity.class);
                    i.putExtra("type", "noncarting");
                    i.putExtra("bookingId", activity.bookingId);
                    i.putExtra("bookingCode", activity.bookingCode);
                    i.putExtra("priceBooking", activity.totalAmountText);
                } else {
                    i = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
                    i.putExtra("title", "Pembayaran");
                    i.putExtra("url", ApiActivity.paymentPayUrl + "?bookingId=[" + activity.bookingId + "]&token=" + activity.authToken);
                }

                activity.startActivity(i);
            }
        }
    }

    public MyBookingPaymentClickListener(MyBookingDetailActivity activity) {
        this.activity = activity;
    }
}
