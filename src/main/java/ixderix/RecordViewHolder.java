/*
 * Row holder for the academic form card. Its constructor wires one listener to each input, and its
 * two static helpers format date text for the date watchers. The listeners are attached once per
 * holder and look up their item through getAdapterPosition when an event arrives, so a recycled
 * holder edits whichever item it currently shows.
 */
package ixderix;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckoutFormBinding;
import app.util2.LayoutUtils;

import checks.Checks;

import strings.StringSplitter;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final IxdeRixAdapter adapter;
    public final CheckoutFormBinding binding;

    public RecordViewHolder(IxdeRixAdapter adapter, CheckoutFormBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
        // Field-to-item mapping: phoneInput feeds instituteName, nameInput degreeName,
        // addressInput marks, notesInput startDate and emailInput endDate.
        TitleTextWatcher titleTextWatcher = new TitleTextWatcher(this, adapter, binding);
        binding.phoneInput.addTextChangedListener(titleTextWatcher);
        SubtitleTextWatcher subTitleTextWatcher = new SubtitleTextWatcher(this, adapter, binding);
        binding.nameInput.addTextChangedListener(subTitleTextWatcher);
        LocationTextWatcher locationTextWatcher = new LocationTextWatcher(this, adapter, binding);
        binding.addressInput.addTextChangedListener(locationTextWatcher);
        StartDateWatcher startDateWatcher = new StartDateWatcher(this, adapter, binding);
        AppCompatEditText appCompatEditText = binding.notesInput;
        appCompatEditText.addTextChangedListener(startDateWatcher);
        // Each date field gets a watcher for typing and a click listener that opens the picker.
        appCompatEditText.setOnClickListener(new StartDateClickListener(adapter));
        EndDateWatcher endDateWatcher = new EndDateWatcher(this, adapter, binding);
        AppCompatEditText appCompatEditText2 = binding.emailInput;
        appCompatEditText2.addTextChangedListener(endDateWatcher);
        appCompatEditText2.setOnClickListener(new EndDateClickListener(adapter));
        CurrentCheckedListener currentCheckedListener = new CurrentCheckedListener(this, adapter, binding);
        binding.agreeCheckBox.setOnCheckedChangeListener(currentCheckedListener);
        // iconE is the delete control, handled by kind 0 with the adapter first and this holder
        // second.
        RecordActionListener recordActionListener = new RecordActionListener(adapter, 0, this);
        binding.iconE.setOnClickListener(recordActionListener);
    }

    // Returns the field's text, cut to its first ten characters.
    public static final String truncatedText(RecordViewHolder recordViewHolder, AppCompatEditText appCompatEditText) {
        String substring;
        recordViewHolder.getClass();
        if (String.valueOf(appCompatEditText.getText()).length() >= 10) {
            substring = String.valueOf(appCompatEditText.getText()).substring(0, 10);
            Checks.checkValue(substring, "substring(...)");
        } else {
            substring = String.valueOf(appCompatEditText.getText());
        }
        return substring;
    }

    // At the given length, appends the date separator while typing forward; otherwise hands the text to dropLastChar.
    public static final String applySeparator(RecordViewHolder recordViewHolder, String str, int length, int start, int before) {
        recordViewHolder.getClass();
        // Text of any other length passes through unchanged, so only the edit that makes it
        // exactly that long is acted on.
        if (str.length() != length) {
            return str;
        }
        // E.g. with length 2, typing the second digit of "12" (start 1, before 0) reaches concat,
        // while backspacing "12/" to "12" (start 2, before 1) goes to dropLastChar.
        if (before > length || start >= length) {
            return StringSplitter.dropLastChar(str);
        }
        return LayoutUtils.concat(str, recordViewHolder.adapter.separator);
    }
}
