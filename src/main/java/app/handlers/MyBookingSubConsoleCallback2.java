package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Model.CartPayment;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import f.c0;
import f.d_2;
import f.e_2;
import f.t;

/**
 * Adds to activity.cartPayments from a JSON array body, then switches to tab 1 in every outcome
 * except 401.
 */
public class MyBookingSubConsoleCallback2 implements e_2{
    public final MyBookingSubConsoleActivity activity;

    public MyBookingSubConsoleCallback2(MyBookingSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(d_2 request, IOException e) {
        // UI calls are posted with runOnUiThread so they run on the main thread, whatever thread
        // calls this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
                activity.selectTab(1);
            }
        });
    }

    @Override
    public void a(d_2 request, c0 response) {
        if(response.d_4 == 200){
            String responString = response.h.H();
            try {
                // Items are appended and the list is not cleared here, so a repeated load adds to
                // earlier entries unless the list is cleared first.
                JSONArray mDataArray = new JSONArray(responString);
                for(int i = 0; i < mDataArray.length(); i++){
                    JSONObject item = mDataArray.getJSONObject(i);
                    CartPayment response_sendorder = new CartPayment();
                    response_sendorder = activity.jsonParser.fromJson(String.valueOf(item), CartPayment.class);
                    activity.cartPayments.add(response_sendorder);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    String datasize = String.valueOf(activity.cartPayments.size());
                    t mediaType = ApiActivity.jsonMediaType;
                    activity.selectTab(1);
                }
            });
        }else if(response.d_4 == 401){

            // 401 ends the session instead of showing an error or switching tabs.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }else{
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data kiriman");
                    activity.selectTab(1);
                }
            });
        }
    }
}
