/*
 * Shows a price breakdown as a RecyclerView list in which the last row is styled as the total.
 * onCreateViewHolder inflates the price cell into a DataHolder. That holder records the layout's
 * own colours, typefaces and background as soon as its views are bound. onBindViewHolder either
 * applies white bold text on the primary-dark background, for the last position, or restores those
 * recorded defaults, for every other position. A recycled holder therefore never keeps the
 * highlight in the wrong row.
 */
package com.lanviria.kirimaja.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.PriceBooking;
import com.lanviria.kirimaja.R;

import common.util.StringUtils;

import java.util.List;

public class PriceBookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PriceBooking> items;

    public Context context;

    public PriceBookingAdapter(Context context, List<PriceBooking> items) {
        this.context = context;
        this.items = items;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDescription)
        public TextView tvDescription;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.constraint1)
        public ConstraintLayout constraint1;

        /**
         * The cell's original styles are kept here so that onBindViewHolder can undo the last-row
         * highlight when this holder is reused for another position.
         */
        private ColorStateList defaultDescriptionColors;
        private ColorStateList defaultPriceColors;
        private Typeface defaultDescriptionTypeface;
        private Typeface defaultPriceTypeface;
        private Drawable defaultBackground;

        /**
         * The defaults must be captured here, at creation, before any bind has changed the views.
         * Capturing them later could record the highlighted style as the default.
         */
        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultDescriptionColors = tvDescription.getTextColors();
            defaultPriceColors = tvPrice.getTextColors();
            defaultDescriptionTypeface = tvDescription.getTypeface();
            defaultPriceTypeface = tvPrice.getTypeface();
            defaultBackground = constraint1.getBackground();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflate(parent, R.layout.cell_price_book, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataHolder dataHolder = (DataHolder) holder;
        final PriceBooking model = this.items.get(position);

        // With 3 items, only position 2 gets the highlight. When an item is appended, the former
        // last row keeps its highlight until it is bound again, so callers should notify a range
        // that covers it.
        if (position == items.size() - 1) {
            dataHolder.tvDescription.setTextColor(context.getResources().getColor(R.color.white));
            dataHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.white));
            dataHolder.tvDescription.setTypeface(Typeface.DEFAULT_BOLD);
            dataHolder.tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
            // A new ColorDrawable is built on every bind of the last row, so no background
            // instance is shared between holders.
            dataHolder.constraint1.setBackground(new ColorDrawable(context.getResources().getColor(R.color.colorPrimaryDark)));
        } else {
            // These lines restore the styles recorded in the constructor, undoing the highlight a
            // recycled holder may still carry from an earlier last-row bind.
            dataHolder.tvDescription.setTextColor(dataHolder.defaultDescriptionColors);
            dataHolder.tvPrice.setTextColor(dataHolder.defaultPriceColors);
            dataHolder.tvDescription.setTypeface(dataHolder.defaultDescriptionTypeface);
            dataHolder.tvPrice.setTypeface(dataHolder.defaultPriceTypeface);
            dataHolder.constraint1.setBackground(dataHolder.defaultBackground);
        }

        // The text is set after the styling, in both branches, and the description and price are
        // shown as the model gives them.
        dataHolder.tvDescription.setText(model.getDescription());
        dataHolder.tvPrice.setText(model.getPrice());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
