/*
 * On click, calls the sub-console activity's static submitCartPayment with that activity and an
 * empty string.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

import org.json.JSONException;

public class MyBookingRefreshClickListener2 implements View.OnClickListener {
    public final MyBookingSubConsoleActivity activity;

    @Override
    public void onClick(View v) {
        try {
            MyBookingSubConsoleActivity.submitCartPayment(activity, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public MyBookingRefreshClickListener2(MyBookingSubConsoleActivity activity) {
        this.activity = activity;
    }
}
