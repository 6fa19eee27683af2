package app.main.ui.listener;

import android.view.View;

import com.lanviria.kirimaja.Adapter.PackageAdapter;

/**
 * Removes the package at position from the booking's package list. The list is the screen's own,
 * so the screen sees the removal.
 */
public class CancelBookingPackageListener implements View.OnClickListener {
    public final PackageAdapter adapter;
    public final int position;

    public CancelBookingPackageListener(PackageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.items.remove(position);
        // Every row is rebound, since the other rows' listeners hold positions from bind time.
        adapter.notifyDataSetChanged();
    }
}
