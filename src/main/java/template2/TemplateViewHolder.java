/*
 * Keeps one card binding per row; its card root becomes the item view and gets a
 * TemplateClickListener, which reads the position at tap time.
 */
package template2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardIconItemBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
   public final CardIconItemBinding binding;

   public TemplateViewHolder(TemplateAdapter adapters, CardIconItemBinding binding) {
      super((View)binding.cardRoot);
        this.binding = binding;
       this.binding.cardRoot.setOnClickListener(new TemplateClickListener(this, adapters));
   }
}
