/*
 * Row holder for AdditionalFieldAdapter that keeps the card binding and attaches the remove click
 * listener and the text watcher once, at construction. Because they are not added on bind, a
 * recycled holder still has exactly one watcher, and both listeners look up the row's position
 * when an event happens.
 */
package app.resume.fields;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardEditItemBinding;

public final class FieldViewHolder extends RecyclerView.ViewHolder {
    public final AdditionalFieldAdapter adapter;

    public final CardEditItemBinding binding;

    public FieldViewHolder(AdditionalFieldAdapter additionalFieldAdapter, CardEditItemBinding cardEditItemBinding) {
        super(cardEditItemBinding.cardRoot);
        this.adapter = additionalFieldAdapter;
        this.binding = cardEditItemBinding;
        RemoveClickListener removeListener = new RemoveClickListener(this, additionalFieldAdapter);
        cardEditItemBinding.iconRight.setOnClickListener(removeListener);
        FieldTextWatcher textWatcher = new FieldTextWatcher(additionalFieldAdapter, this, cardEditItemBinding);
        cardEditItemBinding.inputField.addTextChangedListener(textWatcher);
    }
}
