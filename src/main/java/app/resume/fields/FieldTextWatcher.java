/*
 * Keeps each row's AdditionalField text in step with its input field as the user types, and marks
 * the view model edited only when the text really changes.
 */
package app.resume.fields;

import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.k_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;

import app.resume.usecase.IxdeRixViewModel;
import app.ui.binding.CardEditItemBinding;

public final class FieldTextWatcher implements TextWatcher {
    public final AdditionalFieldAdapter adapter;
    public final FieldViewHolder holder;
    public final CardEditItemBinding binding;

    public FieldTextWatcher(AdditionalFieldAdapter additionalFieldAdapter, FieldViewHolder fieldViewHolder, CardEditItemBinding cardEditItemBinding) {
        this.adapter = additionalFieldAdapter;
        this.holder = fieldViewHolder;
        this.binding = cardEditItemBinding;
    }

    /**
     * Only onTextChanged acts. The two other TextWatcher callbacks are empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Every change writes the text straight into the list item. Only text that differs from the
     * stored value marks the record edited, so the setText calls made while binding do not.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int pending = UiUtils.pendingCount;
        // Sets the static UiUtils.isReady flag on every change, including the setText calls made
        // while binding.
        UiUtils.isReady = true;
        AdditionalFieldAdapter adapter = this.adapter;
        IxdeRixViewModel viewModel = adapter.viewModel;
        // The position is read when each change happens, not stored, so after the holder is
        // rebound to another item, the text goes to the new item.
        AdditionalField field = (AdditionalField) adapter.getCurrentList().get(this.holder.getBindingAdapterPosition());
        String text = String.valueOf(charSequence);
        if (!text.equals(field.text)) {
            viewModel.setEdited(true);
        }
        // The item is changed in place, so the adapter's list holds the new text without a new
        // submitList.
        field.text = text;
        View warningIcon = this.binding.iconLeft;
        k_2.d(warningIcon, "acivFieldWarning");
        // 8 is View.GONE, so any typing hides the row's warning icon.
        warningIcon.setVisibility(8);
    }
}
