/*
 * A RecyclerView view holder for the more header whose only constructor passes a null item view to
 * its parent.
 */
package com.lanviria.kirimaja.Adapter;

import androidx.recyclerview.widget.RecyclerView;

public class KirimMakanAdapter$MoreHeaderVH extends RecyclerView.ViewHolder {
    protected KirimMakanAdapter$MoreHeaderVH() {
        super(null);
    }
}
