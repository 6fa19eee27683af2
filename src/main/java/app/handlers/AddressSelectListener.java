/*
 * Returns the tapped address from the address list to the caller as a RESULT_OK result under the
 * extra "address", then closes the list screen.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.ListMyAddressActivity;
import com.lanviria.kirimaja.Model.MyAddress;

import java.util.List;

import app.adapter.ListAdapter;

public class AddressSelectListener implements ListAdapter.ItemClickListener {
    public final ListMyAddressActivity activity;
    public final List items;

    public AddressSelectListener(ListMyAddressActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The cast assumes every element of the raw list is a MyAddress, and position must index
        // this same list.
        MyAddress selectedAddress = (MyAddress) items.get(position);

        Intent intent = new Intent();
        intent.putExtra("address", selectedAddress);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
