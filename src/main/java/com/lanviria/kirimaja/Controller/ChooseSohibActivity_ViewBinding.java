/*
 * Binds the toolbar, list and search field of the sohib screen to ChooseSohibActivity by id
 * lookups in the root view.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class ChooseSohibActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws when its id is missing or has another view type; this includes btnSearch,
     * so the layout must contain it.
     */
    public ChooseSohibActivity_ViewBinding(ChooseSohibActivity target, View source) {
       target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field \'toolbar\'", Toolbar.class);
       target.rvData = Utils.findRequiredViewAsType(source,R.id.rvData,"field \'rvData\'", RecyclerView.class);
       target.edSearch = Utils.findRequiredViewAsType(source,R.id.edSearch,"field \'edSearch\'", TextView.class);
       View btnSearch = Utils.findRequiredViewAsType(source,R.id.btnSearch,"field \'btnSearch\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
