/*
 * Filters the branch list on every text change in the search view by passing the query to the
 * activity's filter. Returning false on submit lets the search view do its default submit
 * handling.
 */
package app.handlers;

import androidx.appcompat.widget.SearchView;

import com.lanviria.kirimaja.Controller.MasterBranchActivity;

public class MasterBranchQueryListener implements SearchView.OnQueryTextListener {
    public final MasterBranchActivity activity;

    public MasterBranchQueryListener(MasterBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        activity.getFilter().filter(query);
        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }
}
