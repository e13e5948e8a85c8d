/*
 * Writes the date picked in a date picker dialog into the wrapped text field as zero-padded
 * "dd/MM/yyyy" text, then raises the shared static UiUtils.isReady flag.
 */
package app.resume;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EditTextDateListener implements DatePickerDialog.OnDateSetListener {
    public final AppCompatEditText editText;

    public EditTextDateListener(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AppCompatEditText appCompatEditText = this.editText;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based, as Calendar's is, so it passes unchanged: day 7 with
        // month index 0 is shown as "07/01/" plus the four-digit year.
        calendar.set(year, month, dayOfMonth);
        appCompatEditText.setText(dateFormat.format(calendar.getTime()));
        UiUtils.isReady = true;
    }
}
