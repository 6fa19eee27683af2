/*
 * OkHttp callback that parses CartPayment records on the OkHttp thread and hands the redraw to the
 * activity. Each branch posts a Runnable to the UI thread that dismisses loadingDialog before
 * doing anything else. A network failure or an unexpected status shows an error snackbar and still
 * calls showSelectedTab, so the tab is rebuilt from whatever cartPayments already held. A 401
 * calls logoutSessionExpired and does not rebuild the tab.
 */
package app.handlers;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;
import com.lanviria.kirimaja.Model.CartPayment;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Adds to activity.cartPayments from a JSON array body, then rebuilds the selected tab in every
 * outcome except 401.
 */
public class MyBookingSubConsoleCallback2 implements Callback{
    public final MyBookingSubConsoleActivity activity;

    public MyBookingSubConsoleCallback2(MyBookingSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingDialog.dismiss();
                activity.showSnackbar("Server Error");
                // The tab is still rebuilt after a network failure, using the entries cartPayments
                // held before this request.
                activity.showSelectedTab();
            }
        });
    }

    @Override
    public void onResponse(Call request, Response response) throws IOException {
        if(response.code() == 200){
            String responString = response.body().string();
            try {
                // This body is parsed as a bare array; an object body throws JSONException,
                // nothing is added, and the tab is still shown.
                JSONArray mDataArray = new JSONArray(responString);
                for(int i = 0; i < mDataArray.length(); i++){
                    JSONObject item = mDataArray.getJSONObject(i);
                    CartPayment response_sendorder = new CartPayment();
                    // Entries are appended, so earlier items stay unless the list is cleared
                    // before the request.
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
                    // Unlike the booking list callback, an empty result shows no message;
                    // showSelectedTab runs whatever the count.
                    activity.showSelectedTab();
                }
            });
        }else if(response.code() == 401){
            // The body is closed unread to free the connection; the tab is not rebuilt because the
            // session is being ended.
            response.close();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }else{
            response.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingDialog.dismiss();
                    activity.showSnackbar("Gagal mendapatkan data kiriman");
                    activity.showSelectedTab();
                }
            });
        }
    }
}
