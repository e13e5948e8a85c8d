/*
 * Maps a gender spinner position to a Gender value stored on the fragment, hiding the binding's
 * backIcon warning once a real choice is made. Positions 1 to 3 pick Male, Female and Other; any
 * other position, including 0, stores the placeholder Gender.Gender. UiUtils.isReady is a static
 * flag shared with the other form listeners and the text watcher.
 */
package app.resume.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.ProfileFormBinding;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;

public final class GenderSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoFragment fragment;
    public final ProfileFormBinding binding;

    public GenderSelectionListener(PersonalInfoFragment fragment, ProfileFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // The first callback only sets the fragment's flag; later ones set UiUtils.isReady.
        if (!this.fragment.genderSpinnerReady) {
            this.fragment.genderSpinnerReady = true;
        } else {
            UiUtils.isReady = true;
        }
        View warningView = this.binding.backIcon;
        Gender gender;
        switch (i) {
            case 1:
                warningView.setVisibility(8);
                gender = Gender.Male;
                break;
            case 2:
                warningView.setVisibility(8);
                gender = Gender.Female;
                break;
            case 3:
                warningView.setVisibility(8);
                gender = Gender.Other;
                break;
            default:
                // The warning's visibility is left untouched here, so if an earlier choice hid it,
                // it stays hidden even after going back to the placeholder.
                gender = Gender.Gender;
                break;
        }
        this.fragment.gender = gender;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
