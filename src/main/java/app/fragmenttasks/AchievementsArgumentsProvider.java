/*
 * Supplies an AchievementsFragment's arguments Bundle on demand as a zero-argument function, and
 * throws an IllegalStateException naming the fragment when it has no arguments.
 */
package app.fragmenttasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AchievementsArgumentsProvider extends Lambda implements Function0 {
    public final AchievementsFragment fragment;

    public AchievementsArgumentsProvider(AchievementsFragment achievementsFragment) {
        // The super(0) call sets the lambda's arity to zero, matching Function0.
        super(0);
        this.fragment = achievementsFragment;
    }

    @Override
    public final Object invoke() {
        Fragment hostFragment = this.fragment;
        // The arguments are read on each invoke, so the result reflects the fragment at call time
        // rather than at construction.
        Bundle bundle = hostFragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + hostFragment + " has null arguments");
    }
}
