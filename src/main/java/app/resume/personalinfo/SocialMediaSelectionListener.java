/*
 * Maps a social media spinner position to a SocialMediaType on the fragment and shows or hides the
 * link entry field to match. Positions 1 to 4 show cardContainer and give notesInput a hint
 * specific to the chosen network. Any other position, including 0, stores None and hides the
 * container. Like the other form listeners, it sets the shared static UiUtils.isReady flag except
 * on its first callback.
 */
package app.resume.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.ProfileFormBinding;
import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

public final class SocialMediaSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoFragment fragment;
    public final ProfileFormBinding binding;

    public SocialMediaSelectionListener(PersonalInfoFragment fragment, ProfileFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        SocialMediaType socialMediaType;
        // The first callback only sets the fragment's flag; later ones set UiUtils.isReady.
        if (!this.fragment.socialSpinnerReady) {
            this.fragment.socialSpinnerReady = true;
        } else {
            UiUtils.isReady = true;
        }
        ProfileFormBinding profileFormBinding = this.binding;
        View linkContainer = profileFormBinding.cardContainer;
        AppCompatEditText linkInput = profileFormBinding.notesInput;
        // Hint values are string resource ids.
        switch (i) {
            case 1:
                // Visibility 0 is View.VISIBLE; switching between networks only swaps the hint and
                // keeps any link already typed.
                linkContainer.setVisibility(0);
                linkInput.setHint(2132017372);
                socialMediaType = SocialMediaType.LinkedIn;
                break;
            case 2:
                linkContainer.setVisibility(0);
                linkInput.setHint(2132017313);
                socialMediaType = SocialMediaType.Facebook;
                break;
            case 3:
                linkContainer.setVisibility(0);
                linkInput.setHint(2132017628);
                socialMediaType = SocialMediaType.Twitter;
                break;
            case 4:
                linkContainer.setVisibility(0);
                linkInput.setHint(2132017349);
                socialMediaType = SocialMediaType.Instagram;
                break;
            default:
                // Dismisses the keyboard only when the link input holds focus, so hiding the field
                // does not leave the keyboard open for it.
                if (linkInput.hasFocus()) {
                    UiUtils.hideKeyboard(this.fragment.activity);
                }
                // Text already typed in the input is not cleared, only hidden with its container.
                linkContainer.setVisibility(8);
                socialMediaType = SocialMediaType.None;
                break;
        }
        this.fragment.socialMediaType = socialMediaType;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
