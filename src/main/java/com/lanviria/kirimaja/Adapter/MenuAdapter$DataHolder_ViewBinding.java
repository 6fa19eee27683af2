/*
 * Fills MenuAdapter's DataHolder: the view with id imgMenu becomes the ivImage ImageBadgeView and
 * tvTitle becomes the title TextView. Both lookups are required, so ButterKnife throws if either
 * id is missing or has another type.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

import ru.nikartm.support.ImageBadgeView;

public class MenuAdapter$DataHolder_ViewBinding implements Unbinder {
    public MenuAdapter$DataHolder_ViewBinding(MenuAdapter.DataHolder dataHolder, View view) {
        dataHolder.ivImage = Utils.findRequiredViewAsType(view, R.id.imgMenu, "field 'ivImage'", ImageBadgeView.class);
        dataHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
