/*
 * Validates the guest booking form and, after a confirmation dialog, passes the entered sender,
 * receiver, package and drop-point data to PriceBookingActivity. The checks run in order: first
 * all eleven required fields must be non-empty, then the activity's details list must hold at
 * least one entry. Each failed check shows its own snackbar and stops there. The Intent is built
 * and started only from the dialog's positive button, so declining leaves the form as it is.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestBookingDetailActivity;
import com.lanviria.kirimaja.Controller.PriceBookingActivity;

import java.io.Serializable;

import common.util.StringUtils;

public class GuestBookingSubmitListener2 implements View.OnClickListener{
    public final GuestBookingDetailActivity activity;

    public GuestBookingSubmitListener2(GuestBookingDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kecamatan and drop point are checked with a plain isEmpty on their text; the other eight
        // fields go through StringUtils.isEmpty.
        if(!StringUtils.isEmpty(activity.edSenderName) && !StringUtils.isEmpty(activity.edSenderPhone)
                && !StringUtils.isEmpty(activity.edSenderAddress) && !activity.edSenderKecamatan.getText().toString().isEmpty() && !StringUtils.isEmpty(activity.edSenderPostalCode)
                && !StringUtils.isEmpty(activity.edReceiverName) && !StringUtils.isEmpty(activity.edReceiverPhone)
                && !StringUtils.isEmpty(activity.edReceiverAddress) && !activity.edReceiverKecamatan.getText().toString().isEmpty() && !StringUtils.isEmpty(activity.edReceiverPostalCode)
                && !activity.edDropPoint.getText().toString().isEmpty()) {

            // This check runs only after every field passes, so when both fields and packages are
            // missing the user sees the fill-all-data message first.
            if (activity.details.size() == 0) {
                activity.showSnackbar("Silahkan masukan paket minimal 1");

            } else {

                // The negative button has a null listener, which just closes the dialog without
                // starting anything.
                new AlertDialog.Builder(activity.context)
                        .setTitle("Konfirmasi")
                        .setMessage("Dengan menekan tombol setuju, Saya telah memberikan informasi dengan benar sesuai dengan isi dan nilai aktual Barang/Paket. KirimAja tidak bertanggung jawab atas konsekuensi dari ketidaksesuaian Barang/Paket")
                        .setPositiveButton("Setuju", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Field values are read when the user confirms, not when the
                                // submit button was first pressed.
                                Intent bookingIntent = new Intent(activity.getApplicationContext(), PriceBookingActivity.class);
                                StringUtils.putEditTextExtra(activity.edSenderName, bookingIntent, "senderName");
                                StringUtils.putEditTextExtra(activity.edSenderPhone, bookingIntent, "senderPhone");
                                StringUtils.putEditTextExtra(activity.edSenderAddress, bookingIntent, "senderAddress");
                                // Kecamatan text goes in directly rather than through
                                // StringUtils.putEditTextExtra, the same way it was validated
                                // above.
                                bookingIntent.putExtra("senderKecamatan", activity.edSenderKecamatan.getText().toString());
                                StringUtils.putEditTextExtra(activity.edSenderPostalCode, bookingIntent, "senderPostalCode");

                                StringUtils.putEditTextExtra(activity.edReceiverName, bookingIntent, "receiverName");
                                StringUtils.putEditTextExtra(activity.edReceiverPhone, bookingIntent, "receiverPhone");
                                StringUtils.putEditTextExtra(activity.edReceiverAddress, bookingIntent, "receiverAddress");
                                bookingIntent.putExtra("receiverKecamatan", activity.edReceiverKecamatan.getText().toString());
                                StringUtils.putEditTextExtra(activity.edReceiverPostalCode, bookingIntent, "receiverPostalCode");

                                // The cast selects the Serializable overload of putExtra; it
                                // throws ClassCastException at runtime if the list object is not
                                // Serializable.
                                bookingIntent.putExtra("packages", (Serializable) activity.packages);
                                // The receiving activity reads these values by the keys
                                // deliveryPoint and branchCode, so renaming either key breaks the
                                // hand-off.
                                bookingIntent.putExtra("deliveryPoint", activity.dropPointId);
                                bookingIntent.putExtra("branchCode", activity.dropPointExtra);
                                activity.startActivity(bookingIntent);
                            }
                        })
                        .setNegativeButton("Tidak", null)
                        .show();
            }
        }else{
            activity.showSnackbar("Silahkan masukan semua data");
        }
    }
}
