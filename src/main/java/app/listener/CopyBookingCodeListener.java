/*
 * Copies the booking code of one commission row to the clipboard when clicked. onClick works only
 * when the adapter's context is a MyComissionActivity. It reads activity.commissions at the stored
 * position, puts the booking code on the clipboard as plain text labelled "bookingCode" and shows
 * a message through the activity.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyComissionAdapter;
import com.lanviria.kirimaja.Controller.MyComissionActivity;

public class CopyBookingCodeListener implements View.OnClickListener {
   public final MyComissionAdapter adapter;
   /**
    * Index into activity.commissions, fixed when the listener is made.
    */
   public final int position;

   public CopyBookingCodeListener(MyComissionAdapter adapter, int position) {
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
                 activity.commissions.get(position).getBooking().getBooking_code()
         );

         // setPrimaryClip replaces whatever the clipboard held, and the message is shown only
         // after that.
         clipboard.setPrimaryClip(clip);
         activity.showMessage("Berhasil salin kode booking");
      }

   }
}
