package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.HomeActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

/**
 * Shows the KA Dompet balance on the home panel. "Create PIN" on tvActive leads to PinActivity, the
 * activation label to KapayRegisterActivity; with a PIN set the label is hidden.
 */
public class HomeKapayBalanceCallback implements okhttp3.Callback {
    public final HomeActivity activity;

    public HomeKapayBalanceCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressBar.setVisibility(View.GONE);
                activity.tvBalance.setText("Rp. 0,-");
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        final int code = response.code();
        String bodyString = response.body().string();
        String balance = "";
        boolean status = false;
        if (code == 200) {
            try {
                JSONObject obj = new JSONObject(bodyString);
                balance = obj.getJSONObject("data").getJSONObject("balance").getString("availableBalance");
                // isPinCreated is read from the top-level object, not from data.
                status = obj.getBoolean("isPinCreated");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final String res = balance;
        final boolean pinCreated = status;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressBar.setVisibility(View.GONE);
                activity.tvBalance.setText("Rp. 0,-");
                if (!res.equals("")) {
                    activity.tvBalance.setText("Rp. " + res + ",-");
                }
                // Any other code means the wallet is not activated yet.
                if (code != 200) {
                    activity.tvActive.setText("Aktifkan KA Dompet");
                } else if (!pinCreated) {
                    activity.tvActive.setText("Create PIN");
                } else {
                    activity.tvActive.setVisibility(View.GONE);
                }
            }
        });
    }
}
