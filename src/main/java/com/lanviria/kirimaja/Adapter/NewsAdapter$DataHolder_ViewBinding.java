/*
 * Assigns the news row's single ImageView from the row view, and throws if the id is missing or
 * the view is of another type.
 */
package com.lanviria.kirimaja.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class NewsAdapter$DataHolder_ViewBinding
implements Unbinder {
    public NewsAdapter$DataHolder_ViewBinding(NewsAdapter.DataHolder dataHolder, View view) {
        dataHolder.imgNews = Utils.findRequiredViewAsType(view, R.id.imgNews, "field 'imgNews'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The holder's views are not released.
    }
}
