package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches one cart row's note field and writes it to the item at the position captured when the
 * row was bound.
 */
public class NoteTextWatcher implements TextWatcher {

    private final int position;
    private final CartAdapter.CartViewHolder holder;

    public NoteTextWatcher(CartAdapter.CartViewHolder holder, int position) {
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        holder.adapter.items.get(position).setNote(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
