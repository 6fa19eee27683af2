package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.MyBookingSubConsoleActivity;

public class MaintenanceClickListener implements View.OnClickListener {
    private final MyBookingSubConsoleActivity activity;
    public MaintenanceClickListener(MyBookingSubConsoleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The feature is not available, so any tap only shows a short toast.
        Toast.makeText(activity.context, "Under Maintenance", Toast.LENGTH_SHORT).show();
    }
}
