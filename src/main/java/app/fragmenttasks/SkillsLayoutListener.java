/*
 * Runs on every global layout pass of a SkillsFragment's views. Each pass hands F6.b_2.i a lambda
 * that calls SkillsDelayedUpdateKt.SkillsDelayedUpdate with the captured fragment and binding,
 * along with a value built from Dispatchers.getDefault().
 */
package app.fragmenttasks;

import android.view.ViewTreeObserver;

import app.ui.binding.ButtonRecyclerItemBinding;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class SkillsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SkillsFragment fragment;
    public final ButtonRecyclerItemBinding binding;

    public SkillsLayoutListener(SkillsFragment skillsFragment, ButtonRecyclerItemBinding buttonRecyclerItemBinding) {
        this.fragment = skillsFragment;
        this.binding = buttonRecyclerItemBinding;
    }

    @Override
    public final void onGlobalLayout() {
        SkillsFragment skillsFragment = this.fragment;
        ButtonRecyclerItemBinding buttonRecyclerItemBinding = this.binding;
        // The fields are copied to locals so the lambda captures their values. The lambda ignores
        // its first parameter and casts the second to Continuation.
        F6.b_2.i(G.i.a(kotlinx.coroutines.Dispatchers.getDefault()), null, (s, c) -> SkillsDelayedUpdateKt.SkillsDelayedUpdate(skillsFragment, buttonRecyclerItemBinding, (kotlin.coroutines.Continuation) c), 3);
    }
}
