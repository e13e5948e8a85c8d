/*
 * Holds the binding for one template card and the adapter that created it. The constructor
 * attaches a TemplateClickListener to the card root, so each holder's listener acts on that
 * holder's current position.
 */
package app.template.picker;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardImageItemBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final TemplateAdapter adapter;
    public final CardImageItemBinding binding;

    public TemplateViewHolder(TemplateAdapter templateAdapter, CardImageItemBinding cardImageItemBinding) {
        super(cardImageItemBinding.cardRoot);
        this.adapter = templateAdapter;
        this.binding = cardImageItemBinding;
        cardImageItemBinding.cardRoot.setOnClickListener(new TemplateClickListener(this, templateAdapter));
    }
}
