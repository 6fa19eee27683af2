/*
 * Each click asks the edit screen to load drop points for its city through loadDropPointsByCity;
 * nothing else happens here.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.SubConsoleEditActivity;

public class SubConsoleEditClickListener implements View.OnClickListener {
    private final SubConsoleEditActivity activity;
    public SubConsoleEditClickListener(SubConsoleEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDropPointsByCity();
    }
}
