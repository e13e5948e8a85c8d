/*
 * Handles an activity result for a SkillsFragment by ignoring the result's content and setting the
 * shared UiUtils.pendingCount to -3. It then moves the fragment's navigation controller up one
 * destination, but only while the fragment is attached.
 */
package app.fragmenttasks;

import androidx.activity.result.ActivityResult;

import app.resume.UiUtils;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final Object target;

    public ActivityResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        SkillsFragment fragment = (SkillsFragment) this.target;
        a7.k_2.e(fragment, "this$0");
        a7.k_2.e(result, "it");
        UiUtils.pendingCount = -3;
        // When attached is false, the counter still changes but no navigation happens.
        if (fragment.attached) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
