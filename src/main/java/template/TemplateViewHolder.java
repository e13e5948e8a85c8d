package template;

import androidx.recyclerview.widget.F0_2;

import app.ui.binding.CardIconPairItemBinding;

public final class TemplateViewHolder extends F0_2 {
    public final CardIconPairItemBinding binding;
    public final TextBlockDrawer adapter;

    public /* synthetic */ TemplateViewHolder(TextBlockDrawer TextBlockDrawer, CardIconPairItemBinding CardIconPairItemBinding) {
        super(CardIconPairItemBinding.cardRoot);
        this.adapter = TextBlockDrawer;
        this.binding = CardIconPairItemBinding;
        // Attached once per holder. The position is read at click time, so rebinding needs no new
        // listener.
        CardIconPairItemBinding.cardRoot.setOnClickListener(new TemplateClickListener(this, TextBlockDrawer));
    }
}
