/*
 * One listener serves two detail screens. Each constructor sets one activity field and leaves the
 * other null, and onClick picks the non-null one for the dialog. The confirmation is not
 * cancelable, so Back and taps outside are ignored and only its buttons close it. "Ya" calls the
 * static deleteBooking of the matching screen with its booking code, and "Tidak" just closes the
 * dialog.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;
import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.R;

import org.json.JSONException;

/**
 * Asks for confirmation, then deletes the booking shown by either detail screen.
 */
public class DeleteBookingClickListener implements View.OnClickListener {
    private final MyBookingCustomerDetailActivity customerActivity;
    private final MyBookingDetailActivity detailActivity;

    public DeleteBookingClickListener(MyBookingCustomerDetailActivity activity) {
        this.customerActivity = activity;
        this.detailActivity = null;
    }

    public DeleteBookingClickListener(MyBookingDetailActivity activity) {
        this.customerActivity = null;
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // Exactly one field is non-null, because each constructor sets only one of them.
        Activity activity = customerActivity != null ? customerActivity : detailActivity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Hapus Booking");
        builder.setMessage("Apakah Kamu yakin ingin hapus booking?").setIcon(R.mipmap.ic_launcher)
                .setCancelable(false).setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            if (customerActivity != null) {
                                // The customer screen takes the code from its booking model, and
                                // the other screen from its bookingCode field. A JSONException is
                                // only logged, so the dialog closes without telling the user.
                                MyBookingCustomerDetailActivity.deleteBooking(customerActivity, customerActivity.booking.getBooking_code());
                            } else {
                                MyBookingDetailActivity.deleteBooking(detailActivity, detailActivity.bookingCode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("Tidak", null);
        builder.create().show();
    }
}
