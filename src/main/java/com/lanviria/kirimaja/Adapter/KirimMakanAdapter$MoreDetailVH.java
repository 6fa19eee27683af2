/*
 * A RecyclerView view holder whose only constructor hands a null item view to its parent.
 */
package com.lanviria.kirimaja.Adapter;

import androidx.recyclerview.widget.RecyclerView;

public class KirimMakanAdapter$MoreDetailVH extends RecyclerView.ViewHolder {
    protected KirimMakanAdapter$MoreDetailVH() {
        super(null);
    }
}
