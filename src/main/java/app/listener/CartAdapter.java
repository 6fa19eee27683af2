/*
 * Shows cart food items in a RecyclerView. Each row can change its quantity or note, remove the
 * item, or toggle its checkbox, and the hosting cart screen's subtotal is kept in step. Row
 * listeners reach back through CartViewHolder.adapter to items and updateTotal. updateTotal writes
 * straight into the CartMakananActivity held by the listener, so the listener passed in must be a
 * CartMakananAdapterListener whose activity is already set at construction.
 */
package app.listener;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lanviria.kirimaja.Controller.CartMakananActivity;
import com.lanviria.kirimaja.Model.Food;
import com.lanviria.kirimaja.R;

import java.util.List;

import app.base.ApiActivity;
import app.handlers.CartMakananAdapterListener;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    /**
     * Shared with QtyTextWatcher, which reads and updates entries by position. Replace it through
     * setItems so the rows and the total are refreshed.
     */
    public List<Food> items;
    /**
     * When true, the next updateTotal ticks the activity's select-all box. updateTotal sets it
     * back to true after every run, so clearing it skips only one call.
     */
    public boolean selectAllPending = true;

    /**
     * Held as the empty interface but cast to CartMakananAdapterListener wherever it is used.
     */
    CartListener listener;

    Context context;

    /**
     * Declares no methods; it only types the constructor's listener argument.
     */
    public interface CartListener {
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_cart_makanan, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, final int position) {

        final Food item = items.get(position);

        holder.nameText.setText(item.getName());

        holder.priceText.setText(new StringBuilder("Rp. ").append(ApiActivity.formatCurrency(item.getPrice())).toString());

        // The old watchers must come off before setText. Otherwise the old QtyTextWatcher would
        // fire for the recycled row and write its quantity into the item at its old position.
        if (holder.qtyWatcher != null) {
            holder.qtyEdit.removeTextChangedListener(holder.qtyWatcher);
        }
        if (holder.noteWatcher != null) {
            holder.noteEdit.removeTextChangedListener(holder.noteWatcher);
        }

        holder.qtyEdit.setText(item.getQty()+"");

        // Text watchers from the previous bind are removed above. Click and check listeners
        // replace the earlier ones.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Each bind shows the box checked, whatever it was before recycling. The listener was
        // cleared first, so this does not call updateTotal.
        holder.checkBox.setChecked(true);

        Glide.with(holder.adapter.context)
                .load(item.getImage()).into(holder.thumbnail);

        holder.addButton.setOnClickListener(new FoodIncrementListener(holder, item));

        holder.subtractButton.setOnClickListener(new FoodDecrementListener(holder, item));

        // Both watchers capture the bind-time position, which stays correct only until the list
        // changes without a rebind.
        holder.noteWatcher = new NoteTextWatcher(holder, position);
        holder.noteEdit.addTextChangedListener(holder.noteWatcher);

        holder.qtyWatcher = new QtyTextWatcher(holder, position);
        holder.qtyEdit.addTextChangedListener(holder.qtyWatcher);

        holder.removeButton.setOnClickListener(new DeleteClickListener(holder, position, item));

        // Attached last, so only later toggles recalculate the total, not the setChecked call
        // above.
        holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up a row's views once per inflation. The watcher fields remember what was attached so
     * the next bind can detach it.
     */
    class CartViewHolder extends RecyclerView.ViewHolder {

        // enclosing adapter, reached by the item listeners
        final CartAdapter adapter = CartAdapter.this;

        TextView nameText, priceText;

        ImageView thumbnail;

        EditText noteEdit, qtyEdit;

        ImageButton addButton, subtractButton, removeButton;

        CheckBox checkBox;

        TextWatcher noteWatcher, qtyWatcher;

        public CartViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            addButton = itemView.findViewById(R.id.b_add);
            subtractButton = itemView.findViewById(R.id.b_subtract);
            removeButton = itemView.findViewById(R.id.b_remove);
            qtyEdit = itemView.findViewById(R.id.et_qty);
            noteEdit = itemView.findViewById(R.id.et_note);
            checkBox = itemView.findViewById(R.id.cb_cart);
        }
    }

    /**
     * Sums price times quantity over every item, checked or not, and pushes the sum to the
     * activity's label, its subPrice and the checkout button. For example, items at 10000 x 2 and
     * 5000 x 1 give 25000, shown as "Rp. " plus formatCurrency(25000). An empty list gives 0,
     * which disables checkout.
     */
    public final void updateTotal(){
        double price = 0;
        for(Food cart : items){
            price += (cart.getPrice() * cart.getQty());
        }
        CartMakananAdapterListener cartListener = (CartMakananAdapterListener) listener;
        cartListener.activity.tv_sub_price.setText(new StringBuilder("Rp. ").append(ApiActivity.formatCurrency(price)).toString());
        CartMakananActivity activity = cartListener.activity;
        activity.subPrice = price;
        activity.bCheckout.setEnabled(price != 0.0);
        cartListener.activity.bCheckout.setClickable(price != 0.0);
        // Skipped only when a caller cleared selectAllPending just before this call.
        if (selectAllPending) {
            // flag raised while the select-all box is checked from here
            activity.isSelectAll = true;
            activity.cbSelectAll.setChecked(true);
            cartListener.activity.isSelectAll = false;
        }
        selectAllPending = true;
    }

    /**
     * Stores the given list reference, redraws every row and recomputes the total.
     */
    public void setItems(List<Food> items){
        this.items = items;
        notifyDataSetChanged();
        updateTotal();
    }

    /**
     * Calls updateTotal before any row exists, so items must be non-null and listener must already
     * be a CartMakananAdapterListener with its activity set.
     */
    public CartAdapter(List<Food> items, Context context, ApiActivity activity, CartListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        updateTotal();
    }
}
