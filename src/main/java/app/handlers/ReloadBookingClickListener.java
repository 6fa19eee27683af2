/*
 * Click handler that calls the activity's static submitCartPayment with an empty string; a
 * JSONException from it is printed and otherwise ignored.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingCustomerActivity;

import org.json.JSONException;

public class ReloadBookingClickListener implements View.OnClickListener {

    public final MyBookingCustomerActivity activity;

    public ReloadBookingClickListener(MyBookingCustomerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            MyBookingCustomerActivity.submitCartPayment(activity, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
