/*
 * Fills the wallet screen from the balance API reply. On 200 it reads
 * data.balance.availableBalance and the top-level isPinCreated flag. Then, on the UI thread, it
 * shows the balance, labels the PIN button as change or set, and starts the history load for the
 * activity's current date range. Network failures and non-200 replies dismiss the progress dialog
 * and reset the balance text to "Rp. 0,-".
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.KapayDetailsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

public class KapayBalanceCallback implements okhttp3.Callback {
  public final KapayDetailsActivity kapayActivity;

  public KapayBalanceCallback(KapayDetailsActivity kapayActivity) {
    this.kapayActivity = kapayActivity;
  }

  @Override
  public void onFailure(okhttp3.Call request, IOException exception) {
    this.kapayActivity.runOnUiThread(new Runnable() {
      public void run() {
        kapayActivity.progressDialog.dismiss();
        kapayActivity.tvBalance.setText("Rp. 0,-");
        kapayActivity.showSnackbar("Server Error");
      }
    });
  }

  @Override
  public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
    if (response.code() == 200) {
      String responseStr = response.body().string();

      JSONObject obj = null;
      String balance = "";
      // These defaults stand if parsing fails. An empty balance keeps the zero text, and false
      // shows "Atur PIN".
      boolean status = false;
      try {
        obj = new JSONObject(responseStr);

        JSONObject data = obj.getJSONObject("data");
        JSONObject balanceObj = data.getJSONObject("balance");

        balance = balanceObj.getString("availableBalance");
        status = obj.getBoolean("isPinCreated");
      } catch (JSONException e) {
        e.printStackTrace();
      }

      final String res = balance;
      final boolean st = status;

      kapayActivity.runOnUiThread(new Runnable() {
        public void run() {
          kapayActivity.progressDialog.dismiss();
          // The text is reset first so a blank balance still shows zero. A value such as "150.000"
          // becomes "Rp. 150.000,-".
          kapayActivity.tvBalance.setText("Rp. 0,-");

          if (!res.equals("")) {
            kapayActivity.tvBalance.setText("Rp. " + res + ",-");
          }

          if(st) {
            kapayActivity.tv_pin.setText("Ganti PIN");
          } else {
            kapayActivity.tv_pin.setText("Atur PIN");
          }

          try {
            // Within this callback, the history load starts only after a 200 balance reply; the
            // failure paths leave it unstarted.
            KapayDetailsActivity.loadHistory(kapayActivity, kapayActivity.startDateApi, kapayActivity.endDateApi);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      });
    } else {
      String responseStr = response.body().string();

      JSONObject obj = null;
      try {
        obj = new JSONObject(responseStr);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      this.kapayActivity.runOnUiThread(new Runnable() {
        public void run() {
          kapayActivity.progressDialog.dismiss();
          kapayActivity.tvBalance.setText("Rp. 0,-");
        }
      });
    }
  }
}
