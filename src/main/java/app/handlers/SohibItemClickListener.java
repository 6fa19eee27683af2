/*
 * Reacts to a tap on a Sohib list item in ChooseSohibActivity. If the activity's intent has a type
 * extra equal to "edit", it calls ChooseSohibActivity.fetchSohibs with the tapped item's id. With
 * no type extra, it returns the Sohib as the "dataSohib" extra with RESULT_OK and finishes.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.ChooseSohibActivity;
import com.lanviria.kirimaja.Model.Sohib;

import java.util.List;

import app.adapter.ListAdapter;
import org.json.JSONException;

public class SohibItemClickListener implements ListAdapter.ItemClickListener {

    private final ChooseSohibActivity activity;
    private final List<Sohib> sohibs;

    public SohibItemClickListener(ChooseSohibActivity activity, List<Sohib> sohibs) {
        this.activity = activity;
        this.sohibs = sohibs;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the list passed to the constructor, so that list must be in the same
        // order as the displayed items.
        Sohib sohib = sohibs.get(position);

        // A type extra with any value other than "edit" makes the tap do nothing.
        if(activity.intent.hasExtra("type")) {
            if(activity.intent.getStringExtra("type").equals("edit")) {
                try {
                    ChooseSohibActivity.fetchSohibs(activity, sohib.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("dataSohib", sohib);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
