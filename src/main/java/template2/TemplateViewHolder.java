package template2;

import android.view.View;

import androidx.recyclerview.widget.F0_2;

import app.ui.binding.CardIconItemBinding;

public final class TemplateViewHolder extends F0_2 {
   public final CardIconItemBinding binding;

   public TemplateViewHolder(TemplateAdapter adapters, CardIconItemBinding binding) {
      super((View)binding.cardRoot);
        this.binding = binding;
       // One listener per holder; it reads the holder's position at click time, not at creation.
       this.binding.cardRoot.setOnClickListener(new TemplateClickListener(this, adapters));
   }
}
