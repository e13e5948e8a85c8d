/*
 * Activity-result callback for a TeltaNiaFragment owner. When the launched activity returns, it
 * resets the shared pending count, clears isFromOptions on the host intent and moves to the skills
 * screen with the fragment's resumeData.
 */
package app.pdf;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import app.resume.UiUtils;
import app.teltania.nav.ActionTeltaNiaFragmentToSkillsFragment;

import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaFragment;

public final class ResumeResultCallback implements androidx.activity.result.ActivityResultCallback
{
    public final Object target;

    public ResumeResultCallback(Object owner)
    {
        target = owner;
    }

    @Override
    public void onActivityResult(Object value)
    {
        ActivityResult result = (ActivityResult) value;
        // The owner must be a TeltaNiaFragment, or the cast throws ClassCastException.
        TeltaNiaFragment fragment = (TeltaNiaFragment) target;
        a7.k_2.e(result, "it");
        // Set even when the activity turns out to be null below.
        UiUtils.pendingCount = -3;
        Activity activity = fragment.activity;
        if (activity == null)
        {
            a7.k_2.j("activity");
            throw null;
        }
        else
        {
            activity.getIntent().putExtra("isFromOptions", false);
            TeltaNiaFragment.navigateIfCurrent(fragment, new ActionTeltaNiaFragmentToSkillsFragment(fragment.resumeData));
        }
        return;
    }
}
