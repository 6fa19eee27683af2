/*
 * Search button handler that passes the current text of the activity's search field, even when
 * empty, to loadSubConsoles.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MasterSubConsoleActivity;

public class MasterSearchClickListener implements View.OnClickListener {
    public final MasterSubConsoleActivity activity;

    public MasterSearchClickListener(MasterSubConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadSubConsoles(activity.edSearch.getText().toString());
    }
}
