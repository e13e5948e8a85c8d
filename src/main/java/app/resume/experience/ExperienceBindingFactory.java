/*
 * Builds the two-button panel binding when invoked, inflating it with the layout inflater of the
 * fragment's activity.
 */
package app.resume.experience;

import android.app.Activity;

import app.ui.binding.TwoButtonPanelBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class ExperienceBindingFactory implements Function0 {
    public final ExperienceFragment fragment;

    public ExperienceBindingFactory(ExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ExperienceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.activity;
        // If the activity field has not been assigned, Kotlin's Intrinsics throws
        // UninitializedPropertyAccessException naming it. The throw null that follows is never
        // reached.
        if (activity != null) {
            return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
