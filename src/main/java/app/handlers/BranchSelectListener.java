package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MasterBranchActivity;
import com.lanviria.kirimaja.Model.MasterBranch;

import app.adapter.ListAdapter;

import java.util.List;

/**
 * Returns the tapped branch under "branch" as the activity result and closes the list. The
 * position must index into data.
 */
public class BranchSelectListener implements ListAdapter.ItemClickListener {
    public final MasterBranchActivity activity;
    public final List data;

    @Override
    public void onItemClick(View view, int position) {
        MasterBranch branch = (MasterBranch) data.get(position);

        Intent i = new Intent();
        i.putExtra("branch", branch);
        this.activity.setResult(Activity.RESULT_OK, i);

        this.activity.finish();
    }

    public BranchSelectListener(MasterBranchActivity activity, List data) {
        this.activity = activity;
        this.data = data;
    }
}
