package app.resume.personalinfo;

import androidx.navigation.fragment.NavHostFragment;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

import app.resume.UiUtils;

/**
 * The held value is the PersonalInfoFragment whose ad screen reports back here. (Its other role, a
 * Firebase Remote Config component factory, is the library's own and is not built here.)
 */
public final class RemoteConfigListener implements androidx.activity.result.ActivityResultCallback {
    public final Object value;

    public RemoteConfigListener(Object value) {
        this.value = value;
    }

    @Override
    public void onActivityResult(Object it) {
        ActivityResult activityResult = (ActivityResult) it;
        PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) value;
        a7.k_2.e(activityResult, "it");
        // Clears resumeCreated and resets pendingCount to -3 before the final a0_2 call, as
        // SaveResultCallback does.
        TeltaNiaActivity.resumeCreated = false;
        UiUtils.pendingCount = -3;
        NavHostFragment.findNavController(personalInfoFragment).navigateUp();
    }
}
