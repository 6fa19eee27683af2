/*
 * Reloads the drop point list through the drop point activity each time its view is clicked, with
 * no checks of its own.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.MasterDropPointActivity;

public class MasterDropPointClickListener implements View.OnClickListener {
    private final MasterDropPointActivity activity;

    public MasterDropPointClickListener(MasterDropPointActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadDropPoints();
    }
}
