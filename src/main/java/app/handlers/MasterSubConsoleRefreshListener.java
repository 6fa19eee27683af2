/*
 * Click listener that asks its MasterSubConsoleActivity to reload drop points by calling
 * loadDropPoints on every tap.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;

public class MasterSubConsoleRefreshListener implements View.OnClickListener{
    public final MasterSubConsoleActivity activity;

    public MasterSubConsoleRefreshListener(MasterSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDropPoints();

    }
}
