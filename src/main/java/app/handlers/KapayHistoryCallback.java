/*
 * Turns the wallet history API reply into WalletHistory rows appended to the activity's
 * historyList, then refreshes walletAdapter on the UI thread. Parsing runs on the OkHttp worker
 * thread into a separate local list. Only the UI-thread Runnable touches historyList, so this
 * class changes the shared list only on the main thread. Each path dismisses the progress dialog
 * and notifies the adapter. Snackbars report a parse failure, an empty result, a non-200 reply or
 * a network error.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.KapayDetailsActivity;
import com.lanviria.kirimaja.Model.WalletHistory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

public class KapayHistoryCallback implements okhttp3.Callback {
  public final KapayDetailsActivity kapayActivity;

  public KapayHistoryCallback(KapayDetailsActivity kapayActivity) {
    this.kapayActivity = kapayActivity;
  }

  @Override
  public void onFailure(okhttp3.Call request, IOException exception) {
    this.kapayActivity.runOnUiThread(new Runnable() {
      public void run() {
        kapayActivity.progressDialog.dismiss();
        kapayActivity.walletAdapter.notifyDataSetChanged();
        kapayActivity.showSnackbar("Server Error");
      }
    });
  }

  @Override
  public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
    // The body is read before the status check, so it is consumed on every path, including
    // non-200.
    String responseStr = response.body().string();

    if (response.code() == 200) {
      JSONObject obj = null;
      // Rows parsed before a JSON error stay in this list and are still appended below, alongside
      // the failure message.
      final List<WalletHistory> parsed = new ArrayList<WalletHistory>();
      boolean failed = false;
      try {
        obj = new JSONObject(responseStr);
        JSONArray data = obj.getJSONArray("data");

        for (int i = 0; i < data.length(); i++) {
          JSONObject walletObj = data.getJSONObject(i);
          String transactionId = String.valueOf(walletObj.getInt("id"));


          WalletHistory walletHistory = new WalletHistory();

          walletHistory.setId(walletObj.getInt("id"));
          walletHistory.setReference_id(walletObj.getString("reference-id"));
          walletHistory.setTransaction_date(walletObj.getString("transaction-date"));
          walletHistory.setAmount(walletObj.getString("amount"));
          walletHistory.setType(walletObj.getString("type"));
          walletHistory.setStatus(walletObj.getString("status"));
          walletHistory.setAccount_name(walletObj.getString("account-name"));

          // request-id is read only for PAYMERCHANT rows; other types leave it unset.
          if (walletHistory.getType().equals("PAYMERCHANT")) {
            walletHistory.setRequest_id(walletObj.getString("request-id"));
          }

          parsed.add(walletHistory);
        }
      } catch (JSONException e) {
        e.printStackTrace();
        failed = true;
      }
      final boolean parseFailed = failed;

      this.kapayActivity.runOnUiThread(new Runnable() {
        public void run() {
          kapayActivity.progressDialog.dismiss();
          // addAll appends rather than replaces, so rows from earlier loads remain unless
          // historyList was emptied beforehand.
          kapayActivity.historyList.addAll(parsed);
          if (parseFailed) {
            kapayActivity.walletAdapter.notifyDataSetChanged();
            kapayActivity.showSnackbar("Gagal mendapatkan data pesanan");
          } else if (kapayActivity.historyList.size() != 0) {
            kapayActivity.walletAdapter.notifyDataSetChanged();
          } else {
            kapayActivity.walletAdapter.notifyDataSetChanged();
            kapayActivity.showSnackbar("Daftar transaksi tidak ditemukan");
          }
        }
      });
    } else {

      this.kapayActivity.runOnUiThread(new Runnable() {
        public void run() {
          kapayActivity.progressDialog.dismiss();
          kapayActivity.walletAdapter.notifyDataSetChanged();
          kapayActivity.showSnackbar("Gagal mendapatkan data pesanan");
        }
      });
    }
  }
}
