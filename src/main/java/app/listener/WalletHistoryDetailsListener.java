/*
 * Opens the detail screen for one wallet history entry when its row is clicked. The WalletHistory
 * object goes into the Intent under the key "details", and KapayHistoryDetailsActivity is started
 * from the adapter's context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Adapter.WalletHistoryAdapter;
import com.lanviria.kirimaja.Controller.KapayHistoryDetailsActivity;
import com.lanviria.kirimaja.Model.WalletHistory;

public class WalletHistoryDetailsListener implements View.OnClickListener {
  public final WalletHistoryAdapter adapter;
  public final WalletHistory history;

  public WalletHistoryDetailsListener(WalletHistoryAdapter adapter, WalletHistory history) {
      this.adapter = adapter;
      this.history = history;
  }

  @Override
  public void onClick(View v) {
      Intent intent = new Intent(adapter.context, KapayHistoryDetailsActivity.class);
      // The receiving activity must read the entry with the same "details" key.
      intent.putExtra("details",history);
      adapter.context.startActivity(intent);
  }
}
