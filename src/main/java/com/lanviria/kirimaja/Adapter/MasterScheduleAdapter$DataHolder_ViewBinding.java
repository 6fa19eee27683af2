/*
 * Fills MasterScheduleAdapter's DataHolder with the row's tvDesc TextView. The lookup is required,
 * so ButterKnife throws if that id is missing or has another type, and unbind clears nothing.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MasterScheduleAdapter$DataHolder_ViewBinding implements Unbinder {
    public MasterScheduleAdapter$DataHolder_ViewBinding(MasterScheduleAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
