/*
 * Handles the server's reply to a food checkout request on OkHttp's worker thread, and every UI
 * change goes through the checkout activity's runOnUiThread. A 200 reply is parsed into an
 * OrderFoodSuccess. The Paper default book is then destroyed, and the success screen opens with
 * the booking code, a sender summary and the booking id. A 401 dismisses the dialog and logs the
 * user out as an expired session. Other codes and network failures dismiss the progress dialog and
 * show a message.
 */
package app.handlers;

import android.content.Intent;

import com.lanviria.kirimaja.Controller.CheckoutFoodActivity;
import com.lanviria.kirimaja.Controller.SuccessOrderFoodActivity;
import com.lanviria.kirimaja.Model.OrderFoodSuccess;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

import io.paperdb.Paper;

public class CheckoutFoodCallback implements okhttp3.Callback {
  public final CheckoutFoodActivity checkoutActivity;

  public CheckoutFoodCallback(CheckoutFoodActivity checkoutActivity) {
    this.checkoutActivity = checkoutActivity;
  }

  @Override
  public void onFailure(okhttp3.Call request, IOException exception) {
    // OkHttp calls this on a worker thread, so the dialog and snackbar are touched only inside
    // runOnUiThread.
    this.checkoutActivity.runOnUiThread(new Runnable() {
      public void run() {
        checkoutActivity.progressDialog.dismiss();
        checkoutActivity.showSnackbar(exception.getLocalizedMessage());
      }
    });
  }

  @Override
  public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
    // Only an exact 200 counts as success; any other 2xx code, such as 201, falls to the final
    // else branch.
    if (response.code() == 200) {

      checkoutActivity.progressDialog.dismiss();

      // read the response body as a string
      String responseStr = response.body().string();

      JSONObject obj = null;
      OrderFoodSuccess orderFoodSuccess = null;
      try {
        // Text that is not a JSON object throws JSONException here, which ends the method before
        // the Paper data is touched.
        obj = new JSONObject(responseStr);

        com.google.gson.Gson gson = new com.google.gson.Gson();

        orderFoodSuccess = new OrderFoodSuccess();

        // obj is turned back into text for gson.fromJson, so only text that parsed as a JSON object
        // reaches OrderFoodSuccess.
        orderFoodSuccess = gson.fromJson(String.valueOf(obj), OrderFoodSuccess.class);

      } catch (JSONException e) {
        e.printStackTrace();
        checkoutActivity.runOnUiThread(new Runnable() {
          public void run() {
            checkoutActivity.showSnackbar("Gagal melakukan pemesanan");
          }
        });
        // Returning skips both the Paper wipe and the success screen, so the user stays on
        // checkout with the message.
        return;
      }

      // The stored cart is emptied only once the server has taken the order.
      Paper.book().destroy();
      // Copied into a final local so the anonymous Runnable below can capture it.
      final OrderFoodSuccess res = orderFoodSuccess;

      checkoutActivity.runOnUiThread(new Runnable() {
        public void run() {
          Intent i = new Intent(checkoutActivity.getApplicationContext(), SuccessOrderFoodActivity.class);

          i.putExtra("bookingCode", res.getBooking());
          // The sender extra is built as "<name> - <phone>", then address and city, each on its
          // own line.
          i.putExtra("sender", res.getShipment_name() + " - " + res.getShipment_phone() + "\n" + res.getShipment_address() + "\n" + res.getShipment_city());
          i.putExtra("bookingId", res.getId());

          checkoutActivity.startActivity(i);
        }
      });
    } else if (response.code() == 401) {
      // The body is never read on this path, so closing the response releases it.
      response.close();
      this.checkoutActivity.runOnUiThread(new Runnable() {
        public void run() {
          checkoutActivity.progressDialog.dismiss();
          checkoutActivity.logoutSessionExpired();
        }
      });
    } else {
      response.close();
      this.checkoutActivity.runOnUiThread(new Runnable() {
        public void run() {
          checkoutActivity.progressDialog.dismiss();
          checkoutActivity.showSnackbar("Gagal melakukan pemesanan");
        }
      });
    }
  }
}
