/*
 * Builds an AdditionalFieldAdapter for the languages fragment from its activity, a label read from
 * a string resource, and the fragment's CV manager.
 */
package app.fragmenttasks;

import android.content.Context;

import app.resume.fields.AdditionalFieldAdapter;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class LanguagesDialogProvider implements Function0 {
    public final LanguagesFragment owner;

    public LanguagesDialogProvider(LanguagesFragment languagesFragment) {
        this.owner = languagesFragment;
    }

    @Override
    public final Object invoke() {
        LanguagesFragment languagesFragment = this.owner;
        Intrinsics.checkNotNullParameter(languagesFragment, "this$0");
        Context activity = languagesFragment.activity;
        // Without an activity there is no context for the string or adapter, so this throws an
        // uninitialized-property error.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        String string = activity.getString(2132017303);
        // Throws if the string lookup returns null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new AdditionalFieldAdapter(activity, string, languagesFragment.getCvManager());
    }
}
