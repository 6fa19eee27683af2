/*
 * Shows a confirmation dialog before a guest shipment is submitted. Only the positive button calls
 * GuestSubConsoleSelectedActivity.submitShipment, while the negative button has a null listener,
 * so it just closes the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestSubConsoleSelectedActivity;

import org.json.JSONException;

public class ConfirmTermsClickListener implements View.OnClickListener {
    public final GuestSubConsoleSelectedActivity activity;

    public ConfirmTermsClickListener(GuestSubConsoleSelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity.context)
                .setTitle("Konfirmasi")
                .setMessage("Dengan menekan tombol setuju, Saya telah memberikan informasi dengan benar sesuai dengan isi dan nilai aktual Barang/Paket. KirimAja tidak bertanggung jawab atas konsekuensi dari ketidaksesuaian Barang/Paket")
                .setPositiveButton("Setuju", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // submitShipment is static and takes the activity explicitly. A
                            // JSONException it throws is only logged, so the user gets no message
                            // and the dialog has already closed on the button press.
                            GuestSubConsoleSelectedActivity.submitShipment(activity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("Tidak", null)
                .show();
    }
}
