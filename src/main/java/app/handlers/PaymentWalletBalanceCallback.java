/*
 * Shows the wallet balance. On a 200 response, the data.balance.availableBalance string is written
 * into tvSaldo; any other status replaces the text with a not-activated notice. Parsing runs on
 * OkHttp's thread, and only the final string crosses to runOnUiThread, where progressDialog is
 * dismissed first.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.PaymentWalletActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

public class PaymentWalletBalanceCallback implements okhttp3.Callback {
    private final PaymentWalletActivity activity;

    public PaymentWalletBalanceCallback(PaymentWalletActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        if(response.code() == 200){
            String bodyString = response.body().string();
            String saldo = "";
            try {
                JSONObject body = new JSONObject(bodyString);
                JSONObject data = body.getJSONObject("data");
                JSONObject balance = data.getJSONObject("balance");
                // The balance is read as text and shown unformatted; a missing key at any level
                // leaves saldo empty.
                saldo = balance.getString("availableBalance");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            final String balance = saldo;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // The zero text is set first and overwritten only when a balance was read, so
                    // a failed parse shows Rp. 0, while "15000" shows as "Saldo : Rp. 15000,-".
                    activity.tvSaldo.setText("Saldo : Rp. 0,-");
                    if(!balance.equals(""))
                        activity.tvSaldo.setText("Saldo : Rp. "+balance+",-");
                }
            });
        } else {
            String bodyString = response.body().string();
            try {
                JSONObject body = new JSONObject(bodyString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    // Every status other than 200, whatever the cause, shows this notice rather
                    // than an error.
                    activity.tvSaldo.setText("Anda Belum Melakukan Aktifasi KA Dompet");
                }
            });
        }
    }
}
