/*
 * Attached to a view, answers every click with a short "Under Maintenance" toast in the given
 * context and does nothing else.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class MaintenanceClickListener implements View.OnClickListener {
    private final Context context;
    public MaintenanceClickListener(Context context){
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(context, "Under Maintenance", Toast.LENGTH_SHORT).show();
    }
}
