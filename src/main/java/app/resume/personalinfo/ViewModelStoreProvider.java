/*
 * Returns the fragment's argument bundle on each invoke and throws IllegalStateException when it
 * is null. super(0) gives the Kotlin lambda an arity of zero.
 */
package app.resume.personalinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the personal info fragment's argument bundle (a twin of AchievementsArgumentsProvider).
 */
public class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The arguments are read at invoke, not at construction, so a bundle set after this
        // provider is made is still seen.
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
