/*
 * Creates, but does not show, a short toast with a string resource in the skills fragment's
 * activity; the caller decides when to show it.
 */
package app.fragmenttasks;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class SkillsToastProvider implements kotlin.jvm.functions.Function0 {

    public final SkillsFragment fragment;

    public SkillsToastProvider(SkillsFragment skillsFragment) {
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke() {
        SkillsFragment skillsFragment = this.fragment;
        a7.k_2.e(skillsFragment, "this$0");
        AppCompatActivity activity = skillsFragment.activity;
        if (activity != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            return Toast.makeText(activity, 2132017606, 0);
        }
        a7.k_2.j("activity");
        throw null;
    }
}
