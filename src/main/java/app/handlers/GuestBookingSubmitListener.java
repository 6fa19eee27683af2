/*
 * Checks the guest booking form and, when it is complete, passes every field on to
 * GuestSubConsoleActivity. All ten sender and receiver text fields must be non-empty and at least
 * one package must be added; otherwise a snackbar says what is missing. The district name and
 * branch description come from splitting the activity's senderKecamatan string on commas, and
 * branchCode comes from pendingText, so both must be set before submit.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestBookingActivity;
import com.lanviria.kirimaja.Controller.GuestSubConsoleActivity;

import java.io.Serializable;

public class GuestBookingSubmitListener implements View.OnClickListener {
    public final GuestBookingActivity activity;

    public GuestBookingSubmitListener(GuestBookingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {

        // Emptiness is checked on the raw text, so a field holding only spaces counts as filled.
        if (
                !activity.edSenderName.getText().toString().isEmpty() &&
                        !activity.edSenderPhone.getText().toString().isEmpty() &&
                        !activity.edSenderAddress.getText().toString().isEmpty() &&
                        !activity.edSenderKecamatan.getText().toString().isEmpty() &&
                        !activity.edSenderPostalCode.getText().toString().isEmpty() &&
                        !activity.edReceiverName.getText().toString().isEmpty() &&
                        !activity.edReceiverPhone.getText().toString().isEmpty() &&
                        !activity.edReceiverAddress.getText().toString().isEmpty() &&
                        !activity.edReceiverKecamatan.getText().toString().isEmpty() &&
                        !activity.edReceiverPostalCode.getText().toString().isEmpty()
        ) {
            if (activity.packages.size() == 0) {
                activity.showSnackbar("Silahkan masukan paket minimal 1");
            } else {
                // senderKecamatan must have at least three comma-separated parts: for "a, b, c"
                // index 1 gives "b" and index 2 gives "c" after trim, and the first part is not
                // used here.
                String[] districtCodeArray = activity.senderKecamatan.split(",");

                final String districtName = districtCodeArray[1].trim();
                final String branchDesc = districtCodeArray[2].trim();

                Intent intent = new Intent(activity.getApplicationContext(), GuestSubConsoleActivity.class);

                intent.putExtra("senderName", activity.edSenderName.getText().toString());
                intent.putExtra("senderPhone", activity.edSenderPhone.getText().toString());
                intent.putExtra("senderAddress", activity.edSenderAddress.getText().toString());
                intent.putExtra("senderKecamatan", activity.edSenderKecamatan.getText().toString());
                intent.putExtra("senderPostalCode", activity.edSenderPostalCode.getText().toString());
                intent.putExtra("receiverName", activity.edReceiverName.getText().toString());
                intent.putExtra("receiverPhone", activity.edReceiverPhone.getText().toString());
                intent.putExtra("receiverAddress", activity.edReceiverAddress.getText().toString());
                intent.putExtra("receiverKecamatan", activity.edReceiverKecamatan.getText().toString());
                intent.putExtra("receiverPostalCode", activity.edReceiverPostalCode.getText().toString());
                // The package list is sent as a Serializable extra, so the list and its elements
                // must be serializable when the intent is written.
                intent.putExtra("packages", (Serializable) activity.packages);
                intent.putExtra("branchCode", activity.pendingText);
                intent.putExtra("districtName", districtName);
                intent.putExtra("branchDesc", branchDesc);

                activity.startActivity(intent);
            }
        } else {
            activity.showSnackbar("Silahkan masukan semua data");
        }
    }
}
