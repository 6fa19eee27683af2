/*
 * Shows a dialog of numbered pick-up instructions on the pricing screen, built on activity.context
 * with an info icon and title.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Controller.PriceBookingActivity;
import com.lanviria.kirimaja.R;

public class PickupInfoClickListener implements View.OnClickListener {
    private final PriceBookingActivity activity;

    public PickupInfoClickListener(PriceBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each step except the last ends with "\n", so the message shows three lines with nothing
        // trailing.
        String infoMessage = "1. Pastikan paket sudah dikemas dan sudah siap dibawa sebelum kurir datang" +
                "\n";
        infoMessage +="2. Mohon untuk menunggu di alamat pick-up sesuai jadwal yang sudah ditentukan" +
                "\n";
        infoMessage +="3. Jika kurir belum datang pada jadwal pick-up yang sudah ditentukan silahkan hubungi nomor call center atau whatsapp hotline +62800-0000-000";

        // A null listener on the negative button means tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity.context).setIcon(R.drawable.baseline_info_24)
                .setTitle("Informasi Pick-up Paket")
                .setMessage(infoMessage)
                .setNegativeButton("Tutup", null)
                .show();
    }
}
