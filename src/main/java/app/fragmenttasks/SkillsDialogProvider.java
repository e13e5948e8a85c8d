/*
 * Builds the skills list adapter on demand from the fragment's activity, a string read from
 * resources and the view model returned by getCvManager. A fragment without an activity produces
 * no adapter.
 */
package app.fragmenttasks;

import android.content.Context;

import app.resume.fields.AdditionalFieldAdapter;
import app.resume.usecase.IxdeRixViewModel;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

/**
 * Builds the AdditionalFieldAdapter for the skills list from the activity, one string resource and
 * the fragment's IxdeRixViewModel.
 */
public final class SkillsDialogProvider implements kotlin.jvm.functions.Function0 {

    public final SkillsFragment fragment;

    public SkillsDialogProvider(SkillsFragment skillsFragment) {
        this.fragment = skillsFragment;
    }

    @Override
    public final Object invoke() {
        SkillsFragment skillsFragment = this.fragment;
        a7.k_2.e(skillsFragment, "this$0");
        Context context = skillsFragment.activity;
        if (context == null) {
            a7.k_2.j("activity");
            throw null;
        }
        // The string is resolved against the current configuration, so its language follows the
        // activity's locale.
        String string = context.getString(2132017304);
        a7.k_2.d(string, "getString(...)");
        // The adapter shares the fragment's view model rather than creating its own.
        IxdeRixViewModel viewModel = skillsFragment.getCvManager();
        return new AdditionalFieldAdapter(context, string, viewModel);
    }
}
