/*
 * Turns search-box typing into reloads of the owning activity's address list; only text changes
 * call loadAddresses, and submitting adds nothing.
 */
package app.handlers;

import androidx.appcompat.widget.SearchView;

import com.lanviria.kirimaja.Controller.ListMyAddressActivity;

public class AddressSearchListener implements SearchView.OnQueryTextListener {

    public final ListMyAddressActivity activity;

    public AddressSearchListener(ListMyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView carry out its default submit handling.
        return false;
    }

    // Reloads the address list for queries longer than two characters or a cleared query
    @Override
    public boolean onQueryTextChange(String s) {
        // Queries of one or two characters are ignored, e.g. "ab" does nothing while "abc" calls
        // loadAddresses("abc").
        if (s.length() > 2) {
            activity.loadAddresses(s);
        }

        if (s.equals("")) {
            activity.loadAddresses("");
        }

        return true;
    }
}
