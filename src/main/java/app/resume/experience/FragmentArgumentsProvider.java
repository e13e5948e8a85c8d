/*
 * Kotlin no-argument lambda that returns the experience fragment's arguments Bundle and fails fast
 * when none were set.
 */
package app.resume.experience;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final ExperienceFragment fragment;

    public FragmentArgumentsProvider(ExperienceFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Throws IllegalStateException naming the fragment instead of returning null, so callers
        // can use the result without a null check.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
