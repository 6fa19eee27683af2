/*
 * Copies the booking code of a sub-console commission to the clipboard when its row is clicked. It
 * reads activity.subConsoleCommissions, so the stored position must index that list rather than
 * activity.commissions. The text goes on the clipboard labelled "bookingCode" and a message is
 * shown. When the adapter's context is not a MyComissionActivity, nothing happens.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyComissionSubConsoleAdapter;
import com.lanviria.kirimaja.Controller.MyComissionActivity;

public class CopyBookingCodeSubConsoleListener implements View.OnClickListener {
   public final MyComissionSubConsoleAdapter adapter;
   /**
    * Index into activity.subConsoleCommissions, fixed when the listener is made.
    */
   public final int position;

   public CopyBookingCodeSubConsoleListener(MyComissionSubConsoleAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      Context context = adapter.context;
      if (context instanceof MyComissionActivity) {
         MyComissionActivity activity = (MyComissionActivity) context;
         int position = this.position;
         ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);

         ClipData clip = ClipData.newPlainText(
                 "bookingCode",
                 activity.subConsoleCommissions.get(position).getBooking().getBooking_code()
         );

         // The clip replaces the clipboard's previous content before the confirmation message
         // appears.
         clipboard.setPrimaryClip(clip);
         activity.showMessage("Berhasil salin kode booking");
      }
   }
}
