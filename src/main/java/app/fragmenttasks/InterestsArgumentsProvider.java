package app.fragmenttasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import functions.Producer;
import runtime.FunctionBase;

/**
 * Supplies the fragment's argument bundle. A fragment without arguments throws
 * IllegalStateException instead of yielding null.
 */
public final class InterestsArgumentsProvider extends FunctionBase implements Producer {
    public final InterestsFragment fragment;

    public InterestsArgumentsProvider(InterestsFragment interestsFragment) {
        super(0);
        this.fragment = interestsFragment;
    }

    @Override
    public final Object produce() {
        Fragment hostFragment = this.fragment;
        // Arguments are read on each call, so a bundle set after construction is seen.
        Bundle bundle = hostFragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + hostFragment + " has null arguments");
    }
}
