/*
 * Looks up the row's required description TextView and stores it on the sub-console holder so
 * binds can write to it; unbind releases nothing here.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class SubConsoleListAdapter$DataHolder_ViewBinding implements Unbinder {
    public SubConsoleListAdapter$DataHolder_ViewBinding(SubConsoleListAdapter.DataHolder target, View source) {
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
