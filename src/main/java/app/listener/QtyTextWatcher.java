/*
 * Keeps a cart item's quantity in step with its quantity field as the user types. Values below 1
 * are rejected, and text that is not a number is replaced by the stored quantity.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.lanviria.kirimaja.Model.Food;

public class QtyTextWatcher implements TextWatcher {

    private final int position;
    private final CartAdapter.CartViewHolder holder;

    public QtyTextWatcher(CartAdapter.CartViewHolder holder, int position) {
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The bind-time position indexes adapter.items directly.
        Food item = holder.adapter.items.get(position);
        int qty = 1;
        try {
            qty = Integer.valueOf(s.toString());
            // Zero or a negative number only shows a toast; the field keeps the typed text while
            // the item keeps its old quantity.
            if(qty < 1){
                Toast.makeText(holder.adapter.context, "Minimal pembelian 1", Toast.LENGTH_SHORT).show();
            } else {
                holder.adapter.items.get(position).setQty(qty);
            }
        } catch (NumberFormatException e){
            Toast.makeText(holder.adapter.context, "Isikan nomor", Toast.LENGTH_SHORT).show();
            holder.qtyEdit.setText(""+holder.adapter.items.get(position).getQty());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
