/*
 * Fills MenuMoreAdapter's DataHolder with the row's tvDescription TextView. The lookup is
 * required, so ButterKnife throws if that id is missing or has another type, and unbind is empty.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MenuMoreAdapter$DataHolder_ViewBinding implements Unbinder {
    public MenuMoreAdapter$DataHolder_ViewBinding(MenuMoreAdapter.DataHolder dataHolder, View view) {
        dataHolder.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
