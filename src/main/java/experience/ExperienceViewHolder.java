/*
 * Holds one row's form and wires its fields once, when the holder is created. The same listeners
 * stay in place as the row is rebound to other entries, and each listener finds its entry through
 * the holder's current position. It also provides the two string helpers the date watchers call in
 * sequence: limitToTenChars caps the text, then formatDateInput adds or removes the date separator
 * at a given length.
 */
package experience;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OrderFormBinding;

public final class ExperienceViewHolder extends RecyclerView.ViewHolder {
    public final ExperienceAdapter adapter;
    public final OrderFormBinding binding;

    public ExperienceViewHolder(ExperienceAdapter experienceAdapter, OrderFormBinding orderFormBinding) {
        super(orderFormBinding.rootLayout);
        this.adapter = experienceAdapter;
        this.binding = orderFormBinding;
        // The fields map to entry properties as follows: addressInput is the job role, emailInput
        // the company, cityInput the joining date, zipInput the leaving date, phoneInput the
        // country, and nameInput the city.
        orderFormBinding.addressInput.addTextChangedListener(new TitleTextWatcher(this, experienceAdapter, orderFormBinding));
        orderFormBinding.emailInput.addTextChangedListener(new CompanyTextWatcher(this, experienceAdapter, orderFormBinding));
        AppCompatSpinner appCompatSpinner = orderFormBinding.stateSpinner;
        appCompatSpinner.setAdapter(experienceAdapter.spinnerAdapter);
        appCompatSpinner.setOnItemSelectedListener(new JobStatusSpinnerListener(this, experienceAdapter, orderFormBinding));
        orderFormBinding.cityInput.addTextChangedListener(new StartDateTextWatcher(this, experienceAdapter, orderFormBinding));
        orderFormBinding.cityInput.setOnClickListener(new ExperienceFieldClickListener(experienceAdapter));
        orderFormBinding.zipInput.addTextChangedListener(new EndDateTextWatcher(this, experienceAdapter, orderFormBinding));
        orderFormBinding.zipInput.setOnClickListener(new ExperienceFieldClickListener(experienceAdapter));
        orderFormBinding.phoneInput.addTextChangedListener(new SummaryTextWatcher(this, experienceAdapter, orderFormBinding));
        orderFormBinding.nameInput.addTextChangedListener(new DescriptionTextWatcher(this, experienceAdapter, orderFormBinding));
        // iconG is the only view that starts a delete. onBindViewHolder hides it when the list has
        // a single entry.
        orderFormBinding.iconG.setOnClickListener(new DeleteExperienceClickListener(this, experienceAdapter));
    }

    public static final String limitToTenChars(ExperienceViewHolder experienceViewHolder, AppCompatEditText appCompatEditText) {
        experienceViewHolder.getClass();
        String str;
        // Example: "12/05/20241" (11 characters) becomes "12/05/2024". Text of ten characters or
        // fewer is returned unchanged.
        if (String.valueOf(appCompatEditText.getText()).length() >= 10) {
            str = String.valueOf(appCompatEditText.getText()).substring(0, 10);
            a7.k_2.d(str, "substring(...)");
            return str;
        }
        return String.valueOf(appCompatEditText.getText());
    }

    // Handles the date separator once the text reaches the given length.
    public static final String formatDateInput(ExperienceViewHolder experienceViewHolder, String str, int i, int i2, int i3) {
        experienceViewHolder.getClass();
        // i is the target length, i2 the change start and i3 the number of removed characters. Any
        // other length returns the text untouched.
        if (str.length() != i) {
            return str;
        }
        // Example at length 2: typing "2" after "1" gives start 1 and 0 removed, so "/" is added,
        // giving "12/". Backspacing the "/" of "12/" leaves "12" with start 2, so the last
        // character is dropped and "1" remains.
        if (i3 <= i && i2 < i) {
            return str.concat(experienceViewHolder.adapter.dateSeparator);
        }
        return strings.StringSplitter.dropLastChar(str);
    }
}
