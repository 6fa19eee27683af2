/*
 * Handles a click on the booking detail action button by branching on the activity's nextAction
 * string. For "accepted" and "received" it asks for confirmation in a dialog and sends the chosen
 * status through MyBookingDetailSubConsolActivity.updateStatus. For "save_droppoint" it saves the
 * entered drop point, and for "save_payment" it opens a payment web view. The listener keeps no
 * state of its own: nextAction, context, edDropPoint, bookingDetail and token all live on the
 * activity and must be set before the click, and any other nextAction value does nothing.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.MyBookingDetailSubConsolActivity;
import com.lanviria.kirimaja.Controller.PaymentWebViewActivity;

import org.json.JSONException;

public class BookingActionClickListener implements View.OnClickListener {
    /**
     * The screen whose fields choose the branch and whose static methods send the updates.
     */
    public final MyBookingDetailSubConsolActivity activity;

    public BookingActionClickListener(MyBookingDetailSubConsolActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // equals is called on nextAction itself, so it must be non-null whenever the button can be
        // clicked.
        if (activity.nextAction.equals("accepted")) {
            new AlertDialog.Builder(activity.context)
                    .setTitle("Terima/Tolak Pesanan?")
                    .setMessage("Apakah Kamu ingin menerima pesanan?")
                    .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // A JSONException from updateStatus is only printed, so the user
                                // sees no message for it.
                                MyBookingDetailSubConsolActivity.updateStatus(activity, "accepted");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Choosing No in the accept dialog rejects the booking rather than
                                // just closing the dialog.
                                MyBookingDetailSubConsolActivity.updateStatus(activity, "rejected");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .show();
        } else if (activity.nextAction.equals("received")) {
            new AlertDialog.Builder(activity.context)
                    .setTitle("Verifikasi Paket?")
                    .setMessage("Apakah Paket yang Kamu terima telah sesuai?")
                    .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                MyBookingDetailSubConsolActivity.updateStatus(activity,"received");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // In the package check dialog, No also sends "rejected", the same
                                // status as refusing the order.
                                MyBookingDetailSubConsolActivity.updateStatus(activity, "rejected");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .show();
        } else if (activity.nextAction.equals("save_droppoint")) {
            // An empty field stops here with a toast, so saveDropPoint runs only when some text is
            // entered; text of only spaces still passes.
            if (activity.edDropPoint.getText().toString().isEmpty()) {
                Toast.makeText(activity.context, "Silahkan masukkan Drop Point", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    MyBookingDetailSubConsolActivity.saveDropPoint(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (activity.nextAction.equals("save_payment")) {
            Intent intent = new Intent(activity.getApplicationContext(), PaymentWebViewActivity.class);
            intent.putExtra("title", "Pembayaran");
            // For booking id 42 and token abc the URL ends in
            // ?bookingId=[42]&token=abc&subconsoleTransaction=true, with the id wrapped in square
            // brackets.
            intent.putExtra("url", ApiActivity.paymentPayUrl + "?bookingId=[" + activity.bookingDetail.getId() + "]&token=" + activity.token + "&subconsoleTransaction=true");
            // The detail screen is not finished, so leaving the payment page returns to this
            // booking.
            activity.startActivity(intent);
        }
    }
}
