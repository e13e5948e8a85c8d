/*
 * On every global layout pass, launches a coroutine that runs
 * ExperienceCoroutineKt.ExperienceCoroutine with the fragment and the form binding, in a scope
 * built on CoroutineDispatchers.dispatcher.
 */
package app.resume.experience;

import android.view.ViewTreeObserver;

import app.ui.binding.FilterListBinding;

import builders.CoroutineRunner;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import coroutines.CoroutineDispatchers;

import scopes.JobTracker;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FilterListBinding binding;
    public final ExperienceFragment fragment;

    public KeyboardVisibilityListener(ExperienceFragment fragment, FilterListBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FilterListBinding binding = this.binding;
        ExperienceFragment fragment = this.fragment;
        // Layout passes can be frequent, and each one builds its own scope and starts its own
        // launch.
        CoroutineRunner.launch(JobTracker.createScope(CoroutineDispatchers.dispatcher), null, (s, c) -> ExperienceCoroutineKt.ExperienceCoroutine(fragment, binding, (kotlin.coroutines.Continuation) c), 3);
    }
}
