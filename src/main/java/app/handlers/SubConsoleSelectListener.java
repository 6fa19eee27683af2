/*
 * Returns the tapped sub-console to the screen that started MasterSubConsoleListActivity: the item
 * at the clicked position becomes a "subconsole" extra in a RESULT_OK intent, and the picker
 * finishes.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterSubConsoleListActivity;
import com.lanviria.kirimaja.Model.SubConsoleList;

import java.util.List;

import app.adapter.ListAdapter;

public class SubConsoleSelectListener implements ListAdapter.ItemClickListener {
    private final MasterSubConsoleListActivity activity;
    /**
     * A raw list, so each element is cast to SubConsoleList on click; pos must index the same list
     * the adapter shows.
     */
    private final List items;

    public SubConsoleSelectListener(MasterSubConsoleListActivity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int pos) {
        SubConsoleList subconsole = (SubConsoleList) items.get(pos);
        // prepare intent return;
        Intent it = new Intent();
        // putExtra with an object compiles only because SubConsoleList is Serializable or
        // Parcelable.
        it.putExtra("subconsole", subconsole);
        activity.setResult(Activity.RESULT_OK, it);
        // end return intent
        activity.finish();
    }
}
