/*
 * Copies each edit of the watched field into the row item's degreeName after raising the sync and
 * ready flags and hiding iconA, then refreshes the title weight.
 */
package ixderix;

import android.text.Editable;
import android.text.TextWatcher;

import app.resume.UiUtils;
import app.ui.binding.CheckoutFormBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;

public final class SubtitleTextWatcher implements TextWatcher {
    public final IxdeRixAdapter adapter;
    public final CheckoutFormBinding binding;
    public final RecordViewHolder holder;

    public SubtitleTextWatcher(RecordViewHolder holder, IxdeRixAdapter adapter, CheckoutFormBinding checkoutFormBinding) {
        this.adapter = adapter;
        this.binding = checkoutFormBinding;
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        IxdeRixAdapter adapter = this.adapter;
        adapter.viewModel.setCvSyncFlag(true);
        UiUtils.isReady = true;
        CheckoutFormBinding binding = this.binding;
        // The flags and the icon change come before the position check, so they apply even when
        // the holder has no position.
        binding.iconA.setVisibility(8);
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        IxdeRix item = (IxdeRix) adapter.getItem(position);
        String text = String.valueOf(s);
        item.getClass();
        // degreeName is also the only field the diff callback compares for content.
        item.degreeName = text;
        IxdeRixAdapter.updateTitleStyle(item, binding.summaryText);
    }
}
