/*
 * Holds one saved-item card and wires its three areas: the middle shares, the bottom views and the
 * top deletes. Each listener gets this holder and the adapter, so it reads the binding position at
 * tap time rather than the position at bind.
 */
package app.jalmebex.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardTextItemBinding;

public final class JalmeBexViewHolder extends RecyclerView.ViewHolder {
    public final BitmapLoader adapter;
    public final CardTextItemBinding binding;

    public JalmeBexViewHolder(BitmapLoader bitmapLoader, CardTextItemBinding cardTextItemBinding) {
        super(cardTextItemBinding.cardRoot);
        this.adapter = bitmapLoader;
        this.binding = cardTextItemBinding;
        cardTextItemBinding.cardMiddle.setOnClickListener(new JalmeBexShareClickListener(this, bitmapLoader));
        cardTextItemBinding.cardBottom.setOnClickListener(new JalmeBexViewClickListener(this, bitmapLoader));
        cardTextItemBinding.cardTop.setOnClickListener(new JalmeBexDeleteClickListener(this, bitmapLoader));
    }
}
