/*
 * On click, opens an AlertDialog on activity.context that lists three pick-up instructions for the
 * booking shown in MyBookingDetailActivity.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingDetailActivity;
import com.lanviria.kirimaja.R;

public class PickupInfoClickListener2 implements View.OnClickListener {
    private final MyBookingDetailActivity activity;
    public PickupInfoClickListener2(MyBookingDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String message = "1. Pastikan paket sudah dikemas dan sudah siap dibawa sebelum kurir datang" + "\n"
                + "2. Mohon untuk menunggu di alamat pick-up sesuai jadwal yang sudah ditentukan" + "\n"
                + "3. Jika kurir belum datang pada jadwal pick-up yang sudah ditentukan silahkan hubungi nomor call center atau whatsapp hotline +62800-1234-567";

        new AlertDialog.Builder(activity.context)
                .setIcon(R.drawable.baseline_info_24)
                .setTitle("Informasi Pick-up Paket")
                .setMessage(message)
                .setNegativeButton("Tutup", null)
                .show();
    }
}
