/*
 * Holds the binding for one template card and wires its root view to a TemplateClickListener, so a
 * tap resolves through this holder's position and the owning adapter.
 */
package template;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardIconPairItemBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final CardIconPairItemBinding binding;
    public final TextBlockDrawer adapter;

    public /* synthetic */ TemplateViewHolder(TextBlockDrawer TextBlockDrawer, CardIconPairItemBinding CardIconPairItemBinding) {
        super(CardIconPairItemBinding.cardRoot);
        this.adapter = TextBlockDrawer;
        this.binding = CardIconPairItemBinding;
        // Attached once at construction; the listener reads the position only at click time, so
        // rebinding this holder to another item needs no new listener.
        CardIconPairItemBinding.cardRoot.setOnClickListener(new TemplateClickListener(this, TextBlockDrawer));
    }
}
