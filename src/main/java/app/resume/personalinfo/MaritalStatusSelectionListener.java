/*
 * Maps a marital status spinner position to a MaritalStatus stored on the fragment, hiding the
 * binding's shareIcon warning once a real choice is made. Positions 1 to 3 pick Single, Married
 * and Widow; any other position, including 0, stores the placeholder MaritalStatus.MaritalStatus.
 * Like the other form listeners, it sets the static UiUtils.isReady flag except on its first
 * callback.
 */
package app.resume.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.ProfileFormBinding;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.MaritalStatus;

public final class MaritalStatusSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoFragment fragment;
    public final ProfileFormBinding binding;

    public MaritalStatusSelectionListener(PersonalInfoFragment fragment, ProfileFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // The first callback only sets the fragment's flag; later ones set UiUtils.isReady.
        if (!this.fragment.maritalSpinnerReady) {
            this.fragment.maritalSpinnerReady = true;
        } else {
            UiUtils.isReady = true;
        }
        View warningView = this.binding.shareIcon;
        MaritalStatus maritalStatus;
        switch (i) {
            case 1:
                warningView.setVisibility(8);
                maritalStatus = MaritalStatus.Single;
                break;
            case 2:
                warningView.setVisibility(8);
                maritalStatus = MaritalStatus.Married;
                break;
            case 3:
                warningView.setVisibility(8);
                maritalStatus = MaritalStatus.Widow;
                break;
            default:
                // The warning's visibility is left untouched here, so if an earlier choice hid it,
                // it stays hidden after returning to the placeholder position.
                maritalStatus = MaritalStatus.MaritalStatus;
                break;
        }
        this.fragment.maritalStatus = maritalStatus;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
