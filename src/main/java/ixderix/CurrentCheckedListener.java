/*
 * Handles the row's check box: it raises the shared ready and sync flags, copies the new state
 * into the row item's currentlyStudying, hides the terms card while checked and shows it while
 * unchecked, then refreshes the title weight.
 */
package ixderix;

import android.widget.CompoundButton;

import app.resume.UiUtils;
import app.ui.binding.CheckoutFormBinding;

import checks.Checks;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;

public final class CurrentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final IxdeRixAdapter adapter;
    public final CheckoutFormBinding binding;
    public final RecordViewHolder holder;

    public CurrentCheckedListener(RecordViewHolder holder, IxdeRixAdapter adapter, CheckoutFormBinding checkoutFormBinding) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = checkoutFormBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IxdeRixAdapter adapter = this.adapter;
        Checks.checkParameter(adapter, "this$0");
        RecordViewHolder holder = this.holder;
        Checks.checkParameter(holder, "this$1");
        CheckoutFormBinding binding = this.binding;
        // Both flags are set before the position check, so a toggle on a holder with no adapter
        // position still sets them.
        UiUtils.isReady = true;
        adapter.viewModel.setCvSyncFlag(true);
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        IxdeRix item = (IxdeRix) adapter.getItem(position);
        item.currentlyStudying = isChecked;
        // 8 is View.GONE and 0 is View.VISIBLE.
        binding.termsCard.setVisibility(isChecked ? 8 : 0);
        IxdeRixAdapter.updateTitleStyle(item, binding.summaryText);
    }
}
