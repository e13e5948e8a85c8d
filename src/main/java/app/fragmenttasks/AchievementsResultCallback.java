/*
 * Reacts to an activity result on behalf of the AchievementsFragment held in owner. The result is
 * only null-checked and never read; the shared UiUtils.pendingCount is set to -3 and the fragment
 * navigates up. onEvent instead treats the same owner as an EventSink and hands it each event.
 */
package app.fragmenttasks;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.bootstrap.EventSink;
import app.resume.UiUtils;

import navigation.NavLookup;
import androidx.activity.result.ActivityResultCallback;
import runtime.Checks;

public final class AchievementsResultCallback implements ActivityResultCallback {
    public final Object owner;

    public AchievementsResultCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        AchievementsFragment achievementsFragment = (AchievementsFragment) this.owner;
        Checks.checkParameter(achievementsFragment, "this$0");
        Checks.checkParameter(activityResult, "it");
        UiUtils.pendingCount = -3;
        // Navigation runs only while the fragment's attached flag is set, so a late result leaves
        // the back stack alone.
        if (achievementsFragment.attached) {
            NavLookup.findNavController(achievementsFragment).navigateUp();
        }
    }

    public final void onEvent(Object obj) {
        App app = App.instance;
        ((EventSink) this.owner).accept(obj);
    }
}
