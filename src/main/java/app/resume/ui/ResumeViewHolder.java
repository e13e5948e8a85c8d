/*
 * Holds one resume card binding and wires its three cards once at creation: cardMiddle to
 * RecordActionListener, cardBottom to OpenResumeClickListener and cardTop to
 * DeleteResumeClickListener.
 */
package app.resume.ui;

import androidx.recyclerview.widget.RecyclerView;

import ixderix.RecordActionListener;
import app.ui.binding.CardInfoItemBinding;

public final class ResumeViewHolder extends RecyclerView.ViewHolder {
   public final ResumeAdapter adapter;
   public final CardInfoItemBinding binding;

   public ResumeViewHolder(ResumeAdapter adapter, CardInfoItemBinding binding) {
      super(binding.cardRoot);
      this.adapter = adapter;
      this.binding = binding;
      // Listeners are attached per holder, not per bind, so they find their item through the
      // adapter position at click time.
      binding.cardMiddle.setOnClickListener(new RecordActionListener(this, 1, adapter));
      binding.cardBottom.setOnClickListener(new OpenResumeClickListener(this, adapter));
      binding.cardTop.setOnClickListener(new DeleteResumeClickListener(this, adapter));
   }
}
