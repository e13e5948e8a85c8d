/*
 * Returns a LanguagesFragment's arguments Bundle on demand, and fails with IllegalStateException
 * when the fragment has none.
 */
package app.fragmenttasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

public final class FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LanguagesFragment fragment;

    public FragmentArgumentsProvider(LanguagesFragment languagesFragment) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.fragment = languagesFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // The message embeds the fragment's toString, giving for example "Fragment X has null
        // arguments".
        String message = "Fragment ".concat(String.valueOf(fragment)).concat(" has null arguments");
        throw new IllegalStateException(message);
    }
}
