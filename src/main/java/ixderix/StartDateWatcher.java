/*
 * Formats the start date field with separators as the user types and copies the text into the
 * row's item. A real change raises the ready and sync flags, reformats the field and rewrites it
 * with suppressNext set so the nested callback is skipped. It then moves the cursor to the end,
 * stores the text as startDate and refreshes the title weight.
 */
package ixderix;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.resume.UiUtils;
import app.ui.binding.CheckoutFormBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.data.IxdeRix;

public final class StartDateWatcher implements TextWatcher {
    public final IxdeRixAdapter adapter;
    public final CheckoutFormBinding binding;
    public final RecordViewHolder holder;
    // Set while the watcher rewrites the field itself, so that change is skipped.
    public boolean suppressNext;

    public StartDateWatcher(RecordViewHolder holder, IxdeRixAdapter adapter, CheckoutFormBinding checkoutFormBinding) {
        this.binding = checkoutFormBinding;
        this.adapter = adapter;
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
        CheckoutFormBinding binding = this.binding;
        // iconF is hidden on every call, the suppressed one included.
        binding.iconF.setVisibility(8);
        if (this.suppressNext) {
            this.suppressNext = false;
            return;
        }
        UiUtils.isReady = true;
        IxdeRixAdapter adapter = this.adapter;
        adapter.viewModel.setCvSyncFlag(true);
        AppCompatEditText etExpStart = binding.notesInput;
        RecordViewHolder holder = this.holder;
        // The text, cut to ten characters, passes a separator check at length 2 and then one at
        // length 5; e.g. "12" typed at start 1 with before 0 goes to concat with the adapter's
        // "/".
        String formatted = RecordViewHolder.applySeparator(holder, RecordViewHolder.applySeparator(holder, RecordViewHolder.truncatedText(holder, etExpStart), 2, start, before), 5, start, before);
        // Must be set before setText, because setText calls this watcher again at once.
        this.suppressNext = true;
        etExpStart.setText(formatted);
        etExpStart.setSelection(String.valueOf(etExpStart.getText()).length());
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        IxdeRix item = (IxdeRix) adapter.getItem(position);
        String text = String.valueOf(s);
        item.getClass();
        item.startDate = text;
        IxdeRixAdapter.updateTitleStyle(item, binding.summaryText);
    }
}
