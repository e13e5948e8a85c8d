/*
 * Handles the result of an activity launched for PersonalInfoFragment. It clears
 * TeltaNiaActivity.resumeCreated and resets UiUtils.pendingCount to -3. It then rebuilds a
 * PersonalInfo from the form's current text and the fragment's selections, and stores it on the
 * fragment and its Cv. Finally it sets the CV view model to loading, saves the Cv and navigates up
 * when attached.
 */
package app.resume.personalinfo;

import androidx.navigation.fragment.NavHostFragment;

import androidx.activity.result.ActivityResult;

import app.ui.binding.ProfileFormBinding;
import app.resume.experience.FormUtils;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.Gender;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.MaritalStatus;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.SocialMediaType;

import java.io.File;

public final class SaveResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final PersonalInfoFragment fragment;

    public SaveResultCallback(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onActivityResult(Object it) {
        ActivityResult activityResult = (ActivityResult) it;
        PersonalInfoFragment personalInfoFragment = this.fragment;
        a7.k_2.e(activityResult, "it");
        // The ActivityResult's code and data are never read, so a cancelled launch saves the same
        // way a completed one does. Because resumeCreated is cleared, a later SaveDataCoroutine
        // run takes the save path instead of the ad path until the flag is set again.
        TeltaNiaActivity.resumeCreated = false;
        // pendingCount restarts at -3, and each SaveDataCoroutine save increases it from there.
        UiUtils.pendingCount = -3;
        ProfileFormBinding binding = personalInfoFragment.getBinding();
        File file = personalInfoFragment.imageFile;
        // Without an image file, the stored path is the literal "/empty".
        String imagePath = file != null ? file.getAbsolutePath() : "/empty";
        String address = FormUtils.getTrimmedText(binding.addressInput);
        String city = FormUtils.getTrimmedText(binding.cityInput);
        String country = FormUtils.getTrimmedText(binding.countryInput);
        // Text that is empty after trimming gets a placeholder. Example: a country field holding
        // only spaces trims to "" and is saved as "Not mentioned". Address and city have no
        // placeholder and may be saved as empty strings.
        if (country.length() == 0) {
            country = "Not mentioned";
        }
        String email = FormUtils.getTrimmedText(binding.emailInput);
        // email and state fall back to "NA", while country, zip, phone, name and notes fall back
        // to "Not mentioned".
        if (email.length() == 0) {
            email = "NA";
        }
        String pinCode = FormUtils.getTrimmedText(binding.zipInput);
        if (pinCode.length() == 0) {
            pinCode = "Not mentioned";
        }
        String state = FormUtils.getTrimmedText(binding.stateInput);
        if (state.length() == 0) {
            state = "NA";
        }
        String phoneNo = FormUtils.getTrimmedText(binding.phoneInput);
        if (phoneNo.length() == 0) {
            phoneNo = "Not mentioned";
        }
        String nameStr = FormUtils.getTrimmedText(binding.nameInput);
        if (nameStr.length() == 0) {
            nameStr = "Not mentioned";
        }
        String aboutMe = FormUtils.getTrimmedText(binding.notesInput);
        // Notes text becomes the about value and gets the same "Not mentioned" default when empty.
        String updatedAbout = aboutMe.length() == 0 ? "Not mentioned" : aboutMe;
        a7.k_2.b(imagePath);
        Gender gender = personalInfoFragment.gender;
        MaritalStatus maritalStatus = personalInfoFragment.maritalStatus;
        SocialMediaType socialMediaType = personalInfoFragment.socialMediaType;
        // Every string is read from the form at callback time, so edits made before the result
        // arrived are included.
        PersonalInfo createdPersonalInfo = new PersonalInfo(imagePath, address, city, country, email, pinCode, gender, maritalStatus, state, phoneNo, nameStr, socialMediaType, updatedAbout, true);
        personalInfoFragment.personalInfo = createdPersonalInfo;
        Cv cv = personalInfoFragment.cv;
        if (cv != null) {
            cv.setPersonalInfo(createdPersonalInfo);
            // Loading is set to true before saveCv. NegativeClickListener is the code that sets it
            // back to false.
            personalInfoFragment.getCvRepository().setLoading(true);
            IxdeRixViewModel cvRepository = personalInfoFragment.getCvRepository();
            Cv cv2 = personalInfoFragment.cv;
            if (cv2 != null) {
                cvRepository.saveCv(cv2);
                // Unlike SaveDataCoroutine, this save does not increase pendingCount. It navigates
                // up only while attached and otherwise just returns.
                if (personalInfoFragment.attached) {
                    NavHostFragment.findNavController(personalInfoFragment).navigateUp();
                    return;
                }
                return;
            }
            a7.k_2.j("cv");
            throw null;
        }
        a7.k_2.j("cv");
        throw null;
    }
}
