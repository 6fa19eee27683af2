/*
 * Shows a searchable list of branches that the user can pick from. onCreate sets up the
 * RecyclerView over branches, attaches a tap handler and a search-query listener, shows a progress
 * dialog, and starts an unauthenticated request whose response goes to BranchListCallback. The
 * filter always searches allBranches and writes its matches back into branches, so allBranches is
 * the full set and branches is what the adapter and tap handler see. onResume logs two screen_view
 * analytics events.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MasterBranchAdapter;
import com.lanviria.kirimaja.Model.MasterBranch;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.ApiActivity;
import app.handlers.BranchListCallback;
import app.handlers.BranchSelectListener;
import app.handlers.MasterBranchQueryListener;
import app.adapter.ListAdapter;
import com.google.gson.Gson;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class MasterBranchActivity extends ApiActivity implements Filterable {


    /**
     * These are the visible rows. The adapter and BranchSelectListener are built with this same
     * list object, so this class changes it in place rather than reassigning it.
     */
    public List<MasterBranch> branches;
    /**
     * This is the full set that every search starts from; the filter only reads it.
     */
    public List<MasterBranch> allBranches;
    public MasterBranchAdapter adapter;
    public Context context;
    public ProgressDialog progressDialog;
    public SearchView searchView;
    public Toolbar toolbar;
    public Gson gson;
    public FirebaseAnalytics analytics;

    @BindView(R.id.rvData) public RecyclerView rvData;

    public Filter filter = new Filter() {
        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Clearing and refilling the shared list, instead of assigning a new one, keeps the
            // adapter and tap handler pointing at the rows on screen.
            branches.clear();
            branches.addAll((List) filterResults.values);
            adapter.notifyDataSetChanged();
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            List<MasterBranch> filteredList = new ArrayList<>();

            // A null or empty query puts every branch from allBranches back in the list.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(allBranches);
            } else {
                // The query is lowercased and then trimmed, so "  Jkt " becomes "jkt". A query of
                // only spaces becomes "", which every name contains, so it also matches all
                // branches.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (MasterBranch item :allBranches) {
                    // A branch matches when the query appears anywhere in its name or its code,
                    // ignoring case. For "jkt", a code of "JKT01" matches even if the name does
                    // not.
                    if (item.getName().toLowerCase().contains(filterPattern) || item.getCode().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }
    };

    public MasterBranchActivity() {
        this.branches = new ArrayList<>();
        this.allBranches = new ArrayList<>();
        this.gson = new Gson();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_branch);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.edMonth);
        setSupportActionBar(toolbar);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(mLayoutManager);
        rvData.setFocusable(false);
        adapter = new MasterBranchAdapter(context, branches);
        rvData.setAdapter(adapter);
        List data = branches;
        // The tap handler is given the same list object the adapter displays.
        rvData.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new BranchSelectListener(this, data)));

        this.progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        this.progressDialog.show();
        // The request is enqueued on the shared client, so onCreate returns before any data
        // arrives. BranchListCallback receives this activity to handle the response.
        Request request = ApiActivity.getRequestNoAuth(ApiActivity.masterBranchUrl);
        ApiActivity.httpClient.newCall(request).enqueue(new BranchListCallback(this));

        searchView.setOnQueryTextListener(new MasterBranchQueryListener(this));

    }


    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.search_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.close) {
            // The close item from the search_view menu ends this screen; any other item falls
            // through to the default handling.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Two screen_view events are logged on every resume, each with a fresh Bundle for its
        // screen name and class.
        Bundle params = new Bundle();
        params.putString("screen_name", "PilihDropLoc");
        params.putString("screen_class", "PilihDropLoc");
        analytics.logEvent("screen_view", params);

        params = new Bundle();
        params.putString("screen_name", "DropoffActivity");
        params.putString("screen_class", "DropoffActivity");
        analytics.logEvent("screen_view", params);

    }
}
